package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * Oxygen sensor 4 wide range lambda: equivalence ratio and voltage.
 * </p>
 * 
 */
public class TO2S4WrLambdaVoltageObdCommand extends ObdCommand {

	private float voltage = 0.0f;
	private float ratio = 0.0f;
	
	public TO2S4WrLambdaVoltageObdCommand() {
		super("02 27");
	}

	/**
	 * <p>
	 * Copy constructor.
	 * </p>
	 * 
	 * @param other
	 *            the command to copy.
	 */
	public TO2S4WrLambdaVoltageObdCommand(TO2S4WrLambdaVoltageObdCommand other) {
		super(other);
	}

	@Override
	protected void performCalculations() {
		// The ratio is scaled so the full 16-bit range covers 0 to 2; 0xC000 gives about 1.5.
		ratio = ((buffer.get(2) * 256.0f) + buffer.get(3)) * 2 / 65535.0f;
		// The voltage covers 0 to 8 V over the full 16-bit range; 0x4000 gives about 2.0 V.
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
		return AvailableCommandNames.O2S4_WR_LAMBDA_VOLTAGE.getValue();
	}
}
