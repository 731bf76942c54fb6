package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * Oxygen sensor 2 wide range lambda: equivalence ratio and current in mA.
 * </p>
 * 
 */
public class TO2S2WrLambdaCurrentObdCommand extends ObdCommand {

	private float current = 0.0f;
	private float ratio = 0.0f;
	
	public TO2S2WrLambdaCurrentObdCommand() {
		super("02 35");
	}

	/**
	 * <p>
	 * Copy constructor.
	 * </p>
	 * 
	 * @param other
	 *            the command to copy.
	 */
	public TO2S2WrLambdaCurrentObdCommand(TO2S2WrLambdaCurrentObdCommand other) {
		super(other);
	}

	@Override
	protected void performCalculations() {
		// A raw 16-bit count of 32768 in bytes 2 and 3 gives a ratio of 1.0, and the top count
		// gives just under 2.
		ratio = ((buffer.get(2) * 256.0f) + buffer.get(3)) / 32768.0f; 
		// Bytes 4 and 5 divided by 256 give 0 to 256, and subtracting 128 centers the current at
		// zero.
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
		return AvailableCommandNames.O2S2_WR_LAMBDA_CURRENT.getValue();
	}
}
