package unnamed;

/**
 * a key event as the panels get it: the game key code, and the key event type as code.
 */
final class KeyPressEvent extends InputEvent {
	private final int keyCode;
	
	KeyPressEvent (int keyCode) {
		this.keyCode = keyCode;
	}
	
	final int getKeyCode () {
		return keyCode;
	}
}
