package com.t3.gameJewelJJ;

public abstract class Effects implements IGame
{
	/**
	 * Set by a subclass once the effect has finished.
	 */
	boolean hide = false; // 逻辑层面是否隐藏
	boolean pause = false;// 逻辑层面是否暂停
	/**
	 * E_ChangeColor sets 1; others keep 0.
	 */
	int type = 0;// 影片类型

	public abstract void pause(); // 暂停

	public abstract void revert(); // 恢复

	public abstract void release(); // 释放

}
