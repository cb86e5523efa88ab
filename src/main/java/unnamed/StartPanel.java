package unnamed;

final class StartPanel extends Panel {

	final private AboutScreen screen;

	StartPanel(AboutScreen aboutScreen, int x, int y, int width, int height, boolean visible) {
		// The panel is always placed at x 0 and created hidden, whatever x and visible are passed.
		super( 0, y, width, height, false);
		this.screen = aboutScreen;
	}

	/**
	 * volta ao menu principal ao carregar no canto inferior direito
	 * do ecra ou ao largar uma das teclas 6, 4, 3 ou 5
	 * 
	 * @param event
	 * @return
	 */
	public boolean handleEvent(InputEvent event) {
		
		//retornar se não houver eventos
		if (event == null) {
			// A null event returns true, while every other path returns false.
			return true;
		}
		// Consumed events are cast to pointer events and all others to key presses. Any other type
		// throws ClassCastException.
		if (event.isConsumed()) {
			PointerEvent touch = (PointerEvent) event;
			//return se for fora da parte bottom direita da janela
			if (touch.getEnd().getX() < AboutScreen.getScreenWidth()/2 )
				return false;
			// Only touches ending in the lowest tenth react. For example, a screen height of 320 needs y of at
			// least 288.
			if (touch.getEnd().getY() < AboutScreen.getScreenHeight()*9/10 )
				return false;
			
			screen.setPendingAction(0);
		} else {
			KeyPressEvent key = (KeyPressEvent) event;

			if (key.getKeyCode() == 6 && key.getCode() == -1) {
				screen.setPendingAction(0);
			} else if (key.getKeyCode() == 4 && key.getCode() == -1) {
				screen.setPendingAction(0);
			} else if (key.getKeyCode() == 3 && key.getCode() == -1) {
				screen.setPendingAction(0);
			} else if (key.getKeyCode() == 5 && key.getCode() == -1) {
				screen.setPendingAction(0);
			}
		}
		return false;
	}

}
