/*
 * View that splits its text into lines once, at construction, and paints them from the top of its
 * bounds in a medium proportional font, one font height apart. parse breaks at '\n' or '\r', at
 * the end of the text, and wherever the buffered line reaches the width minus 20 pixels, stepping
 * back to the last space when there is one.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class WrappedText extends View {
    private String text;
    private String[] lines;
    private Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    
    public WrappedText(String text, int x, int y, int width, int height) {
        this.text = text;
        bounds = new Rect(x, y, width, height);
        parse();
    }
    
    private void parse() {
    	int len = text.length();
    	StringBuffer b = new StringBuffer();
    	Vector vec = new Vector();
		for (int i=0;i<len;i++) {					//Dzial na podstawie koncowki nowej linii!
			char read = text.charAt(i);
			b.append(read);
			int bl = font.stringWidth(b.toString());
			// A line ends at a line break, at the last character, or once its pixel width reaches
			// the bounds width minus 20; a width of 200 therefore wraps at 180 pixels.
			if (read == '\n' || read == '\r' || i == len - 1 || bl >= bounds.getWidth() - 20) {
				String wr = null;
				
				// The break character is dropped; "\r\n" ends the line twice, so it adds an empty
				// line.
				if (read == '\n' || read == '\r') {
					b.deleteCharAt(b.length() - 1);
					wr = b.toString();
				} else if (bl >= bounds.getWidth() - 20) {
					System.out.println("TED");
					// A character that is not a space and causes the overflow is removed, and i
					// steps back so the next line reads it again.
					if (text.charAt(i) != ' ')
					{
						b.deleteCharAt(b.length()-1);
						i--;
					}
					wr = b.toString();
					// step back to the last space so words are not split
					for (;b.length() != 0; b.deleteCharAt(b.length()-1), i--) {
						System.out.println("TEST" + b);
						if (text.charAt(i)==' ')
							break; 

					}
					// An emptied buffer means no space was found; the unbroken chunk in wr is
					// kept, and i moves forward past it again.
					if (b.length() <= 0) {
						i += wr.length();
					} else {
						// Otherwise the buffer ends at the space, which stays on this line, and
						// reading resumes just after it.
						wr = b.toString();
					}
				} else {
					wr = b.toString();
				}				
				
				vec.addElement(wr);
                b = new StringBuffer();
			}
		}
	
        this.lines = new String[vec.size()];
        vec.copyInto(this.lines);
        for(int i = 0;i<this.lines.length;i++) {
        	System.out.println(this.lines[i]);
        }
    }
            
    public final void paint(Graphics g, Rect clip) {
        g.setFont(font);
        int y = 0;
        for (int i = 0; i < lines.length; i++) {
        	// Each line is drawn at the left edge of the bounds, offset downward by one font
        	// height per line.
        	g.drawString(lines[i], bounds.getX(), bounds.getY() + y, Graphics.TOP | Graphics.LEFT);
            y += font.getHeight();
        }
    }
}
