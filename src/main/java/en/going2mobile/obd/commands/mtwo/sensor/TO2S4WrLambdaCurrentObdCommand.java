package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * Oxygen sensor 4 wide range lambda: equivalence ratio and current in mA.
 * </p>
 * 
 */
public class TO2S4WrLambdaCurrentObdCommand extends ObdCommand {

	private float current = 0.0f;
	private float ratio = 0.0f;
	
	public TO2S4WrLambdaCurrentObdCommand() {
		super("02 37");
	}

	/**
	 * <p>
	 * Copy constructor.
	 * </p>
	 * 
	 * @param other
	 *            the command to copy.
	 */
	public TO2S4WrLambdaCurrentObdCommand(TO2S4WrLambdaCurrentObdCommand other) {
		super(other);
	}

	@Override
	protected void performCalculations() {
		// The ratio is the 16-bit value from bytes 2 and 3 over 32768; 0x6000 gives 0.75.
		ratio = ((buffer.get(2) * 256.0f) + buffer.get(3)) / 32768.0f;
		// Current in mA with an offset of 128; for example 0x7F00 gives -1 mA.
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
		return AvailableCommandNames.O2S4_WR_LAMBDA_CURRENT.getValue();
	}
}
