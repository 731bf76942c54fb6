/*
 * Matches BUSINIT:...ERROR, with three literal dots, in the space-stripped reply.
 */
package en.going2mobile.obd.exceptions;

public class BusInitException extends ObdResponseException {

	public BusInitException() {
		super("BUS INIT: \\.\\.\\.ERROR");
	}
}
