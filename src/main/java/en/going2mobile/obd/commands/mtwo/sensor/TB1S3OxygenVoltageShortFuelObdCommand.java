/*
 * Reply handling and name come from the parent; only the request string differs.
 */
package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.sensor.B1S3OxygenVoltageShortFuelObdCommand;

/**
 * {@link B1S3OxygenVoltageShortFuelObdCommand} in mode 02 (freeze frame).
 */
public class TB1S3OxygenVoltageShortFuelObdCommand extends B1S3OxygenVoltageShortFuelObdCommand {

	public TB1S3OxygenVoltageShortFuelObdCommand() {
		// Overrides the parent's request.
		cmd = "02 16";
	}
}
