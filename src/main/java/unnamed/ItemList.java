package unnamed;

import core.logic.ImageCache;

import javax.microedition.lcdui.Image;

/**
 * represents a list of item rows; counts how many rows fit into the panel.
 */

public abstract class ItemList extends Panel {
	// the current index
	protected int index = 0;
	
	// list of items to display
	protected LinkedList items = new LinkedList();
	
	// width of an item row
	protected int itemWidth = 0;
	
	// height of an item row
	protected int itemHeight = 0;
	
	// x offset of scrolled area (0 = no offset)
	protected int offsetX = 0;
	
	// y offset of scrolled area (0 = no offset)
	protected int offsetY = 0;
	
	// max index to display
	protected int maxIndex = 0;
	
	// helpermember to count number of rows
	private int count = 0;
	
	// is the highlighted item active state
	protected boolean active = false;
	
	/**
	 * simple constructor.
	 */
	public ItemList () {
		super();
	}
	
	/**
	 * constructor.
	 * 
	 * @param x x position of the panel
	 * @param y y position of the panel
	 * @param width x width of the panel
	 * @param height y height of the panel
	 */
	public ItemList (int x, int y, int width, int height) {
		this.bounds = new Rect(x, y, width, height);
		this.children = new LinkedList();
		this.pending = new LinkedList();
	}
	
	/**
	 * add a name to the list.
	 * 
	 * @param name the name of the image of the item to add
	 * @return a reference to the created item
	 */
	public final ItemRow addItem (String name) {
		// image cache
		ImageCache cache = ImageCache.getInstance();
		Image image = cache.getImage(name);
		ImageView view = new ImageView(image, this.x, this.y, image.getWidth(), image.getHeight(), name);
		ItemRow newItem = new ItemRow(view);
		
		items.add(newItem);
		
		count++;
		
		// Computed once, from the first item: the row height, and in maxIndex the number of rows
		// that fit, rounded up. E.g. height 200 and rows of 48 give 5. A first image of
		// height 0 throws ArithmeticException.
		if (itemHeight == 0) {
			itemHeight = newItem.getHeight();
			maxIndex = this.bounds.getHeight() / itemHeight;
			
			if (this.bounds.getHeight() % itemHeight > 0) {
				maxIndex++;
			}
		}
		
		// Reset to maxIndex on every add.
		offsetY = maxIndex;
		
		return newItem;
	}
	
	public final void setLastItemImage (String name) {
		ImageCache cache = ImageCache.getInstance();
		Image image = cache.getImage(name);
		ItemRow last = (ItemRow) items.last();
		// Places the icon right of the last row, vertically centred: rows 40 high with a 16 icon
		// put it at y + 12. Needs at least one item.
		ImageView defIcon = new ImageView(image, x + last.getWidth(), y + last.getHeight() / 2 - image.getHeight() / 2, image.getWidth(), image.getHeight(), name);
		last.addChild(defIcon);
	}
	
	/**
	 * attach a collision box to the last item.
	 * 
	 * @param collisionBox the box to attach
	 */
	public final void setLastItemListener (CollisionBox collisionBox) {
		ItemRow newItem;
		
		// Does nothing on an empty list.
		if ((newItem = (ItemRow) items.last()) != null) {
			Point position = newItem.getPosition();
			// The list's own bounds Rect is shared as clip, so hits outside the list are ignored
			// and later bound changes apply.
			collisionBox.setClip(bounds);
			// The box copies the row's position and size at this moment and does not follow later
			// moves.
			collisionBox.setBounds(position.getX(), position.getY(), newItem.getWidth(), newItem.getHeight());
			pending.add(collisionBox);
			newItem.setListener(collisionBox);
			newItem.notifyListener();
		}
	}
	
	public final void setActive (boolean state) {
		active = state;
	}
	
	public final int getIndex () {
		return index;
	}
	
	public final void setIndex (int newIndex) {
		index = newIndex;
	}
	
	/**
	 * Hook for subclasses.
	 */
	public void onIndexChanged (int newIndex) {
		// does nothing
	}
}
