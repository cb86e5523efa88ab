/*
 * Opens the intensity screen and wraps the emulator's device in a recording proxy. It then starts
 * option 0 and checks the recorded vibrate calls: durations climb by 2 up to 80, then wrap to 2.
 * Each gap to the next call must be at least twice the duration, less 10 ms.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Vector;

import org.junit.Test;
import org.microemu.device.Device;
import org.microemu.device.DeviceFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VibrationTest {
	// the durations the device was asked to vibrate, and when
	private final Vector durations = new Vector();
	/**
	 * The proxy fills both vectors in step, so equal indices describe the same call.
	 */
	private final Vector times = new Vector();
	
	/**
	 * puts a device in front of the emulator's that notes each vibration.
	 */
	private void recordVibrations () {
		// Read before the swap, so the proxy can forward every call, vibrate included, to the
		// emulator's own device.
		final Device device = DeviceFactory.getDevice();
		DeviceFactory.setDevice((Device) Proxy.newProxyInstance(Device.class.getClassLoader(), new Class[] {Device.class},
				new InvocationHandler() {
					public Object invoke (Object proxy, Method method, Object[] args) throws Throwable {
						if (method.getName().equals("vibrate")) {
							times.addElement(Long.valueOf(System.currentTimeMillis()));
							durations.addElement(args[0]);
						}
						return method.invoke(device, args);
					}
				}));
	}
	
	@Test
	public void theScreenWalksItsPatternAndItsBackAreaReturns () {
		Phone.start("bm.main.BodyMassager");
		Phone.waitFor(MainMenuScreen.class);
		Phone.key(Phone.DOWN);
		Phone.key(Phone.SELECT);
		Phone.waitFor(IntensityScreen.class);
		// Installed only now, so vibrations before option 0 starts are not recorded.
		recordVibrations();
		
		// option 0: pattern 28, vibrations of 2, 4 .. 80 ms, each followed by a pause twice as long
		Phone.key(Phone.SELECT);
		Phone.waitFor(VibrationScreen.class);
		// Waits up to ten seconds, 100 polls of 100 ms, for 45 calls.
		for (int i = 0; i < 100 && durations.size() < 45; i++) {
			Phone.pause(100);
		}
		assertTrue(durations.size() >= 45);
		int wrap = -1;
		// Skips the first three calls; index 43 is the last one compared with a next entry.
		for (int i = 3; i < 44; i++) {
			int now = ((Integer) durations.elementAt(i)).intValue();
			int next = ((Integer) durations.elementAt(i + 1)).intValue();
			long gap = ((Long) times.elementAt(i + 1)).longValue() - ((Long) times.elementAt(i)).longValue();
			// Example: after a 40 ms vibration, the next call must come at least 70 ms later.
			assertTrue("pause after " + now + ": " + gap, gap >= 2 * now - 10);
			if (now == 80) {
				wrap = i;
				assertEquals(2, next);
			} else {
				assertEquals(now + 2, next);
			}
		}
		assertTrue("the pattern repeats", wrap > 0);
		
		Phone.tap(Phone.WIDTH - 10, Phone.HEIGHT - 5);
		Phone.waitFor(IntensityScreen.class);
	}
}
