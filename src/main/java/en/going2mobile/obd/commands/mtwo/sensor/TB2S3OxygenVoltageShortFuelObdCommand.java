/*
 * Everything except the request string is taken over from the parent.
 */
package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.sensor.B2S3OxygenVoltageShortFuelObdCommand;

/**
 * {@link B2S3OxygenVoltageShortFuelObdCommand} in mode 02 (freeze frame).
 */
public class TB2S3OxygenVoltageShortFuelObdCommand extends B2S3OxygenVoltageShortFuelObdCommand {

	public TB2S3OxygenVoltageShortFuelObdCommand() {
		// Overrides the parent's request.
		cmd = "02 1A";
	}
}
