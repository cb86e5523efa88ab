package unnamed;

/**
 * Base thread for the screen loops.
 */
class ScreenThread extends Thread {
    /**
     * Adds nothing to Thread. Subclasses such as ScreenLoopThread provide run.
     */
    public ScreenThread() {
    }
}
