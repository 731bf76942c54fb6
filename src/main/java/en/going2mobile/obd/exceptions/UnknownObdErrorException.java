/*
 * Matches ERROR anywhere, so it also fires on replies that the BUS and CAN patterns match.
 */
package en.going2mobile.obd.exceptions;

public class UnknownObdErrorException extends ObdResponseException {

	public UnknownObdErrorException() {
		super("ERROR");
	}
}
