/*
 * Matches UNABLETOCONNECT anywhere in the reply once its spaces are removed.
 */
package en.going2mobile.obd.exceptions;

public class UnableToConnectException extends ObdResponseException {

	public UnableToConnectException() {
		super("UNABLE TO CONNECT");
	}
}
