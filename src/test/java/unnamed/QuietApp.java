package unnamed;

import core.logic.App;

/**
 * A MIDlet for the rule tests: its canvas runs no loop, and its one panel notes every event it
 * gets, a null too.
 */
public class QuietApp extends App {
	public GameCanvas getStartScreen () {
		return new Probe(this);
	}
	
	static final class Probe extends GameCanvas {
		final LinkedList seen = new LinkedList();
		
		Probe (App app) {
			super(app);
			addSprite(new Panel(0, 0, 10, 10, false) {
				public boolean handleEvent (InputEvent event) {
					seen.add(event);
					return false;
				}
			});
		}
		
		/**
		 * one input pass, and what the panel got in it.
		 */
		LinkedList pass () {
			seen.clear();
			processInput(0);
			return seen;
		}
	}
}
