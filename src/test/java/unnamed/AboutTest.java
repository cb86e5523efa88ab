/*
 * Reaches the about screen two rows down the main menu, then leaves it once by a tap on the back
 * area and once by the right soft key.
 */
package unnamed;

import org.junit.Test;

public class AboutTest {
	@Test
	public void theBackAreaReturnsToTheMainMenu () {
		Phone.start("bm.main.BodyMassager");
		Phone.waitFor(MainMenuScreen.class);
		Phone.key(Phone.DOWN);
		Phone.key(Phone.DOWN);
		Phone.key(Phone.SELECT);
		Phone.waitFor(AboutScreen.class);
		
		Phone.tap(Phone.WIDTH - 10, Phone.HEIGHT - 5);
		Phone.waitFor(MainMenuScreen.class);
		
		// The cached main menu kept its selection on the about row, so no key moves are needed
		// this time.
		Phone.key(Phone.SELECT);
		Phone.waitFor(AboutScreen.class);
		Phone.key(Phone.RIGHT_SOFT);
		Phone.waitFor(MainMenuScreen.class);
	}
}
