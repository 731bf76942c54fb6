/*
 * Matches BUSINIT:..ERROR, with both dots taken literally, in the space-stripped reply.
 */
package en.going2mobile.obd.exceptions;

public class BusInitErrorException3 extends ObdResponseException {

	public BusInitErrorException3() {
		super("BUS INIT: \\.\\.ERROR");
	}
}
