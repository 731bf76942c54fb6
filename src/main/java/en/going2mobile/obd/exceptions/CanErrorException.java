/*
 * Matches CANERROR anywhere in the reply once its spaces are removed.
 */
package en.going2mobile.obd.exceptions;

public class CanErrorException extends ObdResponseException {

	public CanErrorException() {
		super("CAN ERROR");
	}
}
