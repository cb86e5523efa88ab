/*
 * Hit area that sets MainMenuScreen's pending action to 1, as MainMenu index 1 does.
 */
package unnamed;

final class ModeOneAction extends CollisionBox {
    private final MainMenuScreen screen;
    
    ModeOneAction(MainMenuScreen owner) {
        screen = owner;
    }
        
    public final void onHit() {
    	screen.setPendingAction(1);
    }
}
