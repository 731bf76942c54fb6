/*
 * All behaviour apart from the request is inherited from the parent unchanged.
 */
package en.going2mobile.obd.commands.mtwo.pressure;

import en.going2mobile.obd.commands.pressure.FuelRailPressureRelativeObdCommand;

/**
 * {@link FuelRailPressureRelativeObdCommand} in mode 02 (freeze frame).
 */
public class TFuelRailPressureRelativeObdCommand extends FuelRailPressureRelativeObdCommand {

	public TFuelRailPressureRelativeObdCommand() {
		// Overwrites the parent constructor's request.
		cmd = "02 22";
	}
}
