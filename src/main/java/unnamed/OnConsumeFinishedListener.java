/*
 * Receives the consumed purchase and an ErrorInfo telling success or failure.
 */
package unnamed;

public interface OnConsumeFinishedListener {
	void onConsumeFinished(Purchase purchase, ErrorInfo result);
}
