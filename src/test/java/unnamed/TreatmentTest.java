package unnamed;

import bm.main.BodyMassager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class TreatmentTest {
	@Test
	public void optionsSetTheirPatternsLocksOpenTheSmsScreenAndBackReturns () {
		BodyMassager app = (BodyMassager) Phone.start("bm.main.BodyMassager");
		Phone.waitFor(MainMenuScreen.class);
		Phone.key(Phone.SELECT);
		Phone.waitFor(TreatmentScreen.class);
		
		// option 0 is open in the trial
		Phone.key(Phone.SELECT);
		Phone.waitFor(VibrationScreen.class);
		assertEquals(40, VibrationPatterns.getInstance().getPatternId());
		Phone.key(Phone.RIGHT_SOFT);
		Phone.waitFor(TreatmentScreen.class);
		
		// option 1 is locked
		Phone.key(Phone.DOWN);
		Phone.key(Phone.SELECT);
		Phone.waitFor(SmsActivationScreen.class);
		Phone.key(Phone.RIGHT_SOFT);
		Phone.waitFor(MainMenuScreen.class);
		
		// without the trial: a tap on option 1, the fourth row, gives pattern 0
		app.setTrial(false);
		TreatmentScreen.start();
		Phone.key(Phone.SELECT);
		Phone.waitFor(TreatmentScreen.class);
		int row = Phone.HEIGHT / 11;
		Phone.tap(20, Phone.HEIGHT / 4 + row * 3 + row / 2);
		Phone.waitFor(VibrationScreen.class);
		assertEquals(0, VibrationPatterns.getInstance().getPatternId());
		Phone.key(Phone.CLEAR);
		Phone.waitFor(TreatmentScreen.class);
		
		// up from option 1 past option 0 wraps to option 28
		Phone.key(Phone.UP);
		Phone.key(Phone.UP);
		Phone.key(Phone.LEFT_SOFT);
		Phone.waitFor(VibrationScreen.class);
		assertEquals(27, VibrationPatterns.getInstance().getPatternId());
		Phone.key(Phone.CLEAR);
		Phone.waitFor(TreatmentScreen.class);
		
		// the back area at the bottom right
		Phone.tap(Phone.WIDTH - 10, Phone.HEIGHT - 5);
		Phone.waitFor(MainMenuScreen.class);
	}
}
