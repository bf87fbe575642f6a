/*
 * Receives the ErrorInfo outcome once billing setup has finished.
 */
package unnamed;

public interface OnSetupFinishedListener {
	void onSetupFinished(ErrorInfo result);
}
