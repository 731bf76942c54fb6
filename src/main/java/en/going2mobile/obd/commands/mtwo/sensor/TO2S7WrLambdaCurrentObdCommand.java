package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * Oxygen sensor 7 wide range lambda: equivalence ratio and current in mA.
 * </p>
 * 
 */
public class TO2S7WrLambdaCurrentObdCommand extends ObdCommand {

	private float current = 0.0f;
	private float ratio = 0.0f;
	
	public TO2S7WrLambdaCurrentObdCommand() {
		super("02 3A");
	}

	/**
	 * <p>
	 * Copy constructor.
	 * </p>
	 * 
	 * @param other
	 *            the command to copy.
	 */
	public TO2S7WrLambdaCurrentObdCommand(TO2S7WrLambdaCurrentObdCommand other) {
		super(other);
	}

	@Override
	protected void performCalculations() {
		// For example bytes 0x80 0x00 give a ratio of 1.0.
		ratio = ((buffer.get(2) * 256.0f) + buffer.get(3)) / 32768.0f;
		// For example bytes 0x81 0x00 give 1 mA, and 0x80 0x00 give 0 mA.
		current = ((buffer.get(4) * 256.0f) + buffer.get(5)) / 256.0f - 128.0f; 
	}
	

	/**
	 * @return a {@link java.lang.String} object.
	 */
	@Override
	public String getFormattedResult() {
		return String.format("%.1f%s", ratio, " ")
				+ String.format(", %.1f%s", current, " mA");
	}

	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.O2S7_WR_LAMBDA_CURRENT.getValue();
	}
}
