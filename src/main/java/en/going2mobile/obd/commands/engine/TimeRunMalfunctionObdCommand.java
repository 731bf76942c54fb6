/*
 * Reads a two-byte minute counter and prints it as hours and minutes.
 */
package en.going2mobile.obd.commands.engine;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class TimeRunMalfunctionObdCommand extends ObdCommand {

	private int minutes = 0;

	public TimeRunMalfunctionObdCommand() {
		super("01 4D");
	}

	@Override
	protected void performCalculations() {
		// (A*256)+B (min)
		minutes = buffer.get(2) * 256 + buffer.get(3);
	}

	@Override
	public String getFormattedResult() {
		// 125 prints as 02:05. The hours are padded but never cut, so 65535 prints as 1092:15.
		return String.format("%02d:%02d", minutes / 60, minutes % 60);
	}

	@Override
	public String getName() {
		return AvailableCommandNames.TIME_RUN_MIL_ON.getValue();
	}
}
