/*
 * Shows a store detail panel with a background, two small coin images, the player's gold total,
 * the focused item's price, its description picture and five buttons. Combo actions set in the
 * constructor slide the panel up into place when shown and down 160 when hidden. setState picks
 * the focused item and which of buy or reinforce is visible. upDate then reads that item's price
 * and the gold total from tt.storeInfo every frame and pulses the add-gold button.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.ShowImage;
import com.t3.t3window.Window;

public class Explain extends Window {
    Image back;
    int focus;
    Button buy;
    Button reinforce;
    Button menu;
    Button play;
    Button btn_addGold;
    ShowImage qian;
    ShowImage depict;
    ShowNumber sNumber;
    ShowNumber sn;
    Image coin_big;
    Image coin_small;
    int scaleState;
    float scaleBtn;

    public Explain() {
        back = t3.imgMgr.getImage("bottom2");

        coin_big = t3.imgMgr.getImage("store_coin_big");
        coin_small = t3.imgMgr.getImage("store_coin_small");
        setSize(800, 480);
        setPosition(30f, 300f);
        focus = 0;
        // buy and reinforce share the same images and position; setState shows one and hides the
        // other, and both send presses to buy().
        buy = new Button(
                493f,
                120f,
                t3.imgMgr.getImage("reinforce1"),
                t3.imgMgr.getImage("reinforce2")) {

            @Override
            public void down(int id) {
                buy();
            }
        };

        reinforce = new Button(493f,
                120f,
                t3.imgMgr.getImage("reinforce1"),
                t3.imgMgr.getImage("reinforce2")) {

            @Override
            public void down(int id) {
                buy();
            }

        };

        buy.setScale(0.8f, 0.8f);
        reinforce.setScale(0.8f, 0.8f);
        menu = new Button(90f,
                130f,
                t3.imgMgr.getImage("storebackmenu1"),
                t3.imgMgr.getImage("storebackmenu2")) {

            @Override
            public void down(int id) {
                // Menu, play and add-gold each re-check this store flag, so presses do nothing
                // while it is false.
                if (tt.store.couldDown) {
                    // Records the exit choice in tt.store.info (0 here, 1 from play), then hides
                    // the parent window and the store chest.
                    tt.store.info = 0;
                    father().hide(true);
                    tt.store.store_Ui.chest.hide(true);
                }
            }
        };

        play = new Button(663f,
                130f,
                t3.imgMgr.getImage("storeplay1"),
                t3.imgMgr.getImage("storeplay2")) {

            @Override
            public void down(int id) {

                if (tt.store.couldDown) {
                    {
                        // Play only leaves when the store reports a non-zero count; with a count
                        // of 0 the help window is attached and shown instead.
                        if (tt.storeInfo.getCount() != 0) {
                            tt.store.info = 1;
                            father().hide(true);
                            tt.store.store_Ui.chest.hide(true);
                        } else {
                            addChild(tt.help);
                            tt.help.show(true);
                        }

                    }
                }
            }
        };

        btn_addGold = new Button(433f,
                47f,
                t3.imgMgr.getImage("btn_guangGao")) {

            @Override
            public void down(int id) {
                if (tt.store.couldDown) {
                    tt.store.store_Ui.showGoldCoinLayer();
                }

            }
        };
        // Anchoring at (0, 1) makes the pulsing scale set in upDate grow and shrink about that
        // corner rather than the button's centre.
        btn_addGold.setAnchorf(0, 1);

        qian = new ShowImage(54f,
                275f,
                t3.imgMgr.getImage("price"));
        depict = new ShowImage(298f,
                103f,
                t3.imgMgr.getImage("depict1"));
        depict.setAnchorf(0.5f, 0.5f);
        sNumber = new ShowNumber(373f,
                39f,
                t3.imgMgr.getImage("scoreNumberN"));
        sNumber.setAnchorf(0.5f, 0.5f);
        sNumber.setMaximum(Integer.MAX_VALUE);
        sNumber.setScale(1.1f, 1.1f);
        addChild(sNumber);

        sn = new ShowNumber(502f,
                78f,
                t3.imgMgr.getImage("priceN"));
        sn.setMaximum(1999999999);
        sn.setAnchorf(0.5f, 0.5f);
        sn.setScale(0.8f, 0.8f);

        buy.setDownAction(-1);
        buy.setMoveAction(-1);
        buy.setUpAction(-1);

        play.setMoveAction(-1);
        play.setDownAction(-1);
        play.setUpAction(-1);

        menu.setMoveAction(-1);
        menu.setDownAction(-1);
        menu.setUpAction(-1);

        reinforce.setDownAction(-1);
        reinforce.setMoveAction(-1);
        reinforce.setUpAction(-1);

        btn_addGold.setDownAction(-1);
        btn_addGold.setMoveAction(-1);
        btn_addGold.setUpAction(-1);

        addChild(buy);
        addChild(reinforce);
        addChild(qian);
        addChild(sn);

        addChild(play);
        addChild(menu);
        addChild(depict);
        addChild(btn_addGold);

        // Show animation: starts 160 below the resting y of 300 and rises to 298 over 300. The
        // second step's 300 matches the first step's length, so it then settles back to 300 over
        // 100, giving a small overshoot.
        ComboAction cact = t3.cactMgr.create(true);
        cact.addAction(Move.To(30f,
                300f + 160,
                30f,
                300f - 2,
                300, 0));
        cact.addAction(Move.To(30f,
                300f - 2,
                30f,
                300f,
                100, 300));
        set_show_action(cact.getID());

        // Hide animation reverses the rise, going from y 300 down to 460 over 300, which is where
        // the show action starts.
        cact = t3.cactMgr.create(true);
        cact.addAction(Move.To(30f,
                300f,
                30f,
                300f + 160,
                300, 0));
        set_hide_action(cact.getID());
        cact = t3.cactMgr.create(true);
        // Start and end colour are both opaque white, so depict is drawn at full colour for the
        // whole 400-long show action.
        cact.addAction(Color.To(new Colour(0xffffffff), new Colour(0xffffffff),
                400, 0));
        depict.set_show_action(cact.getID());
        scaleState = 0;
        scaleBtn = 1f;
    }

    @Override
    public void paint(Graphics g) {
        g.drawImage(back, 0, 0);
        // The offsets put one small coin at (287, 37), beside the gold total at (373, 39), and the
        // other at (451, 78), beside the price at (502, 78).
        g.drawImagef(coin_small, 437 - 150, 117 - 80, 0.5f, 0.5f, 1f, 1f, 0f,
                -1);
        g.drawImagef(coin_small, 601 - 150, 196 - 118, 0.5f, 0.5f, 1f, 1f, 0f,
                -1);
    }

    @Override
    public void upDate() {
        // Both counters are refreshed every frame, so they follow tt.storeInfo and the focus
        // chosen in setState without any explicit notify.
        sn.setNumber(tt.storeInfo.getGold(focus));
        sNumber.setNumber(tt.storeInfo.getGold(), 500);
        // Ping-pong pulse: scaleBtn moves 0.005 per frame from 1 down to 0.9 and back again, about
        // 20 frames each way.
        if (scaleState == 0) {
            scaleBtn -= 0.005f;
            if (scaleBtn <= 0.9f) {
                scaleState = 1;
            }
        } else {
            scaleBtn += 0.005f;
            if (scaleBtn >= 1f) {
                scaleState = 0;
            }
        }
        btn_addGold.setScale(scaleBtn, scaleBtn);
    }

    @Override
    public void this_event(int event) {

    }

    public void buy() {

    }

    /**
     * focus feeds the price lookup in upDate and the image name here, so focus 2 loads depict3.
     * state 0 shows buy, and any other value shows reinforce.
     */
    public void setState(int focus, int state) {
        this.focus = focus;
        if (state == 0) {

            buy.show(true);
            reinforce.hide(true);
        } else {
            buy.hide(true);
            reinforce.show(true);

        }
        // Hiding without an action before showing with one restarts depict's show action on every
        // focus change, even if depict is already visible.
        depict.hide(false);
        depict.setImage(t3.imgMgr.getImage("depict" + (focus + 1)));
        depict.show(true);
    }

    @Override
    public void action_end(int actionID) {

    }

    @Override
    public boolean OnTouchPressed(int id, float x, float y) {
        return false;
    }

    @Override
    public boolean OnTouchMoved(int id, float x, float y) {
        return false;
    }

    @Override
    public boolean OnTouchReleased(int id, float x, float y) {
        return false;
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
