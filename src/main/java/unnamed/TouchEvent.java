/*
 * Holds one touch as a device event with its type and x and y, marked consumed as soon as it is
 * built; toString prints all three.
 */
package unnamed;

final public class TouchEvent extends DeviceEvent{

	private int x;
	private int y;

	public TouchEvent(int eventType, int x, int y) {
		consume();
		setType(eventType);
		this.x = x;
		this.y = y;
		
	}

	final public int getX() {
		return x;
	}

	final public int getY() {
		return y;
	}
	
	final public String toString(){
		return "TouchEvent - type: " + getType() + " x: " + x + " y: " + y;
	}
	
}
