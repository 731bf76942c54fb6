/*
 * The pattern is anchored, so only replies whose cleaned text starts with 7F match.
 */
package en.going2mobile.obd.exceptions;

public class MisunderstoodCommandException extends ObdResponseException {

	public MisunderstoodCommandException() {
		super("^7F");
	}
}
