package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * Oxygen sensor 5 wide range lambda: equivalence ratio and current in mA.
 * </p>
 * 
 */
public class TO2S5WrLambdaCurrentObdCommand extends ObdCommand {

	private float current = 0.0f;
	private float ratio = 0.0f;
	
	public TO2S5WrLambdaCurrentObdCommand() {
		super("02 38");
	}

	/**
	 * <p>
	 * Copy constructor.
	 * </p>
	 * 
	 * @param other
	 *            the command to copy.
	 */
	public TO2S5WrLambdaCurrentObdCommand(TO2S5WrLambdaCurrentObdCommand other) {
		super(other);
	}

	@Override
	protected void performCalculations() {
		// Bytes 2 and 3 over 32768 give the ratio; 0xA000 gives 1.25.
		ratio = ((buffer.get(2) * 256.0f) + buffer.get(3)) / 32768.0f; 
		// Bytes 4 and 5 over 256, less 128, give mA; for example 0x8080 gives 0.5 mA.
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
		return AvailableCommandNames.O2S5_WR_LAMBDA_CURRENT.getValue();
	}
}
