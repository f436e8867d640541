/*
 * Plain holder for one image with its position, velocity and angle.
 */
package com.t3.gameJewelJJ;

import com.t3.t3opengl.Image;

class Fragment {
    Image im;
    float x, y, vx, vy;
    float angle;

    public Fragment() {
    }
}
