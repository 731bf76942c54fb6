/*
 * Decodes engine fuel rate from two bytes in steps of 0.05 l/h.
 */
package en.going2mobile.obd.commands.fuel.consumption;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class FuelConsumptionRateObdCommand extends ObdCommand {

	/**
	 * 0x01F4 gives 500/20.0 = 25.0. The maximum, 65535, gives 3276.75.
	 */
	private float lph = 0;

	public FuelConsumptionRateObdCommand() {
		super("01 5E");
	}

	@Override
	protected void performCalculations() {
		// ((A*256)+B)/20 (l/h)
		lph = (buffer.get(2) * 256 + buffer.get(3)) / 20.0f;
	}

	@Override
	public String getFormattedResult() {
		// Rounds to whole litres, so 501/20 = 25.05 prints as 25 l/h while getLitersPerHour keeps
		// the fraction.
		return String.format("%.0f%s", lph, " l/h");
	}

	public float getLitersPerHour() {
		return lph;
	}

	@Override
	public String getName() {
		return AvailableCommandNames.FUEL_CONSUMPTION.getValue();
	}
}
