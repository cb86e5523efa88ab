package unnamed;

import core.logic.App;

public final class MainMenuScreen extends GameCanvas {
	private static MainMenuScreen instance;
	private static GameLoop transition;
	
	// the rows: treatment programs, intensity programs, about, exit
	private final String[] rows = {"MTRE", "MINT", "MABO", "MEXI"};
	
	private static int pendingAction = -1;
	
	/**
	 * Reuses the cached instance. Each call clears the pending action and restarts the loop.
	 */
	public static MainMenuScreen getInstance(App app) {
		if (instance == null) instance = new MainMenuScreen(app);
		pendingAction = -1;
		transition.start();
		return instance;
	}
	
	private MainMenuScreen(App app) {
		super(app);
		transition = new GameLoop(this);
		addSprite(BackgroundFactory.getBackground(screenWidth, screenHeight));
		
		// The menu starts a quarter down and stops an eighth above the bottom, as on the program
		// screens.
		int h = getHeight() / 4;
		MainMenu menu = new MainMenu(this, 0, h, screenWidth, screenHeight - h - screenHeight / 8, app);
		CollisionBox[] actions = {new ModeZeroAction(this), new ModeOneAction(this), new ModeTwoAction(this), new ExitAction(this, app)};
		for (int i = 0; i < rows.length; i++) {
			ItemRow row = menu.addItem(rows[i]);
			row.setPosition((screenWidth - row.getWidth()) / 2, row.getY());
			menu.setLastItemListener(actions[i]);
		}
		menu.setWrapTarget(rows.length - 1);
		menu.resetSelection();
		addSprite(menu);
	}
	
	public final void setPendingAction(int action) {
		pendingAction = action;
	}
	
	/**
	 * Action 0 opens the treatment programs, 1 the intensity programs and 2 the about screen.
	 */
	public final boolean processInput(long ellapsedTime) {
		super.processInput(ellapsedTime);
		int action = pendingAction;
		pendingAction = -1;
		if (action == 0) {
			transition.stop();
			app.setScreen(TreatmentScreen.create(app));
		} else if (action == 1) {
			transition.stop();
			app.setScreen(IntensityScreen.create(app));
		} else if (action == 2) {
			transition.stop();
			app.setScreen(AboutScreen.getInstance(app));
		}
		return true;
	}
}
