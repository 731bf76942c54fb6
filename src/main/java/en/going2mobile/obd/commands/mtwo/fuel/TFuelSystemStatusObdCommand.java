package en.going2mobile.obd.commands.mtwo.fuel;

import en.going2mobile.obd.commands.fuel.FuelSystemStatusObdCommand;

/**
 * {@link FuelSystemStatusObdCommand} in mode 02 (freeze frame).
 */
public class TFuelSystemStatusObdCommand extends FuelSystemStatusObdCommand {

	/**
	 * Overwrites the parent's request; status decoding and name stay inherited.
	 */
	public TFuelSystemStatusObdCommand() {
		cmd = "02 03";
	}
}
