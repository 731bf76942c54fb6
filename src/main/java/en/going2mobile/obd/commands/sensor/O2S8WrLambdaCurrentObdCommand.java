package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Show Oxygen Sensor 8 Wideband Lambda Current details (PID $3B)
 */
public class O2S8WrLambdaCurrentObdCommand extends ObdCommand {

	private float current = 0;
	private float ratio = 0;

	/**
	 * Default ctor.
	 */
	public O2S8WrLambdaCurrentObdCommand() {
		super("01 3B");
	}

	/**
	 * Copy ctor.
	 *
	 * @param other a
	 *            {@link en.going2mobile.obd.commands.sensor.O2S8WrLambdaCurrentObdCommand}
	 *            object.
	 */
	public O2S8WrLambdaCurrentObdCommand(O2S8WrLambdaCurrentObdCommand other) {
		super(other);
	}

	/** {@inheritDoc} */
	@Override
	protected void performCalculations() {
		// The ratio is bytes 2-3 divided by 32768, so 0x8000 gives 1.0. The current is bytes 4-5
		// over 256 minus 128, so 0x80 0x00 gives 0 mA and 0x00 0x00 gives -128 mA.
		ratio = (buffer.get(2) * 256 + buffer.get(3)) / 32768f;
		current = (buffer.get(4) * 256 + buffer.get(5)) / 256f - 128;
	}

	/** {@inheritDoc} */
	@Override
	public String getFormattedResult() {
		// The current comes first and the ratio after a newline, each with one decimal place.
		return String.format("%.1f%s", current, " mA") + "\n" + String.format("%.1f%s", ratio, " ");
	}

	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.O2S8_WR_LAMBDA_CURRENT.getValue();
	}

}
