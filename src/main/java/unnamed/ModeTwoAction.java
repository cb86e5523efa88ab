/*
 * Hit area that sets MainMenuScreen's pending action to 2, as MainMenu index 2 does.
 */
package unnamed;

final class ModeTwoAction extends CollisionBox {
    private final MainMenuScreen screen;
    
    ModeTwoAction(MainMenuScreen owner) {
        screen = owner;
    }
        
    public final void onHit() {
    	screen.setPendingAction(2);
    }
}
