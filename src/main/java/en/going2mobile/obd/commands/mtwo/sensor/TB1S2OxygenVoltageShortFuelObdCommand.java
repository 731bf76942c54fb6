/*
 * Inherits everything from its parent except the request sent to the adapter.
 */
package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.sensor.B1S2OxygenVoltageShortFuelObdCommand;

/**
 * {@link B1S2OxygenVoltageShortFuelObdCommand} in mode 02 (freeze frame).
 */
public class TB1S2OxygenVoltageShortFuelObdCommand extends B1S2OxygenVoltageShortFuelObdCommand {

	public TB1S2OxygenVoltageShortFuelObdCommand() {
		// Replaces the parent's request.
		cmd = "02 15";
	}
}
