package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * Oxygen sensor 1 wide range lambda: equivalence ratio and voltage.
 * </p>
 * 
 */
public class TO2S1WrLambdaVoltageObdCommand extends ObdCommand {

	private float voltage = 0.0f;
	private float ratio = 0.0f;
	
	public TO2S1WrLambdaVoltageObdCommand() {
		super("02 24");
	}

	/**
	 * <p>
	 * Copy constructor.
	 * </p>
	 * 
	 * @param other
	 *            the command to copy.
	 */
	public TO2S1WrLambdaVoltageObdCommand(TO2S1WrLambdaVoltageObdCommand other) {
		super(other);
	}

	@Override
	protected void performCalculations() {
		// Ratio is the 16-bit value scaled to 0 to 2; for example 0x8000 gives about 1.0.
		ratio = ((buffer.get(2) * 256.0f) + buffer.get(3)) * 2 / 65535.0f;
		// Voltage is bytes 4 and 5 scaled to 0 to 8 V; for example 0x8000 gives about 4.0 V.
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
		return AvailableCommandNames.O2S1_WR_LAMBDA_VOLTAGE.getValue();
	}
}
