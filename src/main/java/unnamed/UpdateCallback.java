package unnamed;

/**
 * Told when the game changes in a way the player should hear of.
 */
public abstract class UpdateCallback {
	public abstract void onUpdate();
}
