package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * Oxygen sensor 6 wide range lambda: equivalence ratio and current in mA.
 * </p>
 * 
 */
public class TO2S6WrLambdaCurrentObdCommand extends ObdCommand {

	private float current = 0.0f;
	private float ratio = 0.0f;
	
	public TO2S6WrLambdaCurrentObdCommand() {
		super("02 39");
	}

	/**
	 * <p>
	 * Copy constructor.
	 * </p>
	 * 
	 * @param other
	 *            the command to copy.
	 */
	public TO2S6WrLambdaCurrentObdCommand(TO2S6WrLambdaCurrentObdCommand other) {
		super(other);
	}

	@Override
	protected void performCalculations() {
		// A count of 0x8000 gives a ratio of 1.0; the ratio never reaches 2.
		ratio = ((buffer.get(2) * 256.0f) + buffer.get(3)) / 32768.0f;
		// The current ranges from -128 mA up to just under 128 mA.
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
		return AvailableCommandNames.O2S6_WR_LAMBDA_CURRENT.getValue();
	}
}
