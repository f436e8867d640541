package com.t3.t3opengl;

/**
 * One pointer's state in buffer coordinates. state: 0 down, 1 move, 3 up.
 */
public class TouchInfo {
	public int id;
	public int state;
	public float x, y;
	public float move_x, move_y;
	public float size;
}
