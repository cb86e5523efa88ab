package unnamed;

import core.logic.App;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * this is the class you (typically) derive your canvas from. it has input and paint methods that
 * are invoked by a GameLoop.
 */

public abstract class GameCanvas extends Canvas implements CommandListener {
	// list of sprites covering the current screen
	private LinkedList sprites = null;

	// the application that contains this gamecanvas
	protected App app = null;

	// the current width of the display
	protected static int screenWidth;

	// the current height of the display
	protected static int screenHeight;

	// the last key that was held down
	private int heldKey = 0;

	// the milliseconds the last key was held down
	private int keyHoldTime = 0;

	/**
	 * constructor.
	 * 
	 * @param app the application that contains this gamecanvas
	 */
	public GameCanvas (App app) {
		this.app = app;

		// Full screen mode is set before the size is read, so the stored size covers the whole
		// display.
		this.setFullScreenMode(true);

		// screenWidth and screenHeight are static, so every canvas shares the latest size.
		screenWidth = getWidth();
		screenHeight = getHeight();

		sprites = new LinkedList();
	}

	/**
	 * paint this gamecanvas.
	 * 
	 * @param graphics the graphics-object to use
	 */
	public void paint (Graphics graphics) {
		Panel sprite = null;

		sprites.rewind();

		// Panels paint in the order they were added, so later sprites end up on top. The loop
		// stops at the first null entry.
		while ((sprite = (Panel) sprites.current()) != null) {
			sprite.paint(graphics);
			sprites.next();
		}
	}

	protected void sizeChanged (int w, int h) {
		screenWidth = w;
		screenHeight = h;
	}

	/**
	 * add a sprite to the list.
	 * 
	 * @param sprite the sprite to add to the list.
	 */
	public final void addSprite (Panel sprite) {
		sprites.add(sprite);
	}

	/**
	 * process input and events. A screen's loop and App.setScreen both call this, so a screen runs
	 * one pass at a time: the events share one list cursor.
	 * 
	 * @param elapsedMS the milliseconds that elapsed since the last update
	 * @return true if no error occured, false on error
	 */
	public synchronized boolean processInput (long elapsedMS) {
		Panel sprite = null;
		DeviceEvent event = null;

		// process the event list
		// loop through the array list and hand the events over to the
		// components
		// do it until all events are processed (some components react on drag,
		// others on press, ...)
		LinkedList events = EventBus.getEvents();

		boolean isClicking = false;
		boolean isDragging = false;

		LinkedList clicks = new LinkedList();

		PointerEvent click = null;

		// handle pointer events to get all drag/drop events for every listener
		// collects all types from press through release to pass them as one
		// event to a listener (types: 8 = press, 16 = drag, 32 = release)
		events.rewind();

		// Consumed events are treated as TouchEvents and all others as KeyEvents. Touches from
		// press or drag until release are folded into one PointerEvent per gesture.
		while ((event = (DeviceEvent) events.current()) != null) {
			if (event.isConsumed()) {
				if (click == null) {
					click = new PointerEvent();
				}

				TouchEvent touch = (TouchEvent) event;

				if (touch.getType() == 8 && !isClicking && !isDragging) {
					isClicking = true;

					click.setStart(touch.getX(), touch.getY());
				} else if (touch.getType() == 16 && !isClicking && !isDragging) {
					isDragging = true;

					click.setStart(touch.getX(), touch.getY());
				} else if (touch.getType() == 16 && !isDragging) {
					isDragging = true;
				} else if (touch.getType() == 32) {
					// Release codes: 0 press then release, 1 press, drag and release, 4 drag
					// without press then release, 5 release with no press or drag, whose start is
					// also the release point.
					click.setEnd(touch.getX(), touch.getY());

					if (isClicking && !isDragging) {
						// click
						click.setCode(0);
					} else if (isClicking && isDragging) {
						// drag 'n drop
						click.setCode(1);
					} else if (!isClicking && isDragging) {
						// drop
						click.setCode(4);
					} else if (!isClicking && !isDragging) {
						// second click without drag (is painted as release, but
						// it's a new click now!)
						click.setCode(5);
						click.setStart(touch.getX(), touch.getY());
					}

					clicks.add(click);

					click = null;
					isDragging = false;
					isClicking = false;
				}
			} else {
				KeyEvent key = (KeyEvent) event;
				KeyPressEvent keyPress = new KeyPressEvent(key.getKeyCode());
				keyPress.setCode(key.getType());

				clicks.add(keyPress);
			}

			events.next();
		}

		// A gesture still open at the end of the batch is reported anyway. Walking back to the
		// latest touch, its position becomes the end and the code gives the state: 0 pressed, 2
		// pressed and dragging, 3 dragging without press.
		if (isClicking || isDragging) {
			events.cursorToEnd();

			PointerEvent saveClick = click;

			while ((event = (DeviceEvent) events.current()) != null) {
				if (event.isConsumed()) {
					TouchEvent touch = (TouchEvent) event;

					if (touch.getType() == 8 && isClicking) {
						saveClick.setCode(0);
					} else if (touch.getType() == 16 && isClicking) {
						saveClick.setCode(2);
					} else if (touch.getType() == 16 && !isClicking) {
						saveClick.setCode(3);
					}

					saveClick.setEnd(touch.getX(), touch.getY());

					clicks.add(saveClick);

					break;
				}

				events.prev();
			}
		}

		if (clicks != null) {
			clicks.rewind();

			// distribute all collected events
			for (int i = 0; i < clicks.size(); i++) {
				InputEvent currEvent = (InputEvent) clicks.current();

				// distribute current event, until someone handles it
				for (int ii = 0; ii < sprites.size(); ii++) {
					// by position: paint walks the sprites' cursor on the display's thread
					sprite = (Panel) sprites.getAt(ii);

					if (sprite.handleEvent(currEvent)) {
						// event has been handled
						break;
					}
				}

				clicks.next();
			}
		}

		EventBus.clear();

		// repaint the canvas (to draw changes before we handle keys again)
		repaint();
		// Blocks until the repaint has run, so the next input pass sees the changes painted.
		serviceRepaints();

		return true;
	}

	// key event types: -1 = press, -2 = release, -3 = repeat
	protected void keyPressed (int keyCode) {
		dispatchKey(keyCode, -1);
		// The key is remembered after the press is posted, so repeat timing starts from this
		// press.
		heldKey = keyCode;
	}

	protected void keyReleased (int keyCode) {
		dispatchKey(keyCode, -2);
		// Any release stops repeating, even of a key other than the one held.
		heldKey = 0;
		keyHoldTime = 0;
	}

	// key repeat: fires a repeat event every 150 ms while a key is held

	public final void handleKeyRepeat (long elapsedMS) {
		if (heldKey != 0) {
			// At most one repeat fires per call and the remainder carries over. With 100 ms frames
			// the time goes 100, 200 (repeat, 50 left), 150, 250 (repeat, 100 left).
			keyHoldTime += elapsedMS;

			if (keyHoldTime > 150) {
				keyHoldTime -= 150;
				dispatchKey(heldKey, -3);
			}
		}
	}

	private void dispatchKey (int keyCode, int keyEvent) {
		int gameKeyCode = -1;

		// map device key codes to game key codes
		switch (keyCode) {
		case -9999:
		case -11:
		case -8:
			gameKeyCode = 6;
			break;
		case -31:
		case -2:
			gameKeyCode = 2;
			break;
		case -30:
		case -1:
			gameKeyCode = 1;
			break;
		case -22:
		case -7:
			gameKeyCode = 4;
			break;
		case -21:
		case -10:
		case -6:
			gameKeyCode = 3;
			break;
		case -20:
		case -5:
			gameKeyCode = 5;
			break;
		}

		// Keys missing from the table post nothing.
		if (gameKeyCode != -1) {
			KeyEvent event = new KeyEvent(keyEvent, gameKeyCode);

			EventBus.post(event);
		}
	}

	// pointer handlers, so press, drag and release can all be handled

	protected void pointerPressed (int x, int y) {
		dispatchPointer(8, x, y);
	}

	protected void pointerDragged (int x, int y) {
		dispatchPointer(16, x, y);
	}

	protected void pointerReleased (int x, int y) {
		dispatchPointer(32, x, y);

	}

	/**
	 * The type codes 8, 16 and 32 posted here are the ones processInput decodes.
	 */
	private void dispatchPointer (int pointerEvent, int x, int y) {
		TouchEvent event = new TouchEvent(pointerEvent, x, y);

		EventBus.post(event);
	}

	/**
	 * handle command event.
	 * 
	 * @param cmd the command that was issued
	 * @param d the displayable element that is associated with the command
	 */
	public void commandAction (Command cmd, Displayable d) {
	}
}
