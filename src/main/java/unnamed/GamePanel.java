package unnamed;

/**
 * Painel que escolhe a opcao 0 ao carregar no canto inferior direito
 * do ecra ou ao largar uma das teclas 6 ou 4
 */
final class GamePanel extends Panel {

	final private TreatmentScreen board;

	GamePanel(TreatmentScreen boardScreen, int x, int y, int width, int height, boolean visible) {
		// The panel is always placed at x 0 and created hidden, whatever x and visible are passed.
		super( 0, y, width, height, false);
		this.board = boardScreen;
	}

	/**
	 * trata toques e teclas sobre o painel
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
		if (event.isConsumed()) {
			PointerEvent touch = (PointerEvent) event;
			//return se for fora da parte bottom direita da janela
			if (touch.getEnd().getX() < TreatmentScreen.getScreenWidth()/2 )
				return false;
			// Only touches ending in the right half and lowest tenth pass. For example, width 240
			// needs x of at least 120.
			if (touch.getEnd().getY() < TreatmentScreen.getScreenHeight()*9/10 )
				return false;
			if(touch.getCode()==0)
				board.setChoice(0);
		} else {
			KeyPressEvent key = (KeyPressEvent) event;

			if ((key.getKeyCode() == 6) && (key.getCode() == -1)) {
				board.setChoice(0);
			} else if (key.getKeyCode() == 4 && key.getCode() == -1) {
				board.setChoice(0);
			}
		}
		return false;
	}

}
