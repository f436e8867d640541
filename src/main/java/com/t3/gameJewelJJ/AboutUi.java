/*
 * Builds a centred 800x480 panel holding a backdrop image and four image buttons. Each button
 * opens the web address in its matching static field of tt when pressed. All drawing and input go
 * through the child windows added in the constructor; the panel's own paint, update and event
 * methods are empty, and its handlers return false.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.Util.SysUtil;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.ShowImage;
import com.t3.t3window.Window;

public class AboutUi extends Window {
	Button doudizhu;
	Button majiang;
	Button puke;
	Button huanle;
	int y;
	public AboutUi() {
		setSize(800, 480);
		setAnchorf(0.5f, 0.5f);
		setPosition(400, 240);
		// y is a shared vertical offset: the top row sits at y+133 (183) and the bottom row at
		// y+212 (262), so changing y moves all four buttons together.
		y = 50;
		doudizhu = new Button(249, y+133,t3.imgMgr.getImage("doudizhu")) {
			@Override
			public void down(int id) {
				SysUtil.get().openWebWithUrl(tt.doudizhu);
			}
		};
		// Every button gets this same setMoveAction(-1) call right after it is created; keep new
		// buttons consistent with it.
		doudizhu.setMoveAction(-1);
		
		majiang = new Button(510, y+133,t3.imgMgr.getImage("majiang")) {
			@Override
			public void down(int id) {
				SysUtil.get().openWebWithUrl(tt.majiang);

			}
		};
		majiang.setMoveAction(-1);
		
		puke = new Button(264, y+212,t3.imgMgr.getImage("puke")) {
			@Override
			public void down(int id) {
				SysUtil.get().openWebWithUrl(tt.puke);
			}
		};
		puke.setMoveAction(-1);
		
		huanle = new Button(525, y+212,t3.imgMgr.getImage("huanledoudizhu")) {
			@Override
			public void down(int id) {
				SysUtil.get().openWebWithUrl(tt.huanle);
			}
		};
		
		huanle.setMoveAction(-1);

		// The backdrop is centred at (400,240), the panel's own position, and is added ahead of
		// the four buttons, so keep that order when adding children.
		ShowImage about = new ShowImage(400, 240, t3.imgMgr.getImage("guanyubeijing"));
		addChild(about);
		addChild(doudizhu);
		addChild(majiang);
		addChild(puke);
		addChild(huanle);
		

	}

	@Override
	public void paint(Graphics g) {

	}

	@Override
	public void upDate() {

	}
	public void reset(){
	
	}

	@Override
	public void action_end(int id) {

	}

	@Override
	public void this_event(int event) {

	}

	@Override
	public void child_event(int event, int handle) {

	}

	@Override
	public void father_event(int event) {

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
}
