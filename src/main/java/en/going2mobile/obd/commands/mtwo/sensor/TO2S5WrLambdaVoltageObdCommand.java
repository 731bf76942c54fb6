package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * Oxygen sensor 5 wide range lambda: equivalence ratio and voltage.
 * </p>
 * 
 */
public class TO2S5WrLambdaVoltageObdCommand extends ObdCommand {

	private float voltage = 0.0f;
	private float ratio = 0.0f;
	
	public TO2S5WrLambdaVoltageObdCommand() {
		super("02 28");
	}

	/**
	 * <p>
	 * Copy constructor.
	 * </p>
	 * 
	 * @param other
	 *            the command to copy.
	 */
	public TO2S5WrLambdaVoltageObdCommand(TO2S5WrLambdaVoltageObdCommand other) {
		super(other);
	}

	@Override
	protected void performCalculations() {
		// Both values are printed with one decimal only; ratio 0x8000 gives about 1.0.
		ratio = ((buffer.get(2) * 256.0f) + buffer.get(3)) * 2 / 65535.0f; 
		// The voltage is in volts; 0x6000 gives about 3.0 V.
		voltage = ((buffer.get(4) * 256.0f) + buffer.get(5)) * 8 / 65535.0f; 
	}

	/**
	 * @return a {@link java.lang.String} object.
	 */
	@Override
	public String getFormattedResult() {
		return String.format("%.1f%s", ratio, " ")
				+ String.format(", %.1f%s", voltage, " V");
	}

	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.O2S5_WR_LAMBDA_VOLTAGE.getValue();
	}
}
