/*
 * Only the request string is its own; everything else comes from the parent.
 */
package en.going2mobile.obd.commands.mtwo.engine;

import en.going2mobile.obd.commands.engine.TimeRunMalfunctionObdCommand;

/**
 * {@link TimeRunMalfunctionObdCommand} in mode 02 (freeze frame).
 */
public class TTimeRunMalfunctionObdCommand extends TimeRunMalfunctionObdCommand {

	public TTimeRunMalfunctionObdCommand() {
		// Replaces the parent constructor's request.
		cmd = "02 4D";
	}
}
