/*
 * Hit area that reports index 0 to the treatment menu, whose case 0 gives choice 1 without a trial
 * check.
 */
package unnamed;

final class ResetAction extends CollisionBox {
    private final TreatmentScreen screen;
    
    ResetAction(TreatmentScreen owner) {
        screen = owner;
    }
        
    public final void onHit() {
    	TreatmentScreen.getMenu(screen).onIndexChanged(0);
    }
}
