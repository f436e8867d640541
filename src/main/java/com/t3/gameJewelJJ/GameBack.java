/*
 * Draws the store_back image at the origin of an 800x480 window and otherwise does nothing: it
 * returns false for every touch and key and ignores all events.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

public class GameBack extends Window {
    Image back;

    public GameBack() {
        setSize(800, 480);
        // The image is looked up once here and reused by paint every frame.
        back = t3.imgMgr.getImage("store_back");
    }

    @Override
    public void paint(Graphics g) {
        g.drawImage(back, 0, 0);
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

    /**
     * Returns false for touches, where Game and Finish return true.
     */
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
