/*
 * Inherits everything but the request from CatalystTemperatureB1S1ObdCommand, whose handling the
 * B2 commands also reuse.
 */
package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.sensor.CatalystTemperatureB1S1ObdCommand;

/**
 * {@link CatalystTemperatureB1S1ObdCommand} in mode 02 (freeze frame).
 */
public class TCatalystTemperatureB1S1ObdCommand extends CatalystTemperatureB1S1ObdCommand {

	public TCatalystTemperatureB1S1ObdCommand() {
		// Overrides the parent's request.
		cmd = "02 3C";
	}
}
