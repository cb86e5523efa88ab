/*
 * Screen that plays the selected vibration pattern on its own thread and then returns to the list
 * it came from. create builds a fresh instance each time, resets the static state and running
 * flags and starts the ScreenLoopThread made in the constructor, which calls processInput
 * repeatedly while running is true. Each pass sleeps or vibrates for one array entry. After finish
 * sets state to 0, the next pass clears running and shows TreatmentScreen or IntensityScreen
 * according to the pattern id.
 */
package unnamed;

import core.logic.App;
import core.logic.ImageCache;

import javax.microedition.lcdui.Image;

public final class VibrationScreen extends GameCanvas {
	/**
	 * -1 while playing, 0 once finish has been called; it is static, so create must reset it.
	 */
	private static int state = -1;
	private static boolean running = true; 
	
	private static VibrationScreen instance;
	/**
	 * A new thread is made for each instance because a Java Thread can be started only once.
	 */
	private static Thread loopThread;
	
	private int patternStep;
	
	public static VibrationScreen create(App app) {
		instance = new VibrationScreen(app);
		state = -1;
		running = true;
		loopThread.start();
		return instance;
	}
			
	private VibrationScreen(App app) {
		super(app);
		final ImageCache imageCache = ImageCache.getInstance();
		
		addSprite(BackgroundFactory.getBackground(screenWidth, screenHeight));
		loopThread = new ScreenLoopThread(this);
		
		Image img = imageCache.getImage("VIBRO");
        Panel vibrationSign = new Panel(
        								(screenWidth - img.getWidth()) / 2,
        								(screenHeight - img.getHeight()) / 2,
        								img.getWidth(), img.getHeight(), false);
        vibrationSign.addImage(img, 0, 0);
        addSprite(vibrationSign);
        
        SkipButton skipButton = new SkipButton(this, 0, screenHeight * 9 / 10, screenWidth, screenHeight / 10, false);
        skipButton.addImage(imageCache.getImage("IBACK"), screenWidth * 27 / 32, 0);
        addSprite(skipButton);
	}
	
	public final void finish(int choice) {
		state = 0;
	}
	
	public final boolean processInput(long ellapsedTime) {		
		super.processInput(ellapsedTime);
		
		// even steps are pauses, odd steps are vibrations
		int[] pattern = VibrationPatterns.getInstance().getPattern();
		// Even steps sleep on the loop thread for the entry's length, and odd steps ask the
		// display to vibrate for it.
		if (patternStep % 2 == 0)
			try {
				Thread.sleep(pattern[patternStep]);
			} catch (InterruptedException e) {
				System.out.println("ERROR: Vibrate Pattern Exception");
			} 
		else
			app.getDisplay().vibrate(pattern[patternStep]);
		
		patternStep++;
		// Wraps to 0 after the last entry so the pattern repeats; a three-entry pattern cycles
		// through steps 0, 1, 2, 0.
		patternStep %= pattern.length;
			
		if (state == 0) {
			VibrationPatterns patterns = VibrationPatterns.getInstance();
			running = false;
			// Treatment ids are below 28 or equal to 40, while intensity ids start at 28, so this
			// check picks the screen the pattern came from.
			if (patterns.getPatternId() < 28 || patterns.getPatternId() == 40) {
				app.setScreen(TreatmentScreen.create(app));
			} else {
				app.setScreen(IntensityScreen.create(app));
			}
		}
		return true;
	}
	
	static boolean isRunning() {return running;}
	static int getScreenWidth() {return screenWidth;}
	static int getScreenHeight() {return screenHeight;}
}
