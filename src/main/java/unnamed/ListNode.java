package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * this class is used as a container for each list element, it contains two pointers
 * (previous and next) and a single content field (value).
 */

public class ListNode {
	// reference to previous element
	private ListNode prev = null;
	// reference to next element
	private ListNode next = null;
	// the value of this node
	private Object value = null;
	// optional id of node
	private String id = null;
	
	/**
	 * constructor.
	 * 
	 * @param object the content of the node
	 * @param next reference to next entry
	 */
	public ListNode (Object object, ListNode next) {
		this.value = object;
		
		// if there is another entry, connect it with this one
		this.next = next;
		// Links the node handed in as next back to this one. LinkedList passes its old tail here,
		// so next points toward the head and prev toward the tail.
		if (next != null) {
			next.prev = this;
		}
	}
	
	public final Object getValue () {
		return value;
	}
	
	public final ListNode getPrev () {
		return prev;
	}
	
	public final ListNode getNext () {
		return next;
	}
	
	public final void setId (String id) {
		this.id = id;
	}
	
	public final String getId () {
		return id;
	}
	
	public ListNode () {
		
	}
	
	public static void saveState () {
		RecordStore rs = null;
		try {
			// Open (or create) the Record Store
			rs = RecordStore.openRecordStore("state", true);
			// Appends a one-byte record holding -1. loadState reads record id 1, which is this
			// record when the store held none before.
			rs.addRecord(toRecord((byte) -1), 0, 1);
			rs.closeRecordStore();
		} catch (RecordStoreException ex) {
			System.out.println("Error entering State rs.");
		}
	}
	
	/**
	 * Returns 0 when the store is missing or unreadable. A stored -1 is returned unchanged. Any
	 * other value is replaced by value + 1, which is also returned, e.g. stored 2 becomes 3.
	 */
	public static byte loadState () {
		// load the stored state
		byte returnV = 0;
		RecordStore rs = null;
		try {
			// Open the existing Record Store
			rs = RecordStore.openRecordStore("state", false);
			byte[] record = rs.getRecord(1);
			returnV = record[0];
			if (returnV != -1) {
				rs.deleteRecord(1);
				rs.addRecord(toRecord(++returnV), 0, 1);
				rs.closeRecordStore();
			}
		} catch (RecordStoreException ex) {
			System.out.println("Error entering State rs.");
		}
		return returnV;
	}
	
	private static byte[] toRecord (byte lvl) {
		byte[] record = { lvl };
		return record;
	}
}
