package eu.ralsaren.fiscalizationlibrary.obvimex.hr;

import eu.ralsaren.fiscalizationlibrary.PantheonError;

/**
 * Error while preparing, signing or exchanging a fiscalization request. The message is the
 * library's string resource, formatted with the given arguments.
 */
public class RenletixError extends PantheonError {

	private static final long serialVersionUID = 3660135037021033360L;

	public RenletixError(int messageId) {
		super(messageId);
	}

	public RenletixError(int messageId, Object... formatParams) {
		super(messageId, formatParams);
	}

	public RenletixError(int messageId, Throwable cause, Object... formatParams) {
		super(messageId, cause, formatParams);
	}

	public RenletixError(int messageId, Throwable cause) {
		super(messageId, cause);
	}
}
