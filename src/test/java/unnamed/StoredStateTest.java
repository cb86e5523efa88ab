/*
 * In a fresh emulator, loading with no saved state gives zero, and saving makes the next load give
 * minus one.
 */
package unnamed;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StoredStateTest {
	@Test
	public void savedStateLoadsAsActivatedAndNoStoreGivesZero () {
		Phone.start("bm.main.BodyMassager");
		Phone.waitFor(MainMenuScreen.class);
		
		assertEquals(0, ListNode.loadState());
		ListNode.saveState();
		assertEquals(-1, ListNode.loadState());
	}
}
