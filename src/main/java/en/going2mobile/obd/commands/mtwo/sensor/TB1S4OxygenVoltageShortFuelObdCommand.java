/*
 * Keeps all parent behaviour and swaps in a different request string.
 */
package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.sensor.B1S4OxygenVoltageShortFuelObdCommand;

/**
 * {@link B1S4OxygenVoltageShortFuelObdCommand} in mode 02 (freeze frame).
 */
public class TB1S4OxygenVoltageShortFuelObdCommand extends B1S4OxygenVoltageShortFuelObdCommand {

	public TB1S4OxygenVoltageShortFuelObdCommand() {
		// Replaces the parent constructor's request.
		cmd = "02 17";
	}
}
