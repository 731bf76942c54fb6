/*
 * Everything but the request string is inherited, so the reply is read as the parent reads it.
 */
package en.going2mobile.obd.commands.mtwo.engine;

import en.going2mobile.obd.commands.engine.TimeSinceTroubleCodeClearedObdCommand;

/**
 * {@link TimeSinceTroubleCodeClearedObdCommand} in mode 02 (freeze frame).
 */
public class TTimeSinceTroubleCodeClearedObdCommand extends TimeSinceTroubleCodeClearedObdCommand {

	public TTimeSinceTroubleCodeClearedObdCommand() {
		// Replaces the parent's request.
		cmd = "02 4E";
	}
}
