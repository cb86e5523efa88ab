package unnamed;

/**
 * A Point represents a discrete x y coordinate on the display
 */
public final class Point {
    /**
     * Both coordinates are set only in the constructor. There are no setters.
     */
    private int x;
    private int y;

    /**
     * Constructs a new point with the specified coordinates
     */
    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Retrieves the x component 
     */
    public final int getX() {
        return x;
    }
    
    /**
     * Retrieves the y component 
     */
    public final int getY() {
        return y;
    }
}
