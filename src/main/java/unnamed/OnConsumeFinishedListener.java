package unnamed;

public interface OnConsumeFinishedListener {
	void onConsumeFinished2(Purchase purchase, ErrorInfo result);
}
