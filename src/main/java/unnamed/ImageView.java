package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * an image view is the basic element to place images within a ui container.
 */

public final class ImageView extends View {
	// the assigned image
	private Image image = null;
	
	// is this view painted
	private boolean visible = true;
	
	/**
	 * constructor.
	 * 
	 * @param image the image to display within this view
	 * @param x left position of the view (within parent ui container)
	 * @param y top position of the view (within parent ui container)
	 * @param width the width of the view and image
	 * @param height height of the view and image
	 */
	public ImageView (Image image, int x, int y, int width, int height) {
		this.image = image;
		
		// The image is stored before the check, but a null image still aborts construction.
		if (image == null) {
			throw new IllegalArgumentException("unable to add NULL image to ImageView");
		}
		
		// width and height only set the bounds used for clipping. The image is drawn at its own
		// size and cut by the clip.
		bounds = new Rect(x, y, width, height);
	}
	
	/**
	 * constructor.
	 * 
	 * @param image the image to display within this view
	 * @param x left position of the view (within parent ui container)
	 * @param y top position of the view (within parent ui container)
	 * @param width the width of the view and image
	 * @param height height of the view and image
	 * @param name the name of the image (unused)
	 */
	public ImageView (Image image, int x, int y, int width, int height, String name) {
		this.image = image;
		
		if (image == null) {
			throw new IllegalArgumentException("unable to add NULL image to ImageView");
		}
		
		bounds = new Rect(x, y, width, height);
	}
	
	/**
	 * paint the image.
	 * 
	 * @param graphics the graphics-object to paint to
	 * @param clip the currently active clip area
	 */
	public final void paint (Graphics graphics, Rect clip) {
		// paint only if visible and image is set
		if (visible && this.image != null) {
			// if no clipping area is given, clip to the bounds of the view
			if (clip == null) {
				// Without a clip, the image is cut to the view bounds.
				graphics.setClip(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
			} else {
				// a clip area is given, use this are to clip our image
				Rect clipping = RectClip.intersect(clip, bounds);
				// Draws only where the given clip and the view bounds overlap.
				graphics.setClip(clipping.getX(), clipping.getY(), clipping.getWidth(), clipping.getHeight());
			}
			
			// The clip set above stays on the Graphics after this call. Later drawing with the
			// same object is limited to it unless reset.
			graphics.drawImage(this.image, bounds.getX(), bounds.getY(), Graphics.TOP | Graphics.LEFT);
		}
		
		if (this.image == null) {
			System.err.println("Error - ImageView - trying to paint when no image is set");
		}
	}
}
