/*
 * Hit box carrying a mode number: a hit tells the treatment screen's menu that option 13 plus the
 * mode was chosen.
 */
package unnamed;

final class ModeSelectListener extends CollisionBox {
    private final int mode;
    private final TreatmentScreen screen;
    
    ModeSelectListener(TreatmentScreen owner, int i) {
        screen = owner;
        mode = i;
    }
        
    /**
     * Modes 0-3 give indexes 13-16, the BMED options.
     */
    public final void onHit() {
    	TreatmentScreen.getMenu(screen).onIndexChanged(13 + mode);
    }
}
