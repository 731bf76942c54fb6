/*
 * Overrides only the request and the name; TCatalystTemperatureB2S1ObdCommand reuses this class
 * and swaps the request to 02 3D.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decoded as {@link CatalystTemperatureB1S1ObdCommand}, for PID 3D.
 */
public class CatalystTemperatureB2S1ObdCommand extends CatalystTemperatureB1S1ObdCommand {

	public CatalystTemperatureB2S1ObdCommand() {
		cmd = "01 3D";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.CATALYST_TEMPERATURE_BANK2_SENSOR1.getValue();
	}
}
