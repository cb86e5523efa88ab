package unnamed;

import billing.SmsBilling;

import bm.main.BodyMassager;

import core.logic.App;
import core.logic.ImageCache;

public final class SmsActivationScreen extends GameCanvas {
	private static final String TEXT = "This copy is a trial: only the first program of each list is open.\n\n"
			+ "Send the activation SMS to open all programs. The SMS is charged by your operator. "
			+ "Once it is paid, every program stays open, also after a restart.\n\n"
			+ "Left key: send. Right key: back.";
	
	// the activation request that goes to the billing
	private static final String REQUEST = "BM ACTIVATE";
	
	private static SmsActivationScreen instance;
	private static GameLoop transition;
	
	private static int pendingAction = -1;
	
	// how far the text may scroll up
	private static int maxScroll = 0;
	
	// the text's current scroll, 0 at its top, down to -maxScroll
	private int scrollOffset = 0;
	
	/**
	 * Reuses the cached instance. Each call clears the pending action and restarts the loop.
	 */
	public static SmsActivationScreen getInstance(App app) {
		if (instance == null) instance = new SmsActivationScreen(app);
		pendingAction = -1;
		transition.start();
		return instance;
	}
	
	private SmsActivationScreen(App app) {
		super(app);
		transition = new GameLoop(this);
		addSprite(BackgroundFactory.getBackground(screenWidth, screenHeight));
		
		// The text starts a quarter down, where SlideArea puts it back after each scroll, and
		// ends above the bottom tenth, which holds the keys.
		int h = getHeight() / 4;
		SlideArea slide = new SlideArea(this, 10, h, screenWidth - 20, screenHeight * 9 / 10 - h, true);
		slide.addText(TEXT, View.LEFT, View.TOP, screenWidth - 20, screenHeight * 9 / 10 - h);
		addSprite(slide);
		
		String[] keys = {"ISEND", "IBACK"};
		MenuArea menu = new MenuArea(this, 0, screenHeight * 9 / 10, screenWidth, screenHeight / 10, false, keys);
		menu.addImage(ImageCache.getInstance().getImage(keys[0]), 0, 0);
		menu.addImage(ImageCache.getInstance().getImage(keys[1]), screenWidth * 27 / 32, 0);
		addSprite(menu);
	}
	
	/**
	 * Scrolls the text by delta pixels, down for a positive delta; it stops at both ends.
	 */
	final void scroll(int delta) {
		scrollOffset = Math.max(-maxScroll, Math.min(0, scrollOffset + delta));
	}
	
	static void setMaxScroll(int max) {
		maxScroll = max;
	}
	
	static int getScrollOffset(SmsActivationScreen screen) {
		return screen.scrollOffset;
	}
	
	public final void setPendingAction(int action) {
		pendingAction = action;
	}
	
	/**
	 * Sends the activation request. Paid, the state is stored, the trial ends and the program
	 * screens are rebuilt without locks; paid or not, it goes back to the main menu.
	 */
	public final void start() {
		if (SmsBilling.send(REQUEST)) {
			ListNode.saveState();
			((BodyMassager) app).setTrial(false);
			TreatmentScreen.start();
			IntensityScreen.start();
		}
		setPendingAction(0);
	}
	
	/**
	 * Action 0 goes back to the main menu.
	 */
	public final boolean processInput(long ellapsedTime) {
		super.processInput(ellapsedTime);
		if (pendingAction == 0) {
			pendingAction = -1;
			transition.stop();
			app.setScreen(MainMenuScreen.getInstance(app));
		}
		return true;
	}
	
	static int getScreenWidth() {return screenWidth;}
	static int getScreenHeight() {return screenHeight;}
}
