package unnamed;

final public class EventBus {

	private static EventBus _this = new EventBus();
	private static LinkedList events = new LinkedList();;

	
	public static void post(DeviceEvent event){
		events.add(event);
	}
	
	
	public static LinkedList getEvents(){
		return events;
	}


	public static void dispatch() {
		// This empties the shared static queue without delivering any event.
		events.clear();
	}


	public static EventBus getInstance() {
		return _this;
	}

}
