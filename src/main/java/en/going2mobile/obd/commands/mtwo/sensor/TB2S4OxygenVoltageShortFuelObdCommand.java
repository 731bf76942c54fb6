/*
 * The parent supplies all behaviour; this class replaces only the request.
 */
package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.sensor.B2S4OxygenVoltageShortFuelObdCommand;

/**
 * {@link B2S4OxygenVoltageShortFuelObdCommand} in mode 02 (freeze frame).
 */
public class TB2S4OxygenVoltageShortFuelObdCommand extends B2S4OxygenVoltageShortFuelObdCommand {

	public TB2S4OxygenVoltageShortFuelObdCommand() {
		// Replaces the parent constructor's request.
		cmd = "02 1B";
	}
}
