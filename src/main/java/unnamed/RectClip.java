package unnamed;

/**
 * clipping helper for rectangles.
 */
final class RectClip {
	/**
	 * @return the overlap of both rectangles as a new Rect, with no width or height if they do
	 *         not overlap
	 */
	static Rect intersect (Rect a, Rect b) {
		int x = Math.max(a.getX(), b.getX());
		int y = Math.max(a.getY(), b.getY());
		int right = Math.min(a.getRight(), b.getRight());
		int bottom = Math.min(a.getBottom(), b.getBottom());
		
		return new Rect(x, y, Math.max(0, right - x), Math.max(0, bottom - y));
	}
}
