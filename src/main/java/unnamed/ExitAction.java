/*
 * A collision box whose hit calls notifyDestroyed on the App it was given.
 */
package unnamed;

import core.logic.App;

final class ExitAction extends CollisionBox{

	final private App app;

	ExitAction(MainMenuScreen mainMenuScreen, App app) {
		this.app = app;
	}

	public final void onHit() {
		app.notifyDestroyed();
	}
	
}
