package en.going2mobile.obd.commands.mtwo.pressure;

import en.going2mobile.obd.commands.pressure.FuelPressureObdCommand;

/**
 * {@link FuelPressureObdCommand} in mode 02 (freeze frame).
 */
public class TFuelPressureObdCommand extends FuelPressureObdCommand {

	/**
	 * Replaces the request; the parent's final 3*A decoding cannot change here.
	 */
	public TFuelPressureObdCommand() {
		cmd = "02 0A";
	}
}
