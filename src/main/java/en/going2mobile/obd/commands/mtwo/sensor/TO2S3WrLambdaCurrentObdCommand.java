package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * Oxygen sensor 3 wide range lambda: equivalence ratio and current in mA.
 * </p>
 * 
 */
public class TO2S3WrLambdaCurrentObdCommand extends ObdCommand {

	private float current = 0.0f;
	private float ratio = 0.0f;
	
	public TO2S3WrLambdaCurrentObdCommand() {
		super("02 36");
	}

	/**
	 * <p>
	 * Copy constructor.
	 * </p>
	 * 
	 * @param other
	 *            the command to copy.
	 */
	public TO2S3WrLambdaCurrentObdCommand(TO2S3WrLambdaCurrentObdCommand other) {
		super(other);
	}

	@Override
	protected void performCalculations() {
		// The ratio runs from 0 to just under 2; for example 0x4000 gives 0.5.
		ratio = ((buffer.get(2) * 256.0f) + buffer.get(3)) / 32768.0f; 
		// A count of 0 gives -128 mA, so readings below 0x8000 are negative currents.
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
		return AvailableCommandNames.O2S3_WR_LAMBDA_CURRENT.getValue();
	}
}
