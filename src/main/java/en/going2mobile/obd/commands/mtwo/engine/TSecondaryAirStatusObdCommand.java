/*
 * Inherits all reply handling and naming, and changes only the request string.
 */
package en.going2mobile.obd.commands.mtwo.engine;

import en.going2mobile.obd.commands.engine.SecondaryAirStatusObdCommand;

/**
 * {@link SecondaryAirStatusObdCommand} in mode 02 (freeze frame).
 */
public class TSecondaryAirStatusObdCommand extends SecondaryAirStatusObdCommand {

	public TSecondaryAirStatusObdCommand() {
		// Overrides the parent constructor's request.
		cmd = "02 12";
	}
}
