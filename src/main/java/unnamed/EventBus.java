package unnamed;

final public class EventBus {

	private static EventBus instance = new EventBus();
	private static LinkedList events = new LinkedList();

	
	public static void post(DeviceEvent event){
		events.add(event);
	}
	
	
	public static LinkedList getEvents(){
		return events;
	}


	/**
	 * empties the queue once an input pass has handed its events out.
	 */
	public static void clear() {
		events.clear();
	}


	public static EventBus getInstance() {
		return instance;
	}

}
