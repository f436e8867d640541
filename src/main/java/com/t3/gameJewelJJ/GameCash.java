/*
 * Shows the running score and cash on a panel that slides in from x -100 and settles at 137.
 * setScore and setCash only store a goal and start a 500-long timer. upDate then moves each
 * displayed value toward its goal every frame and snaps it exactly when the timer runs out. The
 * light child is shown during a cash count and hidden when that count ends. addCoin adds 500 at
 * once, both to tt.array.cash and to the display.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.action.ComboAction;
import com.t3.action.Move;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class GameCash extends Window {
    Image back;
    ShowNumber cashN;
    ShowNumber scoreN;
    int cash;
    public int goalCash;
    int score;
    int goalScore;
    int timerCash;
    int timerScore;
    Light light;

    public GameCash() {
        back = t3.imgMgr.getImage("cash");
        setSize(back.width(), back.height());
        setAnchorf(0.5f, 0.5f);
        setPosition(137, 240);
        cashN = new ShowNumber(138, 165, t3.imgMgr.getImage("scoreNumberN"));
        scoreN = new ShowNumber(138, 135, t3.imgMgr.getImage("scoreNumberN"));
        cashN.setAnchorf(0.5f, 0.5f);
        scoreN.setAnchorf(0.5f, 0.5f);
        cashN.setMaximum(Integer.MAX_VALUE);
        scoreN.setMaximum(Integer.MAX_VALUE);
        // Each counter owns one timer for the panel's lifetime, so score and cash count
        // independently.
        timerCash = t3.timerMgr.request_timer();
        timerScore = t3.timerMgr.request_timer();
        light = new Light(width() / 2f, height() / 2f,
                t3.imgMgr.getImage("cashlight"));
        addChild(light);
        addChild(scoreN);
        addChild(cashN);
        ComboAction cact = t3.cactMgr.create(true);
        cact.addAction(Move.To(-100f, 240f, 147f, 240f, 330, 0));
        cact.addAction(Move.To(147f, 240f, 137f, 240f, 100, 330));
        set_show_action(cact.getID());
        cact = t3.cactMgr.create(true);
        cact.addAction(Move.To(137f, 240f, 147f, 240f, 100, 0));
        cact.addAction(Move.To(147f, 240f, -100f, 240f, 330, 100));
        set_hide_action(cact.getID());
    }

    @Override
    public void paint(Graphics g) {
        g.drawImage(back, 0, 90);
    }

    @Override
    public void upDate() {
        // Overtime snaps to the goal and cancels the timer. The truncating cast can leave a gap (a
        // gap of 3 with ratio 0.2 adds 0), so this snap is what makes the final value exact.
        if (t3.timerMgr.timer_isOvertime(timerCash)) {
            cash = goalCash;
            cashN.setNumber(goalCash);
            light.hide(true);
            t3.timerMgr.timer_cancel(timerCash);
        } else if (t3.timerMgr.timer_isRun(timerCash)) {
            // Each frame closes the gap by the timer ratio. With cash 0, goal 1000 and ratio 0.2
            // it adds 200; next frame, ratio 0.4 on the 800 left gives 520.
            cash += (int) ((goalCash - cash) * t3.timerMgr
                    .timer_getRatio(timerCash));
            cashN.setNumber(cash);
        }
        if (t3.timerMgr.timer_isOvertime(timerScore)) {
            score = goalScore;
            scoreN.setNumber(goalScore);
            t3.timerMgr.timer_cancel(timerScore);
        } else if (t3.timerMgr.timer_isRun(timerScore)) {
            score += (int) ((goalScore - score) * t3.timerMgr
                    .timer_getRatio(timerScore));
            scoreN.setNumber(score);
        }
    }

    @Override
    public void this_event(int event) {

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

    public void setCash(int cash, boolean act) {
        goalCash = cash;
        if (act) {
            // The light only comes on when no cash count is already running; act has no other
            // effect, since both branches restart the 500 timer.
            if (!t3.timerMgr.timer_isRun(timerCash))
                light.show(true);
            t3.timerMgr.timer_start(timerCash, 500);
        } else {
            t3.timerMgr.timer_start(timerCash, 500);
        }

    }

    public void setScore(int score) {
        goalScore = score;
        t3.timerMgr.timer_start(timerScore, 500);
    }

    /**
     * Skips the timer: the display jumps straight to the new goal, and a count still running keeps
     * heading to that same goal.
     */
    public void addCoin() {
        tt.array.cash += 500;
        goalCash += 500;
        cash = goalCash;
        cashN.setNumber(goalCash);
    }

    @Override
    public void father_event(int event) {

    }

    @Override
    public void child_event(int event, int handle) {

    }
}
