/*
 * Builds the frame sequences for the four special jewel types and stores their IDs by type - 1.
 * The slots stay -1 until createAnimation runs, which must come before any special type is set on
 * a jewel.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;

//各种特殊珠子的帧动画  下标为 类型-1
public class Jewel_Animation {
	public static int[] jewelAnimation = { -1, -1, -1, -1};

	public static void createAnimation() {
		// The time and thousand sequences hold one image at 10000, while bomb and lightning cycle
		// three images at 200 and 150.
		FrameSequence fs = t3.frameMgr.createFrameSequence(51, 51);
		fs.addFrame(10000, t3.imgMgr.getImage("jiashijian"));//时间
		jewelAnimation[0] = fs.getId();
		fs = t3.frameMgr.createFrameSequence(51, 51);
		fs.addFrame(200, new Image[] {
				t3.imgMgr.getImage("baozha1"),
				t3.imgMgr.getImage("baozha2"),
				t3.imgMgr.getImage("baozha3")});//爆炸
		jewelAnimation[1] = fs.getId();
		fs = t3.frameMgr.createFrameSequence(52, 50);
		fs.addFrame(150, new Image[] {
				t3.imgMgr.getImage("shandian1"),
				t3.imgMgr.getImage("shandian2"),
				t3.imgMgr.getImage("shandian3")});//闪电
		jewelAnimation[2] = fs.getId();
		fs = t3.frameMgr.createFrameSequence(33, 33);
		fs.addFrame(10000, t3.imgMgr.getImage("jiaqian"));//千分
		jewelAnimation[3] = fs.getId();
	}

}
