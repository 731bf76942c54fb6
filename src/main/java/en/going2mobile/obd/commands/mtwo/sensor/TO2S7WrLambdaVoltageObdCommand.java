package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * Oxygen sensor 7 wide range lambda: equivalence ratio and voltage.
 * </p>
 * 
 */
public class TO2S7WrLambdaVoltageObdCommand extends ObdCommand {

	private float voltage = 0.0f;
	private float ratio = 0.0f;
	
	public TO2S7WrLambdaVoltageObdCommand() {
		super("02 2A");
	}

	/**
	 * <p>
	 * Copy constructor.
	 * </p>
	 * 
	 * @param other
	 *            the command to copy.
	 */
	public TO2S7WrLambdaVoltageObdCommand(TO2S7WrLambdaVoltageObdCommand other) {
		super(other);
	}

	@Override
	protected void performCalculations() {
		// For example bytes 0x40 0x00 give a ratio of about 0.5.
		ratio = ((buffer.get(2) * 256.0f) + buffer.get(3)) * 2 / 65535.0f;  
		// For example bytes 0x80 0x00 give about 4.0 V.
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
		return AvailableCommandNames.O2S7_WR_LAMBDA_VOLTAGE.getValue();
	}
}
