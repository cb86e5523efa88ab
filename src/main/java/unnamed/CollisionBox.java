package unnamed;

/**
 * box that can be used to determine collision areas of sprites at a gamecanvas. it can also contain
 * event handler, i.e. that is executed when the box collides with another.
 */

public abstract class CollisionBox {
	// the area this collision box is located at
	private Rect box = new Rect();
	
	// the clipping area for this box
	private Rect clip = null;
	
	public final void setClip (Rect clip) {
		// Stores the reference, so later changes to that Rect move the clip.
		this.clip = clip;
	}
	
	/**
	 * set amount and location of collision box.
	 * 
	 * @param x left position
	 * @param y top position
	 * @param width width of the box
	 * @param height height of the box
	 */
	public final void setBounds (int x, int y, int width, int height) {
		if (box == null) {
			box = new Rect();
		}
		
		box.setBounds(x, y, width, height);
	}
	
	/**
	 * set amount and location of collision box.
	 * 
	 * @param box the box to set
	 */
	public final void setBox (Rect box) {
		// A null box reports no collisions until setBounds() creates a new one.
		this.box = box;
	}
	
	/**
	 * determine if there's a collision.
	 * 
	 * @param vertexX x position to check
	 * @param vertexY y position to check
	 * @return true on collision or false if not
	 */
	public final boolean collidesWith (int vertexX, int vertexY) {
		// The clip is checked first, so a point outside it never collides, even inside the box.
		// Both tests count edges as inside.
		if (clip != null && !clip.contains(vertexX, vertexY)) {
			return false;
		}
		
		if (box != null && box.contains(vertexX, vertexY)) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * event handler for collisions.
	 */
	public abstract void onHit ();
	
	public String toString () {
		return "ColBox x: " + box.getX() + " y: " + box.getY() + " w: " + box.getWidth() + " h: " + box.getHeight();
	}
}
