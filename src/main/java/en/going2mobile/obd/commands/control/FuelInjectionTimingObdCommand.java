/*
 * Requests 01 5D and converts the two reply bytes into a timing value, which is stored in the
 * inherited percentage field.
 */
package en.going2mobile.obd.commands.control;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Obtains the fuel injection timing
 * 
 */
public class FuelInjectionTimingObdCommand extends PercentageObdCommand {

	public FuelInjectionTimingObdCommand() {
		super("01 5D");
	}

	/**
	 * @param other
	 */
	public FuelInjectionTimingObdCommand(FuelInjectionTimingObdCommand other) {
		super(other);
	}

	/**
	 * The 16-bit value 256*A+B is offset by 26880 and divided by 128. A=105 with B=0 yields 0,
	 * A=B=0 yields -210, and A=B=255 yields about 301.99.
	 */
	@Override
	protected void performCalculations() {
		// ((256*A)+B-26880)/128 (degrees BTDC)
		percentage = (256 * buffer.get(2) + buffer.get(3) - 26880) / 128.0f;
	}

	@Override
	public String getName() {
		return AvailableCommandNames.FUEL_INJECTION_TIMING.getValue();
	}
}
