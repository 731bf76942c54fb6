/*
 * Only the request differs from the parent; all reply handling is inherited.
 */
package en.going2mobile.obd.commands.mtwo.engine;

import en.going2mobile.obd.commands.engine.RelativeThrottlePositionObdCommand;

/**
 * {@link RelativeThrottlePositionObdCommand} in mode 02 (freeze frame).
 */
public class TRelativeThrottlePositionObdCommand extends RelativeThrottlePositionObdCommand {

	public TRelativeThrottlePositionObdCommand() {
		// Overrides the parent constructor's request.
		cmd = "02 45";
	}
}
