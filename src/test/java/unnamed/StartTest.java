package unnamed;

import bm.main.BodyMassager;

import core.logic.ImageCache;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest {
	@Test
	public void splashLoadsTheSetForTheScreenReadsTheStateAndShowsTheMainMenu () {
		BodyMassager app = (BodyMassager) Phone.start("bm.main.BodyMassager");
		Phone.waitFor(MainMenuScreen.class);
		
		// the 220x176 set: its background fills the screen
		assertEquals(Phone.WIDTH, ImageCache.getInstance().getImage("BGR").getWidth());
		assertEquals(Phone.HEIGHT, ImageCache.getInstance().getImage("BGR").getHeight());
		// no stored state: a trial, no start counted
		assertEquals(0, app.getNumbeOfStarts());
		assertTrue(app.isTrial());
	}
}
