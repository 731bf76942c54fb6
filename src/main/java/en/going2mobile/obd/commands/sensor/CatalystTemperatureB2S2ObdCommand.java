/*
 * Only request and name are its own; TCatalystTemperatureB2S2ObdCommand extends it and replaces
 * the request with 02 3F.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decoded as {@link CatalystTemperatureB1S1ObdCommand}, for PID 3F.
 */
public class CatalystTemperatureB2S2ObdCommand extends CatalystTemperatureB1S1ObdCommand {

	public CatalystTemperatureB2S2ObdCommand() {
		cmd = "01 3F";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.CATALYST_TEMPERATURE_BANK2_SENSOR2.getValue();
	}
}
