/*
 * Requests 01 2D and maps its one data byte onto a signed percentage centred on the raw value 128.
 */
package en.going2mobile.obd.commands.control;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class ExhaustGasRecirculationErrorObdCommand extends PercentageObdCommand {

	public ExhaustGasRecirculationErrorObdCommand() {
		super("01 2D");
	}

	/**
	 * @param other
	 */
	public ExhaustGasRecirculationErrorObdCommand(ExhaustGasRecirculationErrorObdCommand other) {
		super(other);
	}

	/**
	 * The result runs from -100 at A=0, through 0 at A=128, to about 99.2 at A=255, since
	 * 127*100/128 = 99.22.
	 */
	@Override
	protected void performCalculations() {
		// (A-128) * 100/128
		percentage = (buffer.get(2) - 128) * 100 / 128.0f;
	}

	@Override
	public String getName() {
		return AvailableCommandNames.EXHAUST_GAS_RECIRCULATION.getValue();
	}
}
