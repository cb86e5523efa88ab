package unnamed;

final class ScreenLoopThread extends ScreenThread {
	private final VibrationScreen screen;
    
    ScreenLoopThread(VibrationScreen owner) {
        this.screen = owner;
    }
    
    /**
     * Calls processInput back to back with no sleep, passing the ms since the previous pass. Exits
     * once VibrationScreen.isRunning() returns false.
     */
    public final void run() {
        long lastCall =  System.currentTimeMillis();
        while(VibrationScreen.isRunning()) {
            long now = System.currentTimeMillis();
            long elapsed = now - lastCall;
            screen.processInput(elapsed);

            lastCall = now;
        }
    }
}
