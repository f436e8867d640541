/*
 * Draws name strings into a shared texture, one name per row, and registers each row as an image,
 * named after the string, in the imageset "NameImageset". setSize must run before load, since load
 * sizes the bitmap and texture from the font metrics. load must run before add, because addTexture
 * draws on the canvas and uploads to the texture that load creates. A name removed with del frees
 * its row, and the next add reuses it.
 */
package com.t3.t3opengl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;

public class TextMgr{
	
	ArrayList<String> name;
	/**
	 * Row indexes freed by del, reused first-in-first-out by addTexture.
	 */
	ArrayList<Integer> del;
	Bitmap bitmap;
	Texture texture;
	Imageset imset = null;
	Canvas canvas;
	
	int nameLength, length;
	
	Size size = new Size();
	Paint paint = new Paint();
	float top, ascent,descent, bottom, width, height;

	public TextMgr(){
		name = new ArrayList<String>(20);
		del = new ArrayList<Integer>(20);
		paint.setAntiAlias(true);
		paint.setFakeBoldText(true);
		nameLength = 5; //每个名字的字符数
		length = 10;      //纹理中的行数
	}
	
	public void load(){
		// The text size stands in for the width of one character. At size 20 a row is 100 px wide,
		// so the texture is 128 wide; ten rows of 24 px come to 240, and the next power of two,
		// 256, is raised to the 512 minimum.
		size.setW(T3Math.getNextPowerOf2(width * nameLength));
		size.setH(T3Math.getNextPowerOf2(length * height) < 512 ? 512 : T3Math.getNextPowerOf2(length * height));
		bitmap = Bitmap.createBitmap((int)width * nameLength,(int)height,Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		texture = new Texture(size);
		imset = t3.imgMgr.createImageset("NameImageset",texture,(int)size.d_width,(int)size.d_height);
	}
	
	public void add(String name){
		// An existing name returns early, so no string is ever drawn twice.
		for (int i = 0; i < this.name.size(); i++) {
			if (this.name.get(i).equals(name)) {
				return;
			}
		}
		// addTexture runs before the name is appended, so name.size() there equals the new row
		// index.
		this.addTexture(name);
		this.name.add(name);
	}
	
	public void del(String name){
		for (int i = 0; i < this.name.size(); i++) {
			if (this.name.get(i).equals(name)) {
				// The freed texture row is queued in del and reused by the next add. A name that did
				// not fit has no image and frees no row.
				Image im = imset.getImage(name);
				if (im != null)
					this.del.add(Math.round(im.getY() / this.height));
				this.name.remove(i);
				imset.deleteImage(name);
				break;
			}
		}
	}
	
	public void addTexture(String name){
		// The baseline is set at y = text size, within the one-row bitmap.
		canvas.drawText(name,0,width,this.paint);
		int index = 0;
		// The bitmap is only uploaded while another row fits; otherwise the name gets no image.
		if (size.d_height - this.name.size() * this.height >= this.height){
			if (del.size() == 0) {
				// With three names and a 24 px row, the bitmap is uploaded at y = 72 and the image
				// covers (0, 72) to (100, 96).
				texture.setTexture(bitmap,0, (int) (this.name.size() * this.height));
				index = this.name.size();
			}else {
				texture.setTexture(bitmap,0, (int) (del.get(0) * this.height));
				index = del.get(0);
				del.remove(0);
			}
			this.imset.createImage(name,0,index * this.height,nameLength * this.width, this.height);
		}
		// Clears the bitmap to fully transparent pixels so that the next name starts from an empty
		// row.
		bitmap.eraseColor(Color.WHITE & 0x00FFFFFF);
	}
	
	public Imageset getImageset(){
		return imset;
	}
	
	public Image getImage(){
		return getImage("NameImageset");
	}
	
	public Image getImage(String name){
		if (imset != null)
			return imset.getImage(name);
		else
			return null;
	}
	
	public void setColor(int color){
		this.paint.setColor(color);
	}
	
	public void setSize(float size){
		this.paint.setTextSize(size);
		Paint.FontMetrics fm = this.paint.getFontMetrics();
		this.top = fm.top;
		this.ascent = fm.ascent;
		this.descent = fm.descent;
		this.bottom = fm.bottom;
		this.width = size;
		// The row height spans the font's full extent, from top to bottom, so descenders and tall
		// glyphs stay inside the row.
		this.height = fm.bottom - fm.top;
	}
	
	public void logName(){
		for (int j = 0; j < name.size(); j++) {
			log.e(name.get(j));
		}
	}
}
