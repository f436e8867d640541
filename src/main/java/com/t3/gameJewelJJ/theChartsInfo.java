/*
 * A single leaderboard record; the zero score and empty name of a new instance mark an unused
 * slot.
 */
package com.t3.gameJewelJJ;

public class theChartsInfo {
	
	String name;
	int score;
	int year;
	int month;
	int day;
	int dribble;
	int crit;
	int fault;
	int click;
	int eliminate;
	
	public theChartsInfo() {
		name = new String();
		score = 0;
		year = 0;
		month = 0;
		day = 0;
		dribble = 0;
		crit = 0;
		fault = 0;
		click = 0;
		eliminate = 0;
	}
}
