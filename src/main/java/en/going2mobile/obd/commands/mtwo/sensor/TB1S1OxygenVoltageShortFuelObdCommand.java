/*
 * Only the request string changes; reply handling and naming are inherited.
 */
package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.sensor.B1S1OxygenVoltageShortFuelObdCommand;

/**
 * {@link B1S1OxygenVoltageShortFuelObdCommand} in mode 02 (freeze frame).
 */
public class TB1S1OxygenVoltageShortFuelObdCommand extends B1S1OxygenVoltageShortFuelObdCommand {

	public TB1S1OxygenVoltageShortFuelObdCommand() {
		// Overrides the parent's request.
		cmd = "02 14";
	}
}
