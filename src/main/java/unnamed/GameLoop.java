package unnamed;

/**
 * game loop, it calls methods at the gamecanvas in the given intervall.
 */

public final class GameLoop implements Runnable {
	// reference to parent thread
	private Thread thread;
	
	// the canvas that shall be updated
	private GameCanvas canvas;
	
	// the loop state
	private boolean running;
	
	// the delay between two executions
	private long frameDelay = 100;
	
	/**
	 * constructor.
	 * 
	 * @param canvas the canvas to use
	 */
	public GameLoop (GameCanvas canvas) {
		this.canvas = canvas;
	}
	
	/**
	 * start the loops main thread.
	 */
	public final void start () {
		this.thread = new Thread(this);
		this.thread.start();
	}
	
	/**
	 * thread entry method.
	 */
	public final void run () {
		// The whole loop holds the monitor, so a thread from a second start() waits until the
		// first loop ends. stop() is unsynchronized and still gets through.
		synchronized (this) {
			long lastTime = System.currentTimeMillis();
			running = true;
			
			while (running) {
				// determine time elapsed since last repaint
				long elapsedMS = System.currentTimeMillis() - lastTime;
				
				// handle input (i.e. events on display elements)
				canvas.processInput(elapsedMS);
				
				// handle key repeat (save and hold)
				canvas.handleKeyRepeat(elapsedMS);
				
				// repaint the canvas
				lastTime = System.currentTimeMillis();
				
				canvas.repaint();
				canvas.serviceRepaints();
				
				// wait until next frame should be processed
				try {
					if (elapsedMS > frameDelay) {
						// A late frame shortens the next sleep to catch up. With delay 100,
						// elapsed 40 sleeps 60, elapsed 130 sleeps 70, and elapsed 250 goes
						// negative and is raised to 1.
						elapsedMS = 2 * frameDelay - elapsedMS;
					} else {
						elapsedMS = frameDelay - elapsedMS;
					}
					
					elapsedMS = Math.max(elapsedMS, 1);
					if (elapsedMS > 0) {
						Thread.sleep(elapsedMS);
					}
				} catch (InterruptedException ex) {
					// An interrupt does not end the loop; only stop() does.
					ex.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * stop the looping thread, it will finish after the next execution.
	 */
	public final void stop () {
		running = false;
	}
}
