package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * Oxygen sensor 1 wide range lambda: equivalence ratio and current in mA.
 * </p>
 * 
 */
public class TO2S1WrLambdaCurrentObdCommand extends ObdCommand {

	private float current = 0.0f;
	private float ratio = 0.0f;
	
	public TO2S1WrLambdaCurrentObdCommand() {
		super("02 34");
	}

	/**
	 * <p>
	 * Copy constructor.
	 * </p>
	 * 
	 * @param other
	 *            the command to copy.
	 */
	public TO2S1WrLambdaCurrentObdCommand(TO2S1WrLambdaCurrentObdCommand other) {
		super(other);
	}

	@Override
	protected void performCalculations() {
		// Ratio comes from bytes 2 and 3 as a 16-bit count over 32768, so 0x8000 gives 1.0.
		ratio = ((buffer.get(2) * 256.0f) + buffer.get(3)) / 32768.0f;
		// Current comes from bytes 4 and 5 with an offset of 128 mA; 0x8000 gives 0 mA and 0x8100
		// gives 1 mA.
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
		return AvailableCommandNames.O2S1_WR_LAMBDA_CURRENT.getValue();
	}
}
