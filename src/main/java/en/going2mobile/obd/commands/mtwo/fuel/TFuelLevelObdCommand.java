package en.going2mobile.obd.commands.mtwo.fuel;

import en.going2mobile.obd.commands.fuel.FuelLevelObdCommand;

/**
 * {@link FuelLevelObdCommand} in mode 02 (freeze frame).
 */
public class TFuelLevelObdCommand extends FuelLevelObdCommand {

	/**
	 * Replaces the parent's request; the reply decodes as the parent's does.
	 */
	public TFuelLevelObdCommand() {
		cmd = "02 2F";
	}
}
