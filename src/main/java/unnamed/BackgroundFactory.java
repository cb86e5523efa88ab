/*
 * Builds a single Panel with a background image stretched to the requested size and a header image
 * centered along the top, then returns that same panel on every later call.
 */
package unnamed;

import core.logic.ImageCache;

import javax.microedition.lcdui.Image;

// creates the shared background panel once
public final class BackgroundFactory {
	private static Panel cache = null;
	
	public static Panel getBackground (int width, int height) {
		// Only the first call's width and height are used; later calls return the cached panel
		// whatever sizes they pass.
		if (cache == null) {
			ImageCache imageCache = ImageCache.getInstance();
			cache = new Panel(0, 0, width, height, false);
			
			ImageBuffer resource = new ImageBuffer();
			resource.setImage(imageCache.getImage("BGR"));
			resource.resize(width, height);
			
			cache.addImage(resource.getImage(), 0, 0);
			
			Image header = imageCache.getImage("HDLN");
			cache.addImage(header, (width - header.getWidth()) / 2, 0);
			
			cache.moveLastViewDown(3);
		}
		
		return cache;
	}
}
