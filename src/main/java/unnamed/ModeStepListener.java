/*
 * Hit box carrying a step number: a hit tells the treatment screen's menu that option 1 plus the
 * step was chosen.
 */
package unnamed;

final class ModeStepListener extends CollisionBox {
    private final int step;
    private final TreatmentScreen screen;
    
    ModeStepListener(TreatmentScreen owner, int i) {
        screen = owner;
        step = i;
    }
        
    /**
     * Steps 0-11 give indexes 1-12, the BSLO options.
     */
    public final void onHit() {
    	TreatmentScreen.getMenu(screen).onIndexChanged(1 + step);
    }
}
