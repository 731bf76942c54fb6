/*
 * Sends mode 01 PID 2F and uses PercentageObdCommand for decoding and formatting, and adds a float
 * getter.
 */
package en.going2mobile.obd.commands.fuel;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class FuelLevelObdCommand extends PercentageObdCommand {

	public FuelLevelObdCommand() {
		super("01 2F");
	}

	/**
	 * Returns the inherited percentage field as it stands after the last run.
	 */
	public float getFuelLevel() {
		return percentage;
	}

	@Override
	public String getName() {
		return AvailableCommandNames.FUEL_LEVEL.getValue();
	}
}
