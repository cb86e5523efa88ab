package unnamed;

import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.fail;

/**
 * Starts a MIDlet in MicroEmulator's headless mode and drives it with the keys and the pointer,
 * as a user would. Each test class runs in its own JVM, so each gets a fresh emulator.
 */
final class Phone {
	// the default device's keys
	static final int UP = -1, DOWN = -2, SELECT = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7, CLEAR = -8;
	// its full screen
	static final int WIDTH = 176, HEIGHT = 220;
	
	static MIDlet midlet;
	
	static MIDlet start (String midletClass) {
		Headless.main(new String[] {"--appclassloader", "system", midletClass});
		for (int i = 0; i < 100 && midlet == null; i++) {
			midlet = MIDletBridge.getCurrentMIDlet();
			pause(50);
		}
		return midlet;
	}
	
	static DisplayAccess display () {
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}
	
	static Displayable current () {
		return display().getCurrent();
	}
	
	/**
	 * waits until the display shows a screen of the given type.
	 */
	static Object waitFor (Class screen) {
		for (int i = 0; i < 100; i++) {
			if (screen.isInstance(current())) {
				pause(200);
				return current();
			}
			pause(50);
		}
		fail("expected " + screen.getName() + ", shown: " + current());
		return null;
	}
	
	/**
	 * a short press, released before the key repeats.
	 */
	static void key (int keyCode) {
		display().keyPressed(keyCode);
		pause(30);
		display().keyReleased(keyCode);
		pause(250);
	}
	
	static void tap (int x, int y) {
		display().pointerPressed(x, y);
		pause(250);
		display().pointerReleased(x, y);
		pause(250);
	}
	
	/**
	 * a drag from the first point to the second in ten steps, released after a pause.
	 */
	static void drag (int x, int fromY, int toY) {
		display().pointerPressed(x, fromY);
		for (int i = 1; i <= 10; i++) {
			display().pointerDragged(x, fromY + (toY - fromY) * i / 10);
			pause(30);
		}
		pause(250);
		display().pointerReleased(x, toY);
		pause(250);
	}
	
	static void pause (long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}
}
