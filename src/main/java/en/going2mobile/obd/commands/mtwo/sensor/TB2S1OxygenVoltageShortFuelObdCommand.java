/*
 * Only the request is its own; the parent handles the reply and name.
 */
package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.sensor.B2S1OxygenVoltageShortFuelObdCommand;

/**
 * {@link B2S1OxygenVoltageShortFuelObdCommand} in mode 02 (freeze frame).
 */
public class TB2S1OxygenVoltageShortFuelObdCommand extends B2S1OxygenVoltageShortFuelObdCommand {

	public TB2S1OxygenVoltageShortFuelObdCommand() {
		// Overrides the parent's request.
		cmd = "02 18";
	}
}
