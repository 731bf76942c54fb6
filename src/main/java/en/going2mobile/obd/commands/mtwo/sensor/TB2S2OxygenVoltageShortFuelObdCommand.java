/*
 * Inherits reply handling and naming unchanged, changing just the request string.
 */
package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.sensor.B2S2OxygenVoltageShortFuelObdCommand;

/**
 * {@link B2S2OxygenVoltageShortFuelObdCommand} in mode 02 (freeze frame).
 */
public class TB2S2OxygenVoltageShortFuelObdCommand extends B2S2OxygenVoltageShortFuelObdCommand {

	public TB2S2OxygenVoltageShortFuelObdCommand() {
		// Replaces the parent's request.
		cmd = "02 19";
	}
}
