/*
 * Reuses the parent's two-byte minute decoding and its hh:mm text for a different PID.
 */
package en.going2mobile.obd.commands.engine;

import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decoded as {@link TimeRunMalfunctionObdCommand}, for PID 4E.
 */
public class TimeSinceTroubleCodeClearedObdCommand extends TimeRunMalfunctionObdCommand {

	/**
	 * Runs after the parent's constructor has set "01 4D", and replaces it with "01 4E".
	 */
	public TimeSinceTroubleCodeClearedObdCommand() {
		cmd = "01 4E";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.TIME_TROUBLE_CODES_CLEARED.getValue();
	}
}
