package unnamed;

import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertNull;

public class MainMenuTest {
	@Test
	public void rowsOpenTheirScreensAndExitEndsTheMidlet () {
		Phone.start("bm.main.BodyMassager");
		Phone.waitFor(MainMenuScreen.class);
		
		// by keys: the first row opens the treatment programs
		Phone.key(Phone.SELECT);
		Phone.waitFor(TreatmentScreen.class);
		Phone.key(Phone.RIGHT_SOFT);
		Phone.waitFor(MainMenuScreen.class);
		
		// the second row, by the left soft key
		Phone.key(Phone.DOWN);
		Phone.key(Phone.LEFT_SOFT);
		Phone.waitFor(IntensityScreen.class);
		Phone.key(Phone.CLEAR);
		Phone.waitFor(MainMenuScreen.class);
		
		// by taps: rows are a fifth of the menu high, from a quarter down
		int row = Phone.HEIGHT / 8;
		Phone.tap(Phone.WIDTH / 2, Phone.HEIGHT / 4 + row * 2 + row / 2);
		Phone.waitFor(AboutScreen.class);
		Phone.key(Phone.SELECT);
		Phone.waitFor(MainMenuScreen.class);
		
		// exit: a click within one frame, as the MIDlet is gone after it
		Phone.display().pointerPressed(Phone.WIDTH / 2, Phone.HEIGHT / 4 + row * 3 + row / 2);
		Phone.display().pointerReleased(Phone.WIDTH / 2, Phone.HEIGHT / 4 + row * 3 + row / 2);
		Phone.pause(500);
		assertNull(MIDletBridge.getMIDletContext(Phone.midlet));
	}
}
