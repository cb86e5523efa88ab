package unnamed;

import billing.SmsBilling;

import bm.main.BodyMassager;

import java.lang.reflect.Field;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SmsActivationTest {
	/**
	 * opens the SMS screen from the locked option 1 of the treatment programs.
	 */
	private static SmsActivationScreen openFromTreatment () {
		Phone.key(Phone.SELECT);
		Phone.waitFor(TreatmentScreen.class);
		Phone.key(Phone.DOWN);
		Phone.key(Phone.SELECT);
		return (SmsActivationScreen) Phone.waitFor(SmsActivationScreen.class);
	}
	
	@Test
	public void textScrollsToItsEndsBackAndSendKeepTheTrialUnlessPaid () throws Exception {
		BodyMassager app = (BodyMassager) Phone.start("bm.main.BodyMassager");
		Phone.waitFor(MainMenuScreen.class);
		SmsActivationScreen sms = openFromTreatment();
		
		// the text scrolls up by 20 a key, and by a drag, down to its height and no further
		int end = Phone.HEIGHT * 9 / 10 - Phone.HEIGHT / 4;
		Phone.key(Phone.DOWN);
		assertEquals(-20, SmsActivationScreen.getScrollOffset(sms));
		Phone.drag(80, 190, 60);
		Phone.drag(80, 190, 60);
		assertEquals(-end, SmsActivationScreen.getScrollOffset(sms));
		Phone.key(Phone.UP);
		assertEquals(20 - end, SmsActivationScreen.getScrollOffset(sms));
		Phone.drag(80, 60, 190);
		Phone.drag(80, 60, 190);
		assertEquals(0, SmsActivationScreen.getScrollOffset(sms));
		
		// back at the bottom right
		Phone.tap(Phone.WIDTH - 10, Phone.HEIGHT - 5);
		Phone.waitFor(MainMenuScreen.class);
		
		// unpaid: nothing stored, still a trial, option 1 still locked
		openFromTreatment();
		Phone.key(Phone.LEFT_SOFT);
		Phone.waitFor(MainMenuScreen.class);
		assertTrue(app.isTrial());
		assertEquals(0, ListNode.loadState());
		openFromTreatment();
		
		// paid, by the test alone: a tap at the bottom left sends, the state is stored and the
		// locks are gone
		Field paid = SmsBilling.class.getDeclaredField("paid");
		paid.setAccessible(true);
		paid.setBoolean(null, true);
		Phone.tap(10, Phone.HEIGHT - 5);
		Phone.waitFor(MainMenuScreen.class);
		assertFalse(app.isTrial());
		assertEquals(-1, ListNode.loadState());
		Phone.key(Phone.SELECT);
		Phone.waitFor(TreatmentScreen.class);
		Phone.key(Phone.DOWN);
		Phone.key(Phone.SELECT);
		Phone.waitFor(VibrationScreen.class);
		assertEquals(0, VibrationPatterns.getInstance().getPatternId());
	}
}
