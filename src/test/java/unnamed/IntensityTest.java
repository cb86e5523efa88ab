package unnamed;

import bm.main.BodyMassager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class IntensityTest {
	@Test
	public void optionsSetTheirPatternsLocksOpenTheSmsScreenAndBackReturns () {
		BodyMassager app = (BodyMassager) Phone.start("bm.main.BodyMassager");
		Phone.waitFor(MainMenuScreen.class);
		Phone.key(Phone.DOWN);
		Phone.key(Phone.SELECT);
		Phone.waitFor(IntensityScreen.class);
		
		// option 0 is open in the trial
		Phone.key(Phone.SELECT);
		Phone.waitFor(VibrationScreen.class);
		assertEquals(28, VibrationPatterns.getInstance().getPatternId());
		Phone.key(Phone.RIGHT_SOFT);
		Phone.waitFor(IntensityScreen.class);
		
		// option 1 is locked
		Phone.key(Phone.DOWN);
		Phone.key(Phone.SELECT);
		Phone.waitFor(SmsActivationScreen.class);
		Phone.key(Phone.CLEAR);
		Phone.waitFor(MainMenuScreen.class);
		
		// without the trial: a tap on option 1, the third row, gives pattern 29
		app.setTrial(false);
		IntensityScreen.start();
		Phone.key(Phone.SELECT);
		Phone.waitFor(IntensityScreen.class);
		int row = Phone.HEIGHT / 11;
		Phone.tap(20, Phone.HEIGHT / 4 + row * 2 + row / 2);
		Phone.waitFor(VibrationScreen.class);
		assertEquals(29, VibrationPatterns.getInstance().getPatternId());
		Phone.key(Phone.RIGHT_SOFT);
		Phone.waitFor(IntensityScreen.class);
		
		// the back area at the bottom right
		Phone.tap(Phone.WIDTH - 10, Phone.HEIGHT - 5);
		Phone.waitFor(MainMenuScreen.class);
	}
}
