package unnamed;

import bm.main.BodyMassager;

import core.logic.App;
import core.logic.ImageCache;

public final class SplashScreen extends GameCanvas {
	// every image the screens ask the cache for
	private static final String[] IMAGES = {"BGR", "HDLN", "TIL", "SPAC", "LOCK", "ISTO", "BCON", "BSLO",
			"BMED", "BFAS", "SEST", "SER", "NONE", "NTWO", "NTHR", "NFOU", "ASD", "ASU", "ARAN", "IBACK",
			"ISEND", "VIBRO", "MTRE", "MINT", "MABO", "MEXI"};
	
	/**
	 * Loads the image set for this screen size and reads the stored state. A stored -1 marks an
	 * activated copy, anything else keeps the trial.
	 */
	public SplashScreen(App app) {
		super(app);
		ImageCache imageCache = ImageCache.getInstance();
		imageCache.setScreenSize(screenWidth, screenHeight);
		for (int i = 0; i < IMAGES.length; i++) {
			imageCache.putImage(imageCache.loadImage("/" + IMAGES[i] + ".png"), IMAGES[i]);
		}
		
		byte state = ListNode.loadState();
		((BodyMassager) app).setNumberOfStarts(state);
		if (state == -1) {
			((BodyMassager) app).setTrial(false);
		}
		
		addSprite(BackgroundFactory.getBackground(screenWidth, screenHeight));
	}
	
	/**
	 * The first pass opens the main menu.
	 */
	public final boolean processInput(long ellapsedTime) {
		super.processInput(ellapsedTime);
		app.setScreen(MainMenuScreen.getInstance(app));
		return true;
	}
}
