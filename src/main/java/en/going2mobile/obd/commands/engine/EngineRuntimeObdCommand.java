/*
 * Reads a two-byte seconds counter and prints it as hours, minutes and seconds.
 */
package en.going2mobile.obd.commands.engine;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class EngineRuntimeObdCommand extends ObdCommand {

	private int seconds = 0;

	public EngineRuntimeObdCommand() {
		super("01 1F");
	}

	@Override
	protected void performCalculations() {
		// (A*256)+B (s)
		seconds = buffer.get(2) * 256 + buffer.get(3);
	}

	@Override
	public String getFormattedResult() {
		// 3725 s prints as 01:02:05. The maximum, 65535 s, prints as 18:12:15, so the hours never
		// need more than two digits.
		return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
	}

	@Override
	public String getName() {
		return AvailableCommandNames.ENGINE_RUNTIME.getValue();
	}
}
