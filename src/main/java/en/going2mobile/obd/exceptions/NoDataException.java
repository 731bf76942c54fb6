/*
 * Matches NODATA anywhere in the reply once its spaces are removed.
 */
package en.going2mobile.obd.exceptions;

public class NoDataException extends ObdResponseException {

	public NoDataException() {
		super("NO DATA");
	}
}
