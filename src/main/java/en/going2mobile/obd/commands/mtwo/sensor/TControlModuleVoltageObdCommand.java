package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * 
 * Control module voltage
 * 
 * Voltage in volts, displayed with two decimals.
 *
 */
public class TControlModuleVoltageObdCommand extends ObdCommand {

	/** Voltage in volts. */
	private float cmv = -1.0f;

	public TControlModuleVoltageObdCommand() {
		// Stays at -1 until a response has been parsed, so a negative reading means no data yet.
		super("02 42");
	}

	public TControlModuleVoltageObdCommand(TControlModuleVoltageObdCommand other) {
		super(other);
	}

	@Override
	protected void performCalculations() {
		// Bytes 2 and 3 form a 16-bit value in millivolts; for example 0x35 0x20 gives 13600 /
		// 1000 = 13.6 V.
		cmv = ((buffer.get(2) * 256) + buffer.get(3)) / 1000.0f;
	}

	/** {@inheritDoc} */
	@Override
	public String getFormattedResult() {
		return String.format("%.2f%s", cmv, " V");
	}

	/**
	 * The voltage in volts
	 * 
	 * @return a double.
	 */
	public double getCMV() {
		return cmv;
	}

	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.CMV.getValue();
	}
}
