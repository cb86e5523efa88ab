/*
 * Base input event that carries an integer code and a consumed flag; SkipButton handles consumed
 * events as pointer events and all others as key presses.
 */
package unnamed;

public class InputEvent {
    private int code;
    private boolean consumed = false;
    
    /**
     * Every input is assigned a code.
     */
    public final int getCode() {
        return code;
    }
    
    public final void setCode(int code) {
        this.code = code;
    }
    
    public final void consume() {
        consumed = true;
    }
    
    public final boolean isConsumed() {
        return consumed;
    }
}
