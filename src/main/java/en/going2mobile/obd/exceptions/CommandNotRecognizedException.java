/*
 * The escaped pattern matches any literal question mark in the reply.
 */
package en.going2mobile.obd.exceptions;

public class CommandNotRecognizedException extends ObdResponseException {

	public CommandNotRecognizedException() {
		super("\\?");
	}
}
