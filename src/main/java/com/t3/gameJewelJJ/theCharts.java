/*
 * Shows a leaderboard of eight entries kept in descending score order, stored in a SimpleStore
 * under keys such as "score0" through "score7". The constructor builds one clickable row child per
 * slot, loads the stored entries, then creates animated number fields showing the details of the
 * selected entry. A tapped row calls down(), which calls setShow() to animate the detail numbers
 * to that entry's values. add() inserts a qualifying score, shifts lower entries down, then
 * refreshes the rows, saves and selects the new entry.
 */
package com.t3.gameJewelJJ;

import android.view.KeyEvent;

import com.t3.Store.SimpleStore;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

import java.util.Calendar;

/**
 * A centre-anchored window whose size is taken from its background image; it starts hidden and
 * uses scale-and-fade actions to appear and disappear.
 */
public class theCharts extends Window {

	Image back = t3.imgMgr.getImage("TheChartsBack");
	Image down = t3.imgMgr.getImage("xuanzhong");

	/**
	 * Index of the selected entry, from 0 to count-1; it drives the highlight bar and the detail
	 * numbers.
	 */
	int showId;
	int count;
	theChartsInfo[] info;
	theChartsBreviary[] breviary;

	SimpleStore ss;

	String name;
	ShowNumber year;
	ShowNumber month;
	ShowNumber day;
	ShowNumber score;
	ShowNumber dribble;
	ShowNumber crit;
	ShowNumber fault;
	ShowNumber click;
	ShowNumber eliminate;

	public theCharts() {
		super();
		setSize(back.width(), back.height());
		setAnchorf(0.5f, 0.5f);
		setPosition(400, 270);

		showId = 0;
		count = 8;
		info = new theChartsInfo[count];
		breviary = new theChartsBreviary[count];
		for (int i = 0; i < count; i++) {
			info[i] = new theChartsInfo();
			// Rows sit 34 pixels apart from y=120, so row 7 is at y=358; paint places the
			// highlight on the same spacing.
			breviary[i] = new theChartsBreviary(80, (120+i*34), i);
			this.addChild(breviary[i]);
		}

		ss = SimpleStore.get("theCharts");

		// load() must run before setShow(0) because setShow reads info; it touches only info and
		// the rows, so it can run before the ShowNumber fields exist.
		load();
		year = new ShowNumber(493, 125,
				t3.imgMgr.getImage("TheChartsNumberN"));
		month = new ShowNumber(578, 125,
				t3.imgMgr.getImage("TheChartsNumberN"));
		day = new ShowNumber(624, 125, t3.imgMgr.getImage("TheChartsNumberN"));
		score = new ShowNumber(455, 164,
				t3.imgMgr.getImage("TheChartsNumberN"));
		dribble = new ShowNumber(526, 204,
				t3.imgMgr.getImage("TheChartsNumberN"));
		crit = new ShowNumber(504, 245, t3.imgMgr.getImage("TheChartsNumberN"));
		fault = new ShowNumber(504, 284,
				t3.imgMgr.getImage("TheChartsNumberN"));
		click = new ShowNumber(504, 326,
				t3.imgMgr.getImage("TheChartsNumberN"));
		eliminate = new ShowNumber(528, 368,
				t3.imgMgr.getImage("TheChartsNumberN"));
		score.setAnchorf(0.0f, 1);
		year.setAnchorf(0.5f, 1);
		month.setAnchorf(0.5f, 1);
		day.setAnchorf(0.5f, 1);
		dribble.setAnchorf(0.0f, 1);
		crit.setAnchorf(0.0f, 1);
		fault.setAnchorf(0.0f, 1);
		click.setAnchorf(0.0f, 1);
		eliminate.setAnchorf(0.0f, 1);
		setShow(0);
		this.addChild(score);
		this.addChild(year);
		this.addChild(month);
		this.addChild(day);
		this.addChild(dribble);
		this.addChild(crit);
		this.addChild(fault);
		this.addChild(click);
		this.addChild(eliminate);

		float _targetScale = 0.9f;
		ComboAction show = t3.cactMgr.create(true);
		// Showing scales from 2.0 down to 0.9 while alpha fades from 0 to full over 400; the hide
		// action is the exact reverse.
		show.addAction(Scale.To(2.0f, 2.0f, _targetScale, _targetScale, 400, 0));
		show.addAction(Color.To(new Colour(0x00ffffff), new Colour(0xffffffff),
				400, 0));
		this.set_show_action(show.getID());

		ComboAction hide = t3.cactMgr.create(true);
		hide.addAction(Scale.To(_targetScale, _targetScale, 2.0f, 2.0f, 400, 0));
		hide.addAction(Color.To(new Colour(0xffffffff), new Colour(0x00ffffff),
				400, 0));
		this.set_hide_action(hide.getID());

		this.hide(false);
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(back, 0, 0);
		// The highlight is drawn 2 pixels below the selected row's top, for example showId 3 gives
		// y=224.
		g.drawImage(down, 70, showId*34+120+2);
		
	}

	@Override
	public void upDate() {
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

	public void down(int id) {
		// Skipping an unchanged id keeps touch-move events on the same row from restarting the
		// number animation.
		if(showId!=id) {
			setShow(id);
			showId = id;
		}
	}

	public void load() {
		Calendar c = Calendar.getInstance();
		for (int i = 0; i < count; i++) {
			// Missing keys give an empty slot with a score of 0, and the date defaults to today;
			// Calendar.MONTH counts from zero, hence the +1.
			info[i].name = new String(ss.getString("name" + i, ""));
			info[i].score = ss.getInt("score" + i, 0);
			info[i].year = ss.getInt("year" + i, c.get(Calendar.YEAR));
			info[i].month = ss.getInt("month" + i, c.get(Calendar.MONTH) + 1);
			info[i].day = ss.getInt("day" + i, c.get(Calendar.DAY_OF_MONTH));
			info[i].dribble = ss.getInt("dribble" + i, 0);
			info[i].crit = ss.getInt("crit" + i, 0);
			info[i].fault = ss.getInt("fault" + i, 0);
			info[i].click = ss.getInt("click" + i, 0);
			info[i].eliminate = ss.getInt("eliminate" + i, 0);

			// A score of 0 marks an unused slot, so only real entries have their names registered
			// with the text manager before updateInfo asks for their images.
			if (info[i].score != 0) {
				t3.textMgr.add(info[i].name);
			}
		}

		// The player name has its own key with a fixed default.
		name = ss.getString("name", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");

		updateInfo();
	}

	public void store() {
		for (int i = 0; i < count; i++) {
			ss.putString("name" + i, info[i].name);
			ss.putInt("score" + i, info[i].score);
			ss.putInt("year" + i, info[i].year);
			ss.putInt("month" + i, info[i].month);
			ss.putInt("day" + i, info[i].day);
			ss.putInt("dribble" + i, info[i].dribble);
			ss.putInt("crit" + i, info[i].crit);
			ss.putInt("fault" + i, info[i].fault);
			ss.putInt("click" + i, info[i].click);
			ss.putInt("eliminate" + i, info[i].eliminate);
		}

		ss.putString("name", name);

		// Every slot and the player name are written first, then committed with a single call.
		ss.commit();
	}

	public void setShow(int id) {
		// id must be a valid slot index; each detail number animates to the entry's value, with
		// 500 passed as the second argument.
		score.setNumber(info[id].score, 500);
		year.setNumber(info[id].year, 500);
		month.setNumber(info[id].month, 500);
		day.setNumber(info[id].day, 500);
		dribble.setNumber(info[id].dribble, 500);
		crit.setNumber(info[id].crit, 500);
		fault.setNumber(info[id].fault, 500);
		click.setNumber(info[id].click, 500);
		eliminate.setNumber(info[id].eliminate, 500);
		showId = id;
	}

	public boolean isNew(int score) {
		// Because entries are sorted in descending order, beating the last slot is enough to get
		// onto the chart; a tie does not qualify, and any positive score beats an empty slot.
		return score > info[count - 1].score;
	}

	public void add(String name, int score, int dribble, int crit, int fault,
			int click, int eliminate) {
		if (isNew(score)) {

			// The name is registered before updateInfo requests its image.
			t3.textMgr.add(name);
			log.e("Name : " + name);
			int i;
			Calendar c = Calendar.getInstance();
			theChartsInfo entry = new theChartsInfo();
			entry.name = new String(name);
			entry.score = score;
			entry.year = c.get(Calendar.YEAR);
			entry.month = c.get(Calendar.MONTH) + 1;
			entry.day = c.get(Calendar.DAY_OF_MONTH);
			entry.dribble = dribble;
			entry.crit = crit;
			entry.fault = fault;
			entry.click = click;
			entry.eliminate = eliminate;

			int showid = 0;
			// isNew ensures the last slot is lower, so a slot is always found; with scores
			// 900,700,500,0,... a new 600 stops at i=2, slots 2 to 6 move to 3 to 7, the old slot
			// 7 is dropped, and showid becomes 2.
			for (i = 0; i < count; i++) {
				if (info[i].score < score) {
					showid = i;
					for (int j = count - 1; j > i; j--) {
						info[j] = info[j - 1];
					}
					info[i] = entry;
					break;
				}
			}
			updateInfo();
			store();
			setShow(showid);
		}
	}

	public void updateInfo() {
		for (int i = 0; i < count; i++) {
			// Empty slots are skipped, so their rows keep a score of 0 and draw nothing.
			if (info[i].score != 0) {
				breviary[i].set(t3.textMgr.getImage(info[i].name), info[i].score);
			}
		}
		t3.textMgr.logName();
	}

	public int getMaxScore() {
		// The first slot holds the highest score because of the ordering kept by add.
		return info[0].score;
	}
}
