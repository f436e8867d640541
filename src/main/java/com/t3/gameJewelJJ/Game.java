/*
 * Hosts the play screen's four children and publishes watch, energy and cash through tt. show and
 * hide forward to the children. Finish sets info before hiding this window. When gWin reports
 * event 12, child_event shows the store for info 0 or 3, the charts for 1 or the menu for 2, and
 * hides tt.game.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class Game extends Window {
    GameWin gWin;
    public Watch watch;
    Energy energy;
    public GameCash cash;
    int info;

    public Game() {
        setSize(800, 480);
        gWin = new GameWin();
        // With the banner flag set, gWin is drawn at 92 percent scale.
        if (MainGame.gameSceneAddBanner)
            gWin.setScale(0.92f, 0.92f);
        watch = new Watch();
        energy = new Energy();
        cash = new GameCash();
        tt.energy = energy;
        tt.watch = watch;
        tt.cash = cash;
        // Children start hidden without actions; show brings all four in together.
        watch.hide(false);
        energy.hide(false);
        cash.hide(false);
        gWin.hide(false);
        // -1 matches no branch in child_event, so an event 12 that arrives before info is set
        // changes nothing.
        info = -1;
        addChild(gWin);
        addChild(watch);
        addChild(cash);
        addChild(energy);
    }

    @Override
    public void show(boolean act) {
        // Children always get true here, whatever act is passed in.
        gWin.show(true);
        watch.show(true);
        energy.show(true);
        cash.show(true);
    }

    @Override
    public void hide(boolean act) {
        gWin.hide(act);
        watch.hide(act);
        energy.hide(act);
        cash.hide(act);
    }

    @Override
    public void paint(Graphics g) {
    }

    @Override
    public void upDate() {

    }

    @Override
    public void this_event(int event) {

    }

    @Override
    public void action_end(int actionID) {

    }

    @Override
    public boolean OnTouchPressed(int id, float x, float y) {
        return true;
    }

    @Override
    public boolean OnTouchMoved(int id, float x, float y) {
        return true;
    }

    @Override
    public boolean OnTouchReleased(int id, float x, float y) {
        return true;

    }

    @Override
    public void father_event(int event) {

    }

    @Override
    public void child_event(int event, int handle) {
        // Only events from gWin are routed; the same event from any other child falls through.
        switch (event) {
            case 12:
                if (handle == gWin.handle()) {
                    if (info == 0) {
                        tt.store.show(true);
                        tt.game.hide(true);
                    } else if (info == 1) {
                        tt.charts.show(true);
                        tt.game.hide(true);
                    } else if (info == 2) {
                        tt.menu.show(true);
                        tt.game.hide(true);
                    } else if (info == 3) {
                        tt.store.show(true);
                        tt.game.hide(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean KeyPressed(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean KeyReleased(int keyCode, KeyEvent event) {
        return false;
    }

}
