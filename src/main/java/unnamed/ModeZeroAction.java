/*
 * Hit area that sets MainMenuScreen's pending action to 0, as MainMenu index 0 does.
 */
package unnamed;

final class ModeZeroAction extends CollisionBox {
    private final MainMenuScreen screen;
    
    ModeZeroAction(MainMenuScreen owner) {
        screen = owner;
    }
        
    public final void onHit() {
    	screen.setPendingAction(0);
    }
}
