package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * a scrolling list of item rows, laid out top to bottom, one row height apart. The index counts
 * the enabled rows (the options) only; title rows are skipped.
 */
public abstract class ListView extends ItemList {
	// the last option; moving past it wraps around
	private int wrapTarget = 0;
	
	// how far the rows are scrolled up, in pixels
	private int scroll = 0;
	
	public ListView (int x, int y, int width, int height) {
		super(x, y, width, height);
	}
	
	public final void setWrapTarget (int last) {
		wrapTarget = last;
	}
	
	/**
	 * select the first option and show the list from its top.
	 */
	public final void resetSelection () {
		index = 0;
		scroll = 0;
		layout();
	}
	
	/**
	 * move the selection by a number of options, wrapping at the first and the last one, and
	 * scroll the selected row into view.
	 */
	public final void moveSelection (boolean up, int steps) {
		for (int i = 0; i < steps; i++) {
			if (up) {
				index = index == 0 ? wrapTarget : index - 1;
			} else {
				index = index >= wrapTarget ? 0 : index + 1;
			}
		}
		
		int top = rowOf(index) * itemHeight;
		
		if (top < scroll) {
			scroll = top;
		} else if (top + itemHeight > scroll + bounds.getHeight()) {
			scroll = top + itemHeight - bounds.getHeight();
		}
		
		layout();
	}
	
	/**
	 * @return the position of the row of the given option among all rows
	 */
	private int rowOf (int option) {
		int row = 0;
		
		for (; row < items.size(); row++) {
			if (((ItemRow) items.getAt(row)).isEnabled() && option-- == 0) {
				break;
			}
		}
		
		return row;
	}
	
	/**
	 * place the rows below each other, shifted by the scroll, and move their boxes along.
	 */
	private void layout () {
		for (int row = 0; row < items.size(); row++) {
			ItemRow item = (ItemRow) items.getAt(row);
			item.setPosition(item.getPosition().getX(), bounds.getY() + row * itemHeight - scroll);
			item.notifyListener();
		}
	}
	
	public void paint (Graphics g) {
		g.setClip(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
		
		for (int row = 0; row < items.size(); row++) {
			ItemRow item = (ItemRow) items.getAt(row);
			
			if (item.getY() + item.getHeight() >= bounds.getY() && item.getY() <= bounds.getBottom()) {
				item.paint(g, bounds);
			}
		}
		
		// mark the selected row
		int selectedRow = rowOf(index);
		
		if (selectedRow < items.size()) {
			ItemRow selected = (ItemRow) items.getAt(selectedRow);
			g.setClip(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
			g.setColor(0xFFFFFF);
			g.drawRect(selected.getPosition().getX(), selected.getY(), selected.getWidth() - 1, selected.getHeight() - 1);
		}
	}
	
	/**
	 * game keys 1 and 2 move the selection, 5 and 3 select it; a tap on a row selects that row,
	 * an open drag scrolls the list.
	 */
	public boolean handleEvent (InputEvent event) {
		if (event == null) {
			return true;
		}
		
		if (event.isConsumed()) {
			PointerEvent touch = (PointerEvent) event;
			
			if (touch.getCode() == 0) {
				int option = 0;
				
				for (int row = 0; row < items.size(); row++) {
					ItemRow item = (ItemRow) items.getAt(row);
					
					if (!item.isEnabled()) {
						continue;
					}
					
					if (item.getListener() != null && item.getListener().collidesWith(touch.getEnd().getX(), touch.getEnd().getY())) {
						index = option;
						item.getListener().onHit();
						break;
					}
					
					option++;
				}
			} else if (touch.getCode() == 2 || touch.getCode() == 3) {
				int bottom = Math.max(0, items.size() * itemHeight - bounds.getHeight());
				scroll = Math.min(bottom, Math.max(0, scroll - touch.getDelta().getY()));
				layout();
			}
		} else {
			KeyPressEvent key = (KeyPressEvent) event;
			
			if (key.getCode() == -1 || key.getCode() == -3) {
				if (key.getKeyCode() == 1) {
					moveSelection(true, 1);
				} else if (key.getKeyCode() == 2) {
					moveSelection(false, 1);
				}
			}
			
			if (key.getCode() == -1 && (key.getKeyCode() == 5 || key.getKeyCode() == 3)) {
				onIndexChanged(index);
			}
		}
		
		return false;
	}
}
