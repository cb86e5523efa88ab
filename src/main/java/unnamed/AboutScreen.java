package unnamed;

import core.logic.App;
import core.logic.ImageCache;

public final class AboutScreen extends GameCanvas {
	private static final String TEXT = "Body massager\n\nVibration programs for your phone: "
			+ "treatment programs and intensity programs. Choose a program from the main menu; "
			+ "the back key ends it.";
	
	private static AboutScreen instance;
	private static GameLoop transition;
	
	private static int pendingAction = -1;
	
	/**
	 * Reuses the cached instance. Each call clears the pending action and restarts the loop.
	 */
	public static AboutScreen getInstance(App app) {
		if (instance == null) instance = new AboutScreen(app);
		pendingAction = -1;
		transition.start();
		return instance;
	}
	
	private AboutScreen(App app) {
		super(app);
		transition = new GameLoop(this);
		addSprite(BackgroundFactory.getBackground(screenWidth, screenHeight));
		
		// The text sits below the header, the bottom tenth holds the back area.
		int h = getHeight() / 4;
		Panel text = new Panel(10, h, screenWidth - 20, screenHeight * 9 / 10 - h, true);
		text.addText(TEXT, View.LEFT, View.TOP, screenWidth - 20, screenHeight * 9 / 10 - h);
		addSprite(text);
		
		StartPanel back = new StartPanel(this, 0, screenHeight * 9 / 10, screenWidth, screenHeight / 10, false);
		back.addImage(ImageCache.getInstance().getImage("IBACK"), screenWidth * 27 / 32, 0);
		addSprite(back);
	}
	
	public final void setPendingAction(int action) {
		pendingAction = action;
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
