package unnamed;

// invisible area that handles scrolling
final class SlideArea extends Panel {
	private final SmsActivationScreen owner;
	
	SlideArea (SmsActivationScreen parent, int x, int y, int width, int height, boolean visible) {
		// call "Panel" constructor
		super(10, y, width, height, true);
		
		this.owner = parent;
	}
	
	/**
	 * The maximum scroll is refreshed before the null check, on every call. The first child must
	 * be a WrappedText.
	 */
	public final boolean handleEvent (InputEvent event) {
		// update the maximum scroll from the height of the text
		SmsActivationScreen.setMaxScroll(((WrappedText)this.children.first()).getHeight());
		
		if (event == null) {
			return true;
		}
		
		// check if the event was consumed
		if (event.isConsumed()) {
			// there was a touch
			PointerEvent touch;
			
			// ignore touches outside of this area
			if ((touch = (PointerEvent) event).getEnd().getX() < this.bounds.getX() || touch.getEnd().getX() > this.bounds.getRight()) {
				return false;
			}
			
			// Both tests count the edges as inside, matching Rect.contains.
			if (touch.getEnd().getY() < this.bounds.getY() || touch.getEnd().getY() > this.bounds.getBottom()) {
				return false;
			}
			
			// Only open drags (codes 2 and 3) scroll. Finished drags arrive as 1 or 4 and are
			// ignored.
			if ((touch.getCode() == 2 || touch.getCode() == 3) && this.visible) {
				owner.scroll(touch.getDelta().getY());
				((WrappedText)this.children.first()).setPosition(10, SmsActivationScreen.getScrollOffset(owner) + SmsActivationScreen.getScreenHeight()/4);
			}
		} else {
			// a key was pressed!
			KeyPressEvent key;
			
			if ((key = (KeyPressEvent) event).getCode() == -1 && this.visible) {
				// Game keys 1 and 2 scroll by 20 in opposite directions and return true, so no
				// later panel gets them.
				switch (key.getKeyCode()) {
				case 1:
					owner.scroll(20);
					((WrappedText)this.children.first()).setPosition(10, SmsActivationScreen.getScrollOffset(owner) + SmsActivationScreen.getScreenHeight()/4);
					return true;
				case 2:
					owner.scroll(-20);
					((WrappedText)this.children.first()).setPosition(10, SmsActivationScreen.getScrollOffset(owner) + SmsActivationScreen.getScreenHeight()/4);
					return true;
				}
			}
		}
		
		// event not handled
		return false;
	}
}
