package unnamed;

/**
 * a rectangle, contains position and dimension
 */

public final class Rect {
	// left border
	private int x = 0;
	// top border
	private int y = 0;
	// width of the rectangle
	private int width = 0;
	// height of the rectangle
	private int height = 0;
	// whether contains() reports hits for this area
	private boolean visible = true;
		
	/**
	 * Empty rectangle at 0,0. contains() accepts only the point 0,0 until the bounds are set.
	 */
	public Rect () {

	}
	
	/**
	 * constructor.
	 * 
	 * @param x left border
	 * @param y top border
	 * @param width the width of the rectangle
	 * @param height the height of the rectangle
	 */
	public Rect (int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	
	/**
	 * @return the height of the rectangle
	 */
	public final int getHeight () {
		return height;
	}
	
	/**
	 * @return the width of the rectangle
	 */
	public final int getWidth () {
		return width;
	}
	
	/**
	 * @return the left position (x value)
	 */
	public final int getX () {
		return x;
	}
	
	/**
	 * @return the top position (y value)
	 */
	public final int getY () {
		return y;
	}
	
	public final void setHeight (int height) {
		this.height = height;
	}
	
	public final void setWidth (int width) {
		this.width = width;
	}
	
	public final void setX (int x) {
		this.x = x;
	}
	
	public final void setY (int y) {
		this.y = y;
	}
	
	/**
	 * set the position of the rectangle.
	 * 
	 * @param x new x position
	 * @param y new y position
	 */
	public final void setPosition (int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	/**
	 * set the bounds (position and size) of the rectangle.
	 * 
	 * @param x new x position
	 * @param y new y position
	 * @param width new width
	 * @param height new height
	 */
	public final void setBounds (int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	
	/**
	 * @return the x position of the right border
	 */
	public final int getRight () {
		// This is the last x that contains() still accepts, not one past it.
		return x + width;
	}
	
	/**
	 * @return the y position of the bottom border
	 */
	public final int getBottom () {
		return y + height;
	}
	
	/**
	 * checks if the given point is contained within this rectangle.
	 * 
	 * @param x x position to check
	 * @param y y position to check
	 * @return true if the point is contained, or false if not
	 */
	public final boolean contains (int x, int y) {
		// Edges count as inside on all four sides, so x 0 with width 10 accepts 0 through 10. A
		// rectangle with visible false never contains any point.
		if (this.x <= x && this.getRight() >= x && this.y <= y && this.getBottom() >= y && visible) {
			return true;
		} else {
			return false;
		}
	}
	
	public final String toString () {
		return "Rect x: " + x + " y: " + y + " width: " + width + " height: " + height;
	}
}
