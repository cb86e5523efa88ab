/*
 * Row listener that reports index 17 plus its level to the treatment menu when hit, so levels 0 to
 * 11 give indices 17 to 28.
 */
package unnamed;

final class FasciaAction extends CollisionBox {
    private final int offset;
    private final TreatmentScreen screen;
    
    FasciaAction(TreatmentScreen owner, int level) {
        screen = owner;
        offset = level;
    }
        
    public final void onHit() {
    	TreatmentScreen.getMenu(screen).onIndexChanged(17 + offset);
    }
}
