package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * Oxygen sensor 6 wide range lambda: equivalence ratio and voltage.
 * </p>
 * 
 */
public class TO2S6WrLambdaVoltageObdCommand extends ObdCommand {

	private float voltage = 0.0f;
	private float ratio = 0.0f;
	
	public TO2S6WrLambdaVoltageObdCommand() {
		super("02 29");
	}

	/**
	 * <p>
	 * Copy constructor.
	 * </p>
	 * 
	 * @param other
	 *            the command to copy.
	 */
	public TO2S6WrLambdaVoltageObdCommand(TO2S6WrLambdaVoltageObdCommand other) {
		super(other);
	}

	@Override
	protected void performCalculations() {
		// The ratio scale tops out at 2.0 when bytes 2 and 3 are 0xFFFF.
		ratio = ((buffer.get(2) * 256.0f) + buffer.get(3)) * 2 / 65535.0f;   
		// The voltage scale tops out at 8 V when bytes 4 and 5 are 0xFFFF.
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
		return AvailableCommandNames.O2S6_WR_LAMBDA_VOLTAGE.getValue();
	}
}
