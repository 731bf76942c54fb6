/*
 * Matches BUSINIT:.ERROR, with the dot taken literally, once spaces are stripped.
 */
package en.going2mobile.obd.exceptions;

public class BusInitErrorException2 extends ObdResponseException {

	public BusInitErrorException2() {
		super("BUS INIT: \\.ERROR");
	}
}
