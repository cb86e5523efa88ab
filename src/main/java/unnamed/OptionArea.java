package unnamed;

import bm.main.BodyMassager;

import core.logic.App;

// list that changes the screen choice when an entry is selected
final class OptionArea extends ListView {
	private final App app;
	private final IntensityScreen owner;
	
	OptionArea (IntensityScreen parent, int x, int y, int width, int height, App app) {
		// call "ListView" constructor
		super(0, y, width, height);
		
		owner = parent;
		this.app = app;
	}
	
	public final void onIndexChanged (int newIndex) {
		switch (newIndex) {
			case 0:
				owner.setChoice(1);
			break;
			default:
				// Trial apps get choice 2 and the menu index stays unchanged. Otherwise the index
				// is stored first, then choice 1. app must be a BodyMassager.
				if (!((BodyMassager) this.app).isTrial()) {
					IntensityScreen.getMenu(owner).setIndex(newIndex);
					owner.setChoice(1);
				} else {
					owner.setChoice(2);
				}
		}
	}
}
