package en.going2mobile.obd.commands.mtwo.fuel;

import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.enums.FuelDensity;

/**
 * Instant consumption of the freeze frame (pseudo-PID 02 A4) in km/l, from its MAF and speed, for
 * diesel.
 */
public class TFuelConsumptionInstantDieselRateObdCommand extends TFuelEconomyObdCommand {

	/**
	 * The diesel factor on the freeze-frame MAF replaces reading 02 5E.
	 */
	public TFuelConsumptionInstantDieselRateObdCommand() {
		super(FuelDensity.DIESEL);
	}

	/**
	 * Shares this name with the other fuel variants, so it cannot tell them apart.
	 */
	@Override
	public String getName() {
		return AvailableCommandNames.FUEL_CONSUMPTION.getValue();
	}
}
