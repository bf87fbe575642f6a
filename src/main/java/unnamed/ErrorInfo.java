package unnamed;

/**
 * Result of a billing call: an id and a message. Id 0 is a success, any other id a failure.
 */
public class ErrorInfo {
	final int id;
	final String message;

	public ErrorInfo(int id, String message) {
		this.id = id;
		this.message = message;
	}

	public boolean isSuccess() {
		return id == 0;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		return "ErrorInfo: " + message + " (" + id + ")";
	}
}
