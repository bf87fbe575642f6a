/*
 * Checked exception that carries an ErrorInfo; every constructor chains into the last one, which
 * takes its message from the ErrorInfo and accepts an optional cause.
 */
package unnamed;

public class CodedException extends Exception {
	ErrorInfo error;

	public CodedException(int id, String message) {
		this(new ErrorInfo(id, message));
	}

	public CodedException(int id, String message, Exception childException) {
		this(new ErrorInfo(id, message), childException);
	}

	public CodedException(ErrorInfo errorinfo) {
		this(errorinfo, null);
	}

	public CodedException(ErrorInfo errorinfo, Exception childException) {
		super(errorinfo.getMessage(), childException);
		error = errorinfo;
	}

	public ErrorInfo getError() {
		return error;
	}
}
