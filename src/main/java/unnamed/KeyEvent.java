package unnamed;

/**
 * a raw key event with its game key code; never consumed.
 */
final class KeyEvent extends DeviceEvent {
	private final int keyCode;
	
	KeyEvent (int type, int keyCode) {
		setType(type);
		this.keyCode = keyCode;
	}
	
	final int getKeyCode () {
		return keyCode;
	}
}
