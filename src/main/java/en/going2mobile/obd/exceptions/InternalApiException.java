/*
 * Matches ERR followed by two digits, such as ERR12, anywhere in the reply.
 */
package en.going2mobile.obd.exceptions;

public class InternalApiException extends ObdResponseException {

	public InternalApiException() {
		super("ERR\\d\\d");
	}
}
