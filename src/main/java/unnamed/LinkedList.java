package unnamed;

/**
 * a simple, linked list collection with methods to add entries at the end and iterate until the
 * last entry.
 */

public final class LinkedList {
	// reference to first entry of the list
	private ListNode head = null;

	// reference to last entry of the list
	private ListNode tail = null;

	// reference to a temporary iterator
	private ListNode cursor = null;

	// size of the list
	private int size = 0;

	/**
	 * remove all entries from the list.
	 */
	public final void clear () {
		// Drops the references only; the nodes are not unlinked from each other.
		head = null;
		tail = null;
		cursor = null;
		size = 0;
	}

	/**
	 * add new entry at end of list.
	 * 
	 * @param object the content of the new entry
	 */
	public final void add (Object object) {
		// New nodes go after the tail. ListNode's constructor sets the old tail's prev to the new
		// node, so walking from head to tail follows getPrev().
		if (this.head == null && this.tail == null) {
			this.head = new ListNode(object, null);
			this.tail = this.head;
		} else {
			this.tail = new ListNode(object, this.tail);
		}

		size++;
	}

	/**
	 * retrieve i'th element from list.
	 * 
	 * @param pos the position to retrieve
	 * @return the object that is stored at the given position
	 */
	public final Object getAt (int pos) {
		// Position 0 is the first entry added. Expects pos in 0..size-1.
		ListNode entry = this.head;

		for (int c = 0; c < pos; c++) {
			if (entry == null) {
				return null;
			}

			entry = entry.getPrev();
		}

		return entry.getValue();
	}

	/**
	 * return size, i.e. number of elements, of the list.
	 * 
	 * @return the current number of entries of this list
	 */
	public final int size () {
		return size;
	}

	/**
	 * returns the first element of the list.
	 * 
	 * @return the first element of the list
	 */
	public final Object first () {
		if (this.head != null) {
			return this.head.getValue();
		}

		return null;
	}

	/**
	 * returns the last element of the list.
	 * 
	 * @return the last element of the list
	 */
	public final Object last () {
		if (this.tail != null) {
			return this.tail.getValue();
		}

		return null;
	}

	/**
	 * reset the iterator to the first element.
	 */
	public final void rewind () {
		// The list has one shared cursor, so nested iteration over the same list also moves the
		// outer loop.
		this.cursor = this.head;
	}

	/**
	 * reset the iterator to the last element.
	 */
	public final void cursorToEnd () {
		this.cursor = this.tail;
	}

	/**
	 * returns the current cursor.
	 * 
	 * @return the current cursor
	 */
	public final Object current () {
		// Returns null both at the end and for a stored null, so loops on current() stop at the
		// first null value.
		if (this.cursor != null) {
			return this.cursor.getValue();
		}

		return null;
	}

	/**
	 * sets the cursor to the next element.
	 */
	public final void next () {
		if (this.cursor != null) {
			// Moves toward the tail.
			this.cursor = this.cursor.getPrev();
		}
	}

	/**
	 * sets the cursor to the previous element.
	 */
	public final void prev () {
		if (this.cursor != null) {
			// Moves toward the head.
			this.cursor = this.cursor.getNext();
		}
	}

	/**
	 * try to find a given entry in the list, search is done by using the entries id string.
	 * 
	 * @param key the key to find
	 * @return the found entry or null if an entry wasn't found
	 */
	public final Object findById (String key) {
		ListNode entry = this.head;

		while (entry != null) {
			// Returns the first match from the head. A null key never matches.
			if (entry.getId() != null && entry.getId().equals(key)) {
				return entry.getValue();
			}

			entry = entry.getPrev();
		}

		return null;
	}

	/**
	 * sets an id for the last element in the list. this is used for addressing elements with
	 * self-defined ids.
	 * 
	 * @param id the id to set
	 * @return true if the id was successfully set or false if not
	 */
	public final boolean setIdOfLast (String id) {
		// Only the tail is tagged, so call this straight after add().
		if (this.tail != null) {
			this.tail.setId(id);

			return true;
		} else {
			System.err.println("Error - List - setIdToLast: no id set, list is empty");
		}

		return false;
	}
}
