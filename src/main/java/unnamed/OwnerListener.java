/*
 * Lifecycle callback that only holds its host owner and overrides nothing.
 */
package unnamed;

public class OwnerListener implements Lifecycle.Callback {
	public final Host owner;

	public OwnerListener(Host owner) {
		this.owner = owner;
	}
}
