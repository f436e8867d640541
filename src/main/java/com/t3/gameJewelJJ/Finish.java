/*
 * Shows the round result popup, centred at (400, 240), with seven counters, a new-record badge and
 * three buttons. this_event receives numbered events. One of them fills the counters from
 * tt.array, tt.theCharts and tt.storeInfo and decides whether the score is a new record. Others
 * toggle the parent GameUi's shield flag or hide the badge. Each button hides the popup, then
 * either replays in tt.game.game.gWin or hides tt.game.game with info set for Game to act on.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Rotate;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.Vector2;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.ShowImage;
import com.t3.t3window.Window;

public class Finish extends Window {
    /**
     * A field initialiser runs before the constructor body, so setSize and the button x positions
     * can read this image's width.
     */
    Image imbcak = t3.imgMgr.getImage("finishback");
    Button backStore;
    Button newgame;
    Button OK;
    ShowNumber score;
    ShowNumber maxScore;
    ShowNumber doubleCount;
    ShowNumber criticalCount;
    ShowNumber faultCount;
    ShowNumber gold;
    ShowNumber allGold;
    ShowImage finishNew;
    /**
     * Set from the chart check on the last filled score; OK uses it to decide whether to open the
     * name dialog.
     */
    boolean isNew;

    public Finish() {
        setSize(imbcak.width(), imbcak.height());
        setAnchorf(0.5f, 0.5f);
        setPosition(400, 240);

        // The three buttons share one row at y 372: OK at half width minus 152, newgame at half
        // width, backStore at half width plus 160.
        backStore = new Button(160 + imbcak.width() / 2f,
                372,
                t3.imgMgr.getImage("btn_shop1"),
                t3.imgMgr.getImage("btn_shop2")) {

            @Override
            public void down(int id) {
                father().hide(true);
                tt.game.game.hide(true);
                // Game.child_event maps info 3 to showing the store once gWin reports event 12.
                tt.game.game.info = 3;
            }
        };
        backStore.setMoveAction(-1);
        backStore.setDownAction(-1);
        backStore.setUpAction(-1);
        newgame = new Button(imbcak.width() / 2f,
                372,
                t3.imgMgr.getImage("recur1"),
                t3.imgMgr.getImage("recur2")) {

            @Override
            public void down(int id) {
                father().hide(true);
                // Replays the round in place without touching info, so Game's routing is not
                // involved.
                tt.game.game.gWin.play();
                tt.game.game.watch.firstToThisLayer = true;
            }
        };
        newgame.setMoveAction(-1);
        newgame.setDownAction(-1);
        newgame.setUpAction(-1);
        OK = new Button(imbcak.width() / 2f - 152, 372,
                t3.imgMgr.getImage("submit1"),
                t3.imgMgr.getImage("submit2")) {

            @Override
            public void down(int id) {
                father().hide(true);
                // Both branches hide the game with info 1, which Game routes to the charts; only a
                // new record first opens the name dialog with Main.name.
                if (isNew) {
                    MainGame.Dialog(Main.name);
                    tt.game.game.hide(true);
                    tt.game.game.info = 1;
                } else {
                    tt.game.game.hide(true);
                    tt.game.game.info = 1;
                }
            }
        };
        OK.setMoveAction(-1);
        OK.setDownAction(-1);
        OK.setUpAction(-1);

        score = new ShowNumber(268, 80,
                t3.imgMgr.getImage("finishN"));
        maxScore = new ShowNumber(268, 111,
                t3.imgMgr.getImage("finishN"));
        doubleCount = new ShowNumber(268, 186,
                t3.imgMgr.getImage("finishN"));
        criticalCount = new ShowNumber(268, 214,
                t3.imgMgr.getImage("finishN"));
        faultCount = new ShowNumber(268, 245,
                t3.imgMgr.getImage("finishN"));
        gold = new ShowNumber(268, 291,
                t3.imgMgr.getImage("finishN"));
        allGold = new ShowNumber(268, 318,
                t3.imgMgr.getImage("finishN"));
        criticalCount.setAnchorf(0, 0);
        doubleCount.setAnchorf(0, 0);
        faultCount.setAnchorf(0, 0);
        score.setAnchorf(0, 0);
        maxScore.setAnchorf(0, 0);
        gold.setAnchorf(0, 0);
        allGold.setAnchorf(0, 0);
        finishNew = new ShowImage(410, 210, t3.imgMgr.getImage("finishnew"));
        finishNew.hide(false);

        // Badge animation: the first colour step holds it fully transparent for 250. From 250 it
        // shrinks from 1.9 to 1 scale while fading in over 500, finishing at 750.
        ComboAction cact = t3.cactMgr.create(true);
        cact.addAction(Color.To(new Colour(0x00ffffff), new Colour(0x00ffffff),
                250, 0));
        cact.addAction(Scale.To(new Vector2(1.9f, 1.9f), new Vector2(1f, 1f),
                500, 250));
        cact.addAction(Color.To(new Colour(0x00ffffff), new Colour(0xffffffff),
                500, 250));
        finishNew.set_show_action(cact.getID());

        addChild(OK);
        addChild(backStore);
        addChild(newgame);
        addChild(criticalCount);
        addChild(doubleCount);
        addChild(faultCount);
        addChild(score);
        addChild(maxScore);
        addChild(gold);
        addChild(allGold);
        addChild(finishNew);

        // Popup show: over 250 it grows from 0.6 to 1, turns from -30 to 0 and fades in. The hide
        // turns back to -30 and fades out in the same time without scaling.
        cact = t3.cactMgr.create(true);
        cact.addAction(Scale.To(new Vector2(0.6f, 0.6f), new Vector2(1f, 1f),
                250, 0));
        cact.addAction(Rotate.To(-30f, 0f, 250, 0));
        cact.addAction(Color.To(new Colour(0x00ffffff), new Colour(0xffffffff),
                250, 0));
        ComboAction cact2 = t3.cactMgr.create(true);
        cact2.addAction(Rotate.To(0f, -30f, 250, 0));
        cact2.addAction(Color.To(new Colour(0xffffffff), new Colour(0x00ffffff),
                250, 0));


        set_show_action(cact.getID());
        set_hide_action(cact2.getID());
        // Starts hidden without running the hide action.
        hide(false);
    }

    @Override
    public void paint(Graphics g) {
        g.drawImage(imbcak, 0, 0);
    }

    @Override
    public void upDate() {

    }

    @Override
    public void this_event(int event) {
        // Events only act while the popup has a parent, and the casts require that parent to be a
        // GameUi or they throw ClassCastException.
        if (father() != null) {
            switch (event) {
                case 13:
                    ((GameUi) (father())).shield = true;
                    break;
                case 10:
                    // Every counter is zeroed, then the round's figures are set with the
                    // two-argument form; maxScore and allGold are set once from tt.theCharts and
                    // tt.storeInfo.
                    criticalCount.setNumber(0);
                    doubleCount.setNumber(0);
                    faultCount.setNumber(0);
                    score.setNumber(0);
                    maxScore.setNumber(tt.theCharts.getMaxScore());
                    gold.setNumber(0);
                    allGold.setNumber(tt.storeInfo.getGold());
                    criticalCount.setNumber(tt.array.rage_count, 500);
                    doubleCount.setNumber(tt.array.max_double_count, 300);
                    faultCount.setNumber(tt.array.error_count, 200);
                    score.setNumber(tt.array.score, 500);
                    gold.setNumber(tt.array.cash, 500);
                    // The record check uses the final score in tt.array; when it passes, the badge
                    // plays its delayed scale-and-fade show action.
                    isNew = tt.theCharts.isNew(tt.array.score);
                    if (isNew) {
                        finishNew.show(true);
                    }
                    break;
                case 9:
                    ((GameUi) (father())).shield = false;
                    break;
                case 12:
                    // Hides the badge without an action so the next round starts without it.
                    finishNew.hide(false);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void action_end(int actionID) {

    }

    @Override
    public boolean OnTouchPressed(int id, float x, float y) {
        // Returns true for every touch, where Explain returns false.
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
    public boolean KeyPressed(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean KeyReleased(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void father_event(int event) {

    }

    @Override
    public void child_event(int event, int handle) {

    }

}
