/*
 * Only the request string differs; reply handling and naming come from the parent.
 */
package en.going2mobile.obd.commands.mtwo.pressure;

import en.going2mobile.obd.commands.pressure.FuelRailPressureDirectObdCommand;

/**
 * {@link FuelRailPressureDirectObdCommand} in mode 02 (freeze frame).
 */
public class TFuelRailPressureDirectObdCommand extends FuelRailPressureDirectObdCommand {

	public TFuelRailPressureDirectObdCommand() {
		// Overrides the parent's request.
		cmd = "02 23";
	}
}
