/*
 * Inherits everything from the parent except the request string.
 */
package en.going2mobile.obd.commands.mtwo.pressure;

import en.going2mobile.obd.commands.pressure.FuelRailPressureAbsoluteObdCommand;

/**
 * {@link FuelRailPressureAbsoluteObdCommand} in mode 02 (freeze frame).
 */
public class TFuelRailPressureAbsoluteObdCommand extends FuelRailPressureAbsoluteObdCommand {

	public TFuelRailPressureAbsoluteObdCommand() {
		// Replaces the request set by the parent constructor.
		cmd = "02 59";
	}
}
