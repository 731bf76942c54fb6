package en.going2mobile.obd.commands.mtwo.fuel;

import en.going2mobile.obd.commands.fuel.FindFuelTypeObdCommand;

/**
 * {@link FindFuelTypeObdCommand} in mode 02 (freeze frame).
 */
public class TFindFuelTypeObdCommand extends FindFuelTypeObdCommand {

	/**
	 * Overwrites the parent's request; decoding and name are inherited unchanged.
	 */
	public TFindFuelTypeObdCommand() {
		cmd = "02 51";
	}
}
