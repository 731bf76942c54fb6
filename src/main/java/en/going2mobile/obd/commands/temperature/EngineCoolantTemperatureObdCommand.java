/*
 * Builds the "01 05" request for the TemperatureObdCommand base and names it ENGINE_COOLANT_TEMP;
 * this class adds no parsing of its own.
 */
package en.going2mobile.obd.commands.temperature;

import en.going2mobile.obd.commands.base.TemperatureObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class EngineCoolantTemperatureObdCommand extends TemperatureObdCommand {

	public EngineCoolantTemperatureObdCommand() {
		super("01 05");
	}

	@Override
	public String getName() {
		return AvailableCommandNames.ENGINE_COOLANT_TEMP.getValue();
	}
}
