/*
 * Only the request string differs; reply handling and naming come from the parent.
 */
package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.sensor.CatalystTemperatureB1S2ObdCommand;

/**
 * {@link CatalystTemperatureB1S2ObdCommand} in mode 02 (freeze frame).
 */
public class TCatalystTemperatureB1S2ObdCommand extends CatalystTemperatureB1S2ObdCommand {

	public TCatalystTemperatureB1S2ObdCommand() {
		// Replaces the parent's request.
		cmd = "02 3E";
	}
}
