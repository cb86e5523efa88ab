/*
 * Concrete application: provides SplashScreen as the first screen that App.startApp shows. It also
 * holds a trial flag, which the screens read through a cast to this class, and a start count
 * stored as a byte.
 */
package bm.main;

import core.logic.App;

import unnamed.GameCanvas;
import unnamed.SplashScreen;

public class BodyMassager extends App {
	/**
	 * Starts true, so the screens build locked option rows until setTrial(false) is called.
	 */
	private boolean trial = true;
	private byte numberOfStarts = 0;
	
    public GameCanvas getStartScreen() {
        return new SplashScreen(this);
    }
    
    public boolean isTrial() {
        return trial;
    }
    
    public void setTrial(boolean trial) {
        this.trial = trial;
    }
    
    public void setNumberOfStarts(byte num) {
    	numberOfStarts = num;
    }
    
    public byte getNumbeOfStarts() {
    	return numberOfStarts;
    }
}
