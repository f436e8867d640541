/*
 * Keeps the store's item prices, per-level effect values, player gold, purchase count and daily
 * free-ad counter, and saves them through a SimpleStore named "Store". readStore and readGold load
 * the saved levels and gold and must run before the getters reflect saved data. addLevel checks
 * gold, spends it, raises an item's level and saves it. On a shortage it plays a failure sound,
 * opens the gold-coin layer and blocks further store input. getRandSkill draws a skill index from
 * cumulative percentage thresholds.
 */
package com.t3.gameJewelJJ;

import com.t3.Store.SimpleStore;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.Tools;
import com.t3.t3opengl.log;

import java.util.Calendar;

public class StoreInfo {
	/**
	 * One row per item: columns 0 to 2 are the price of upgrading from level 0, 1 and 2, and
	 * column 3 holds the current level (0 to maxLevel). For example, item 7 at level 1 costs 10000
	 * to upgrade.
	 */
	int[][]goodsInfo = new int [][]{
			{2900,6800,16000,0},
			{2900,6800,16000,0},
			{2900,6800,16000,0},
			{2900,6800,16000,0},
			{2900,6800,16000,0},
			{2600,6600,14000,0},
			{2800,6900,14000,0},
			{3200,10000,30000,0},
			{4500,13000,60000,0},
			 };//商品的信息及简单流程
	/**
	 * Row id, column level-1 is the effect an item gives at that level; getInfo reads it.
	 */
	int [][]info = new int[][]{{2000,3000,4000},
			{1,2,3},
			{1,2,3},
			{1,2,3},
			{1,2,3},
			{1200,800,300},
			{4,6,9},
			{8,14,18},
			{3,5,7}
	};//商品的具体数值
	int []skill = new int[]{8,30,30,30,};//道具技成功几率
	int gold = 0;//玩家的金币
	int maxLevel = 3;
	SimpleStore Simplestore = null;
	int count;
	int dayOfFreeGuangGao;
	int timesOfFreeGuangGao;
	boolean legalCopy;
	
	public StoreInfo(){
		Simplestore = SimpleStore.get("Store");
		// This turns the weights into running totals, so {8,30,30,30} becomes {8,38,68,98}.
		for(int i = 1 ; i < skill.length ; i++){
			skill[i] = skill[i-1]+skill[i];
		}
		// The last threshold is forced to 100 so that every roll from 0 to 99 falls into some
		// bucket; the array ends as {8,38,68,100}.
		skill[skill.length-1] = 100;
		count = Simplestore.getInt("cishu", 0);
		legalCopy = true;
	}
	
	public void readStore(){
		for(int  i = 0 ; i < goodsInfo.length ; i++){
			goodsInfo[i][3] = Simplestore.getInt("Store"+i, 0);
		}
	}
	
	public void setlegalCopy(boolean legalCopy) {
		this.legalCopy = legalCopy;
		// A non-legal copy sets every item to level 3 in memory only; nothing is written to the
		// store.
		if (!this.legalCopy) {
			for(int  i = 0 ; i < goodsInfo.length ; i++){
				goodsInfo[i][3] = 3;
			}
		}
	}

	public void readGold(){
		gold = Simplestore.getInt("gold", 0);
	}
	public int getGold(){
		return gold;
	}
	public void addGold(int g){
		gold += g;
		Simplestore.fastPutInt("gold", gold);
	}
	public int getGold(int id){
		// Returns the price of the next level, or 0 once the item is at maxLevel.
		return goodsInfo[id][3]<maxLevel?goodsInfo[id][goodsInfo[id][3]]:0;
	}
	public int getLevel(int id){
		return goodsInfo[id][3];
	}
	public void addLevel(int id){
		// Ids past the table and items already at maxLevel only play the failure sound.
		if (id<goodsInfo.length&&goodsInfo[id][3]<maxLevel) {
			if (gold>=goodsInfo[id][goodsInfo[id][3]]) {
				addGold(-goodsInfo[id][goodsInfo[id][3]]);
				// The price is read before the level is raised, so the figure reported is the
				// amount just spent.
				MainGame.propsStatistics(goodsInfo[id][goodsInfo[id][3]]);
				goodsInfo[id][3]++;
				Simplestore.fastPutInt("Store"+id, goodsInfo[id][3]);
				tt.sfx("goumaichenggong");
			}else {
				tt.sfx("goumaishibai");
				tt.store.store_Ui.showGoldCoinLayer();
				// Clearing couldDown makes the StoreUi chest and buy callbacks ignore input while
				// the gold layer is open.
				tt.store.couldDown = false;
			}
		}else {
			tt.sfx("goumaishibai");
		}
	}
	public int getInfo(int id){
		// Level 0 gives 0; otherwise it reads info[id][level-1]. For example, item 5 at level 2
		// gives 800.
		return goodsInfo[id][3]==0?0:info[id][goodsInfo[id][3]-1];
	}
	public int getInfo(int id,int level){
		return info[id][level];
	}
	public int getRandSkill(){
		
		// Returns the first bucket whose threshold exceeds the roll, counting from 1. A roll of 10
		// fails 8, passes 38 and returns 2.
		int roll = Tools.rand(0,99);
		for(int j = 0 ; j < skill.length ; j++){
			if(roll<skill[j])
			return j+1;
		}
		return 1;/*防止持续错误*/
	}
	public int getCount(){
		return count;
	}
	public void addCount(){
		count ++;
		Simplestore.fastPutInt("cishu", count);
	}
	public int getTimesOfFreeGuangGao(){
		// Only the day of the month is compared, so any change of that number resets the count.
		int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		dayOfFreeGuangGao = Simplestore.getInt("dayOfFreeGuangGao", 0);
		if (dayOfFreeGuangGao!=today) {
			saveDayOfFreeGuangGao();
			// a new day starts counting from zero again
			timesOfFreeGuangGao = 0;
			Simplestore.fastPutInt("timesOfFreeGuangGao", timesOfFreeGuangGao);
			return 0;
		}
		timesOfFreeGuangGao = Simplestore.getInt("timesOfFreeGuangGao", 0);
		log.e("today is = "+today);
		return timesOfFreeGuangGao;
	}
	/**
	 * This builds on the field that getTimesOfFreeGuangGao loads, so that method should run first
	 * in a session.
	 */
	public void addTimesOfFreeGuangGao(){
		timesOfFreeGuangGao ++;
		Simplestore.fastPutInt("timesOfFreeGuangGao", timesOfFreeGuangGao);
	}
	public void saveDayOfFreeGuangGao() {
		dayOfFreeGuangGao = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		Simplestore.fastPutInt("dayOfFreeGuangGao", dayOfFreeGuangGao);

	}
	public boolean legalCopy() {
		return legalCopy;
	}
}
