/*
 * Process-wide singleton that loads images from a resource folder chosen by screen size and keeps
 * named images in a list for lookup by id. setScreenSize must run before loadImage; otherwise both
 * sizes are 0 and the smallest folder is always used.
 */
package core.logic;

import java.io.IOException;

import javax.microedition.lcdui.Image;

import unnamed.LinkedList;

public final class ImageCache {
	private static ImageCache instance = new ImageCache();
	
	private LinkedList images = new LinkedList();
	
	private int screenWidth, screenHeight;
	
	public static ImageCache getInstance() {
		return instance;
	}
	
	public final void setScreenSize(int width, int height) {
		screenWidth = width;
		screenHeight = height;
	}
	
	public final Image loadImage(String imageName){
		Image image = null;
		try {
	        // Width picks the band first, and height only splits the 176–239 and 240–359 bands;
	        // for example, 240x320 gives width < 360 and height < 400, so the path starts with
	        // /320x240.
	        if (screenWidth<176) { 
	        	image = Image.createImage("/162x128" + imageName); 
	        }else if (screenWidth<240) { 
	            if (screenHeight<220) { 
	            	image = Image.createImage("/208x176" + imageName); 
	            } else{ 
	            	image = Image.createImage("/220x176" + imageName); 
	            } 
	        }else if (screenWidth<360){
	     		if (screenHeight< 400 ){ 
	     			image = Image.createImage("/320x240" + imageName); 
	     		}else{ 
	     			image = Image.createImage("/400x240" + imageName); 
	     		} 
	     	}else { 
	     			image = Image.createImage("/640x360" + imageName); 
	     } 
		} catch (IOException e) {
			e.printStackTrace();
		}
		return image;
	}
	
	/**
	 * The id is attached to the entry just added, so these two calls must stay together and in
	 * this order.
	 */
	public final void putImage(Image image, String id) {
		images.add(image);
		images.setIdOfLast(id);
	}
    
	public final Image getImage(String id) {
		return (Image)images.findById(id);
	}
	
	
}
