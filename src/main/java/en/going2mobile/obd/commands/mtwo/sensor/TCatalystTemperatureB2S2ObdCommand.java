/*
 * The parent sets 01 3F over B1S1's handling; this replaces that request again.
 */
package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.sensor.CatalystTemperatureB2S2ObdCommand;

/**
 * {@link CatalystTemperatureB2S2ObdCommand} in mode 02 (freeze frame).
 */
public class TCatalystTemperatureB2S2ObdCommand extends CatalystTemperatureB2S2ObdCommand {

	public TCatalystTemperatureB2S2ObdCommand() {
		// Overrides the parent's 01 3F.
		cmd = "02 3F";
	}
}
