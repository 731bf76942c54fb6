/*
 * Matches DATAERROR anywhere in the reply once its spaces are removed.
 */
package en.going2mobile.obd.exceptions;

public class SpecialNoDataException extends ObdResponseException {

	public SpecialNoDataException() {
		super("DATA ERROR");
	}
}
