/*
 * TFuelEconomyObdCommand runs this and reads getLitersPerHour when it has no fuel density.
 */
package en.going2mobile.obd.commands.mtwo.fuel;

import en.going2mobile.obd.commands.fuel.consumption.FuelConsumptionRateObdCommand;

/**
 * {@link FuelConsumptionRateObdCommand} in mode 02 (freeze frame).
 */
public class TFuelConsumptionRateObdCommand extends FuelConsumptionRateObdCommand {

	public TFuelConsumptionRateObdCommand() {
		// Overrides the parent's request.
		cmd = "02 5E";
	}
}
