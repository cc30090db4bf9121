package eu.ralsaren.fiscalizationlibrary.obvimex.hr;

/**
 * Error in the call itself: no network, a bad address, a transport failure or an unreadable reply.
 */
public class RenletixCallError extends RenletixError {

	private static final long serialVersionUID = 3660135037021033362L;

	public RenletixCallError(int messageId) {
		super(messageId);
	}

	public RenletixCallError(int messageId, Object... formatParams) {
		super(messageId, formatParams);
	}

	public RenletixCallError(int messageId, Throwable cause, Object... formatParams) {
		super(messageId, cause, formatParams);
	}

	public RenletixCallError(int messageId, Throwable cause) {
		super(messageId, cause);
	}
}
