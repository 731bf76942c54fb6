/*
 * Same reply handling as its short-term parent; only the PID sent and the reported name differ.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decoded as {@link ShortTermOxygenSensorB2B4ObdCommand}, for PID 58.
 */
public class LongTermOxygenSensorB2B4ObdCommand extends ShortTermOxygenSensorB2B4ObdCommand {

	public LongTermOxygenSensorB2B4ObdCommand() {
		cmd = "01 58";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.LONG_TERM_OXYGEN_BANK2_BANK4.getValue();
	}
}
