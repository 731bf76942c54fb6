/*
 * Overrides only request and name, so the long-term reading is handled exactly like the short-term
 * one it extends.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decoded as {@link ShortTermOxygenSensorB1B3ObdCommand}, for PID 56.
 */
public class LongTermOxygenSensorB1B3ObdCommand extends ShortTermOxygenSensorB1B3ObdCommand {

	public LongTermOxygenSensorB1B3ObdCommand() {
		cmd = "01 56";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.LONG_TERM_OXYGEN_BANK1_BANK3.getValue();
	}
}
