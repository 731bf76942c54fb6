/*
 * Requests 01 2C and scales its one reply data byte to a percentage between 0 and 100.
 */
package en.going2mobile.obd.commands.control;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class ExhaustGasRecirculationObdCommand extends PercentageObdCommand {

	public ExhaustGasRecirculationObdCommand() {
		super("01 2C");
	}

	/**
	 * @param other
	 */
	public ExhaustGasRecirculationObdCommand(ExhaustGasRecirculationObdCommand other) {
		super(other);
	}

	/**
	 * Float division keeps the fraction. A=51 gives 5100/255 = 20.0, and A=1 gives about 0.39.
	 */
	@Override
	protected void performCalculations() {
		// A*100/255
		percentage = buffer.get(2) * 100 / 255.0f;
	}

	@Override
	public String getName() {
		return AvailableCommandNames.EXHAUST_GAS_RECIRCULATION.getValue();
	}
}
