/*
 * Relies on TemperatureObdCommand for everything except the reported name, with PID 46 sent in
 * mode 01.
 */
package en.going2mobile.obd.commands.temperature;

import en.going2mobile.obd.commands.base.TemperatureObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class AmbientAirTemperatureObdCommand extends TemperatureObdCommand {

	public AmbientAirTemperatureObdCommand() {
		super("01 46");
	}

	@Override
	public String getName() {
		return AvailableCommandNames.AMBIENT_AIR_TEMP.getValue();
	}
}
