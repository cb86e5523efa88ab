/*
 * Collision box whose hit passes its fixed row index to onIndexChanged of the menu that
 * IntensityScreen.getMenu returns for its owner.
 */
package unnamed;

// invisible box that handles clicks
final class HitAction extends CollisionBox {
	private final int index;
	private final IntensityScreen owner;
	
	HitAction (IntensityScreen parent, int index) {
		this.owner = parent;
		this.index = index;
	}
	
	public final void onHit () {
		IntensityScreen.getMenu(owner).onIndexChanged(index);
	}
}
