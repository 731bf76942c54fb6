/*
 * The parent already puts 01 3D over B1S1's handling; this replaces that request again.
 */
package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.sensor.CatalystTemperatureB2S1ObdCommand;

/**
 * {@link CatalystTemperatureB2S1ObdCommand} in mode 02 (freeze frame).
 */
public class TCatalystTemperatureB2S1ObdCommand extends CatalystTemperatureB2S1ObdCommand {

	public TCatalystTemperatureB2S1ObdCommand() {
		// Overrides the parent's 01 3D.
		cmd = "02 3D";
	}
}
