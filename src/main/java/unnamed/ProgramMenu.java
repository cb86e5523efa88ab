/*
 * Treatment list view that maps a selected index to a TreatmentScreen choice. Index 0 always gives
 * choice 1 (play); any other index gives choice 2 (activation) in trial mode, and otherwise
 * becomes the menu's selection with choice 1.
 */
package unnamed;

import bm.main.BodyMassager;

import core.logic.App;

final class ProgramMenu extends ListView {
    private final TreatmentScreen screen;
    private final App app;
    
    ProgramMenu(TreatmentScreen owner, int itemHeight, int fitHeight, int width, int height, App a) {
        super(0, fitHeight, width, height);
        screen = owner;
        app = a; 
    }
        
    public final void onIndexChanged(int index) {
        switch (index) {
            case 0:
            	screen.setChoice(1);
                break;
            default:
            	if (((BodyMassager)app).isTrial()) {
            		screen.setChoice(2);
            		break;
            	}
            	// The index is stored before the choice because TreatmentScreen.processInput
            	// derives the pattern id from menu.getIndex().
            	TreatmentScreen.getMenu(screen).setIndex(index);
            	screen.setChoice(1);
                break;
        }
    }
}
