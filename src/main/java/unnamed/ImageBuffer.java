/*
 * Keeps an Image together with a copy of its ARGB pixels and rebuilds the image when it is
 * stretched by repeating a row or scaled to a new size. setImage refreshes the pixel copy and the
 * stored dimensions. growRows and resize both end by passing a newly created RGB image to
 * setImage, so pixels, width and height always describe the current image.
 */
package unnamed;

import javax.microedition.lcdui.Image;

// holds an image together with its pixel data
public final class ImageBuffer {
	private int[] pixels;
	private Image image;
	
	private int width;
	private int height;
	
	public final void setImage (Image image) {
		this.image = image;
		this.width = this.image.getWidth();
		this.height = this.image.getHeight();
		
		// Pixels are stored row by row at index y * width + x, matching getRGB with a scanlength
		// equal to the width.
		this.pixels = new int[width * height];
		this.image.getRGB(this.pixels, 0, this.image.getWidth(), 0, 0, this.image.getWidth(), this.image.getHeight());
	}
	
	public final Image getImage () {
		return this.image;
	}
	
	// just for drawing: split the pixels in two arrays at a specific row
	private static int[][] splitPixels (int[] pixels, int img_width, int img_height, int col, boolean dude) {
		int total = img_width * img_height;
		// The first array holds the first col rows and the second holds the rest; for example,
		// width 4, height 3 and col 1 give arrays of 4 and 8 pixels.
		int[][] newReturn = { new int[img_width * col], new int[img_width * (img_height - col)] };
		
		for (int key = 0; key < total; key++) {
			if (key < img_width * col) {
				newReturn[0][key] = pixels[key];
			} else {
				newReturn[1][key - img_width * col] = pixels[key];
			}
		}
		
		return newReturn;
	}
	
	// just for drawing: join arrays in one
	private static int[] joinPixels (int[] pixels1, int[] pixels2, int img_width, int img_height, boolean dude) {
		int total = img_width * img_height;
		int[] newReturn = new int[total];
		
		for (int key = 0; key < total; key++) {
			if (key < pixels1.length) {
				newReturn[key] = pixels1[key];
			} else {
				newReturn[key] = pixels2[key - pixels1.length];
			}
		}
		
		return newReturn;
	}
	
	// grows the image to the given height by repeating its second row
	public final void growRows (int border, int rows, int walls) {
		if (border <= this.height) {
			return;
		}
		
		// Row 1 is replaced by extra_px copies of itself. For height 3 and border 5 there are 3
		// copies, and row 0 plus 3 copies plus the 1 remaining row gives 5 rows.
		final int extra_px = border - (this.height - 1);
		final int content_width = width;
		final int content_height = 1;
		
		final int[][] firstRowAndRest = splitPixels(this.pixels, this.width, this.height, 1, true);
		final int[] allPixels = firstRowAndRest[1];
		
		final int[][] secondRowAndRest = splitPixels(allPixels, this.width, this.height - 1, 1, true);
		final int[] lineToCut = secondRowAndRest[0];
		
		int[] newPixels = new int[content_width * content_height * extra_px];
		
		final int total = content_width * content_height * extra_px;
		
		for (int i = 0; i < total; i++) {
			int col = i % content_width;
			int row = i / content_width;
			
			newPixels[i] = lineToCut[row % content_height * content_width + col];
		}
		
		// join the rows back together
		
		newPixels = joinPixels(newPixels, secondRowAndRest[1], width, border - 1, true);
		
		// recreate image!
		setImage(Image.createRGBImage(joinPixels(firstRowAndRest[0], newPixels, width, border, true), width, border, true));
	}
	
	public final void resize (int img_width, int img_height) {
		// Returns without creating a new image when the size is unchanged.
		if (img_width == width && img_height == height) {
			return;
		}
		
		// Nearest-neighbour scaling: target row y reads one line from source row y * height /
		// img_height, and target column x takes source column x * width / img_width. For example,
		// shrinking width 100 to 50 keeps every second pixel.
		int[] oldPixels = new int[width];
		int[] newPixels = new int[img_width * img_height];
		
		int y_offset = 0;
		int x_offset = 0;
		
		for (int y = 0; y < img_height; y++) {
			y_offset = y * height / img_height;
			this.image.getRGB(oldPixels, 0, width, 0, y_offset, width, 1);
			
			for (int x = 0; x < img_width; x++) {
				x_offset = x * width / img_width;
				
				newPixels[img_width * y + x] = oldPixels[x_offset];
			}
		}
		
		setImage(Image.createRGBImage(newPixels, img_width, img_height, true));
	}
}
