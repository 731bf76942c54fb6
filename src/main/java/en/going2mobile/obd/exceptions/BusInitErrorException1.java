/*
 * Flags replies whose text, with spaces removed, contains BUSINIT:ERROR anywhere.
 */
package en.going2mobile.obd.exceptions;

public class BusInitErrorException1 extends ObdResponseException {

	public BusInitErrorException1() {
		super("BUS INIT: ERROR");
	}
}
