/*
 * Base for pressure readings that come from a single reply byte. run() fills the buffer,
 * performCalculations stores whatever preparePressureValue() returns, and both getters read that
 * stored double.
 */
package en.going2mobile.obd.commands.base;

import en.going2mobile.obd.commands.ObdCommand;

public abstract class PressureObdCommand extends ObdCommand {

	private double pressure = 0;

	public PressureObdCommand(String command) {
		super(command);
	}

	public PressureObdCommand(PressureObdCommand other) {
		super(other);
	}

	/**
	 * Byte A in kPa; subclasses with another scaling override it.
	 */
	protected double preparePressureValue() {
		// Data byte 0x65 gives 101, formatted by getFormattedResult as 101.00 kPa. Throws
		// IndexOutOfBoundsException when the reply has fewer than three bytes.
		return buffer.get(2);
	}

	@Override
	protected void performCalculations() {
		pressure = preparePressureValue();
	}

	@Override
	public String getFormattedResult() {
		return String.format("%.2f%s", pressure, " kPa");
	}

	public double getMetricUnit() {
		return pressure;
	}
}
