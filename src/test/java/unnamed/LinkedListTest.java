/*
 * Checks LinkedList: insertion order, index access, a cursor that reads null past either end when
 * walked forward from rewind or backward from cursorToEnd, clearing, and ids set on the last entry
 * and looked up from the head.
 */
package unnamed;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class LinkedListTest {
	private static LinkedList abc () {
		LinkedList list = new LinkedList();
		list.add("a");
		list.setIdOfLast("first");
		list.add("b");
		list.setIdOfLast("second");
		list.add("c");
		// "c" reuses the id of "a", so the lookup must return the earlier entry.
		list.setIdOfLast("first");
		return list;
	}
	
	@Test
	public void entriesKeepTheOrderTheyWereAddedInBothWays () {
		LinkedList list = abc();
		assertEquals(3, list.size());
		assertEquals("a", list.first());
		assertEquals("c", list.last());
		assertEquals("b", list.getAt(1));
		assertEquals("c", list.getAt(2));
		
		StringBuffer walk = new StringBuffer();
		for (list.rewind(); list.current() != null; list.next()) {
			walk.append(list.current());
		}
		for (list.cursorToEnd(); list.current() != null; list.prev()) {
			walk.append(list.current());
		}
		assertEquals("abccba", walk.toString());
		
		list.clear();
		assertEquals(0, list.size());
		assertNull(list.first());
		list.rewind();
		assertNull(list.current());
	}
	
	@Test
	public void findByIdReturnsTheFirstMatchFromTheHead () {
		LinkedList list = abc();
		assertEquals("a", list.findById("first"));
		assertEquals("b", list.findById("second"));
		assertNull(list.findById("third"));
		// A null id finds nothing.
		assertNull(list.findById(null));
		
		// Setting an id on an empty list reports failure by returning false.
		assertFalse(new LinkedList().setIdOfLast("none"));
	}
}
