/*
 * List view for the main menu that turns a selected index into an action. Indices 0 to 2 become
 * MainMenuScreen's pending action, 3 ends the MIDlet through notifyDestroyed, and any other index
 * does nothing.
 */
package unnamed;

import core.logic.App;

final class MainMenu extends ListView {
    private final MainMenuScreen screen;
    private final App app;
    
    MainMenu(MainMenuScreen owner, int itemHeight, int fitHeight, int width, int height, App a) {
        super(0, fitHeight, width, height);
        screen = owner;
        app = a; 
    }
        
    public final void onIndexChanged(int index) {
        switch (index) {
            case 0:
            	screen.setPendingAction(0);
                break;
            case 1:
            	screen.setPendingAction(1);
            	break;
            case 2:
            	screen.setPendingAction(2);
            	break;
            case 3:
            	app.notifyDestroyed();
            	break;
        }
    }
}
