package unnamed;

// invisible panel that handles clicks
final class MenuArea extends Panel {
	private final String[] keys;
	
	private final SmsActivationScreen owner;
	
	MenuArea (SmsActivationScreen parent, int x, int y, int width, int height, boolean visible, String[] keys) {
		// call "Panel" constructor
		super(0, y, width, height, false);
		
		this.owner = parent;
		this.keys = keys;
	}
	
	public final boolean handleEvent (InputEvent event) {
		if (event == null) {
			return true;
		}
		
		// check if the event was consumed
		if (event.isConsumed()) {
			// there was a touch
			PointerEvent touch;
			
			// only react on codes 5, 1 and 4
			if ((touch = (PointerEvent) event).getCode() != 5 && touch.getCode() != 1 && touch.getCode() != 4) {
				return false;
			}
			
			// Only the bottom area counts: at or below 90 % of the screen height.
			if (touch.getEnd().getY() < SmsActivationScreen.getScreenHeight() * 9 / 10) {
				return false;
			}
			
			// With keys set, the left half starts. The right half, or any position when keys is
			// null, sets pending action 0.
			if (keys != null && touch.getEnd().getX() < SmsActivationScreen.getScreenWidth() / 2) {
				owner.start();
			} else {
				owner.setPendingAction(0);
			}
		} else {
			// a key was pressed!
			KeyPressEvent key;
			
			if ((key = (KeyPressEvent) event).getKeyCode() == 6 && key.getCode() == -1) {
				owner.setPendingAction(0);
			} else if (key.getKeyCode() == 4 && key.getCode() == -1) {
				owner.setPendingAction(0);
			}
			
			// Game keys 5 and 3 start only when keys is set. The event is always reported as not
			// handled.
			if (keys != null) {
				if (key.getKeyCode() == 5 && key.getCode() == -1) {
					owner.start();
				} else if (key.getKeyCode() == 3 && key.getCode() == -1) {
					owner.start();
				}
			}
		}
		
		// event not handled
		return false;
	}
}
