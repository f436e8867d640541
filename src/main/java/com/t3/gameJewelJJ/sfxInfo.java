package com.t3.gameJewelJJ;

/**
 * Pairs a sound name with the wall-clock millisecond time at which it expires, which is the
 * current time plus the given delay.
 */
class sfxInfo{
	String name;
	long overTime;
	
	public sfxInfo(String name,int time){
		this.name = name;
		this.overTime = System.currentTimeMillis()+time;
	}
}
