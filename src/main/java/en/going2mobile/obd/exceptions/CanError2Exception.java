/*
 * Matches <RXERROR anywhere in the reply once its spaces are removed.
 */
package en.going2mobile.obd.exceptions;

public class CanError2Exception extends ObdResponseException {

	public CanError2Exception() {
		super("<RX ERROR");
	}
}
