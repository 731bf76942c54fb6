/*
 * Matches BUSERROR, because spaces are stripped from both the pattern and the reply.
 */
package en.going2mobile.obd.exceptions;

public class BusInitErrorException4 extends ObdResponseException {

	public BusInitErrorException4() {
		super("BUS ERROR");
	}
}
