/*
 * Stops repeated sound effects. add queues a name unless it is already queued or still in last.
 * playSfx plays the queue. upDate moves the queue into last, drops entries whose overTime has
 * passed and empties the queue, so playSfx must run before upDate.
 */
package com.t3.gameJewelJJ;

import java.util.ArrayList;

public class SFX {
	//声音
	ArrayList<sfxInfo> sfxName;
	ArrayList<sfxInfo> last;
	
	public SFX(){
		sfxName = new ArrayList<sfxInfo>();
		last =  new ArrayList<sfxInfo>();
	}
	
	public void add(String name, int state){
		for (int i = 0; i < last.size(); i++) {
			// == compares String references, so only the same object counts as a match, not equal
			// text.
			if (last.get(i).name == name) {
				return;
			}
		}
		for (int i = 0; i < sfxName.size(); i++) {
			if (sfxName.get(i).name == name) {
				return;
			}
		}
			sfxName.add(new sfxInfo(name, state));
		
	}
		
	public void upDate(){
		long time = System.currentTimeMillis();
		for (int i = 0; i < sfxName.size(); i++) {
			last.add(sfxName.get(i));
		}
		for (int i = 0; i < last.size(); i++) {
			if (last.get(i).overTime <= time) {
				last.remove(i);
				i--;
			}
		}
		sfxName.clear();
	}
	
	public void playSfx(){
		for (int i = 0; i < sfxName.size(); i++) {
			tt.sfx(sfxName.get(i).name );
		}
	}
	
}
