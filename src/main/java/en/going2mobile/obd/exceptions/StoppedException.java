/*
 * Matches STOPPED anywhere in the reply, ignoring case and spaces.
 */
package en.going2mobile.obd.exceptions;

public class StoppedException extends ObdResponseException {

	public StoppedException() {
		super("STOPPED");
	}
}
