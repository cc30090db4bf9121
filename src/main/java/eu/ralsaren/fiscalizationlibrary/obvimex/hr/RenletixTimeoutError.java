/*
 * Every constructor forwards to RenletixError, so handlers for RenletixError also catch this type.
 * RenletixServiceOkHttp.invokeSoap throws it when a connect or read times out.
 */
package eu.ralsaren.fiscalizationlibrary.obvimex.hr;

/**
 * Error thrown in case of an timeout communicating with the Renletix service.
 */
public class RenletixTimeoutError extends RenletixError {

	private static final long serialVersionUID = 3660135037021033361L;

	public RenletixTimeoutError(int messageId) {
		super(messageId);
	}

	public RenletixTimeoutError(int messageId, Object... formatParams) {
		super(messageId, formatParams);
	}
	
	public RenletixTimeoutError(int messageId, Throwable cause, Object... formatParams) {
		super(messageId, cause, formatParams);
	}
	
	public RenletixTimeoutError(int messageId, Throwable cause) {
		super(messageId, cause);
	}
}
