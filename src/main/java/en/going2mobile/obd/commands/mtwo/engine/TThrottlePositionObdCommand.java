/*
 * Inherits every behaviour of its parent except the request string.
 */
package en.going2mobile.obd.commands.mtwo.engine;

import en.going2mobile.obd.commands.engine.ThrottlePositionObdCommand;

/**
 * {@link ThrottlePositionObdCommand} in mode 02 (freeze frame).
 */
public class TThrottlePositionObdCommand extends ThrottlePositionObdCommand {

	public TThrottlePositionObdCommand() {
		// Overrides the parent constructor's request.
		cmd = "02 11";
	}
}
