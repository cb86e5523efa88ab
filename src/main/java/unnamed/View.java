package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * basic view element
 */

public abstract class View {
	// alignments for Panel.layoutView, out of reach of any pixel offset
	public static final int LEFT = Integer.MIN_VALUE;
	public static final int RIGHT = Integer.MIN_VALUE + 1;
	public static final int HCENTER = Integer.MIN_VALUE + 2;
	public static final int TOP = Integer.MIN_VALUE + 3;
	public static final int BOTTOM = Integer.MIN_VALUE + 4;
	public static final int VCENTER = Integer.MIN_VALUE + 5;
	
	// the position of the view within its parent ui component
	protected Rect bounds = new Rect();
	
	/**
	 * paint the view
	 * 
	 * @param graphics the graphics-object to paint with
	 * @param clip the clip area
	 */
	public abstract void paint (Graphics graphics, Rect clip);
	
	public final int getHeight () {
		return bounds.getHeight();
	}
	
	public final int getWidth () {
		return bounds.getWidth();
	}
	
	/**
	 * Returns a new Point on each call, so changing it does not move the view; use setPosition for
	 * that.
	 */
	public final Point getPosition () {
		return new Point(bounds.getX(), bounds.getY());
	}
	
	/**
	 * Moves the view but keeps its width and height.
	 */
	public final void setPosition (int x, int y) {
		bounds.setPosition(x, y);
	}
	
}
