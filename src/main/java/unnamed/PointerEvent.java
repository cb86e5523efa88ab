package unnamed;

/**
 * one pointer gesture, from its start to its end. It is consumed from the start, so the panels
 * tell it from a key press. Codes: 0 click, 1 drag and drop, 2 pressed and dragging, 3 dragging,
 * 4 drop, 5 release.
 */
final class PointerEvent extends InputEvent {
	private Point start = new Point(0, 0);
	private Point end = new Point(0, 0);
	
	PointerEvent () {
		consume();
	}
	
	final void setStart (int x, int y) {
		start = new Point(x, y);
	}
	
	final void setEnd (int x, int y) {
		end = new Point(x, y);
	}
	
	final Point getEnd () {
		return end;
	}
	
	/**
	 * the way from start to end.
	 */
	final Point getDelta () {
		return new Point(end.getX() - start.getX(), end.getY() - start.getY());
	}
}
