package unnamed;

/**
 * a raw event as the canvas posts it to the EventBus. type: 8 press, 16 drag, 32 release for the
 * pointer; -1 press, -2 release, -3 repeat for keys.
 */
public class DeviceEvent extends InputEvent {
	private int type;
	
	public final int getType () {
		return type;
	}
	
	public final void setType (int type) {
		this.type = type;
	}
}
