package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * one row of an item list: its first image, and the images appended to its right.
 */
public final class ItemRow {
	// the images of this row, the first one leftmost
	private LinkedList views = new LinkedList();
	
	// position and size of the whole row
	private Rect bounds;
	
	// a disabled row (a title) is never selected
	private boolean enabled = true;
	
	// the box that takes hits on this row
	private CollisionBox listener = null;
	
	/**
	 * constructor.
	 * 
	 * @param first the first image of the row, which gives its position and height
	 */
	public ItemRow (ImageView first) {
		Point position = first.getPosition();
		bounds = new Rect(position.getX(), position.getY(), first.getWidth(), first.getHeight());
		views.add(first);
	}
	
	/**
	 * append a view, whose position is taken relative to the row, e.g. x at the row's width.
	 */
	public final void addChild (View view) {
		Point offset = view.getPosition();
		view.setPosition(bounds.getX() + offset.getX(), bounds.getY() + offset.getY());
		bounds.setWidth(Math.max(bounds.getWidth(), offset.getX() + view.getWidth()));
		views.add(view);
	}
	
	public final int getWidth () {
		return bounds.getWidth();
	}
	
	public final int getHeight () {
		return bounds.getHeight();
	}
	
	public final Point getPosition () {
		return new Point(bounds.getX(), bounds.getY());
	}
	
	public final int getY () {
		return bounds.getY();
	}
	
	/**
	 * move the row with all its images.
	 */
	public final void setPosition (int x, int y) {
		int dx = x - bounds.getX();
		int dy = y - bounds.getY();
		
		// by position, as paint walks the list's cursor from another thread
		for (int i = 0; i < views.size(); i++) {
			View view = (View) views.getAt(i);
			Point position = view.getPosition();
			view.setPosition(position.getX() + dx, position.getY() + dy);
		}
		
		bounds.setPosition(x, y);
	}
	
	public final void disable () {
		enabled = false;
	}
	
	public final boolean isEnabled () {
		return enabled;
	}
	
	public final void setListener (CollisionBox listener) {
		this.listener = listener;
	}
	
	public final CollisionBox getListener () {
		return listener;
	}
	
	/**
	 * put the listener's box on the row's current bounds.
	 */
	public final void notifyListener () {
		if (listener != null) {
			listener.setBounds(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
		}
	}
	
	/**
	 * paint the row's images within the clip.
	 */
	public final void paint (Graphics graphics, Rect clip) {
		View view;
		
		views.rewind();
		while ((view = (View) views.current()) != null) {
			view.paint(graphics, clip);
			views.next();
		}
	}
}
