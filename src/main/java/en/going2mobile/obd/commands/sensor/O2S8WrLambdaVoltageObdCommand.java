package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Show Oxygen Sensor 8 Wideband Lambda Voltage details (PID $2B)
 */
public class O2S8WrLambdaVoltageObdCommand extends ObdCommand {

	private float voltage = 0;
	private float ratio = 0;

	/**
	 * Default ctor.
	 */
	public O2S8WrLambdaVoltageObdCommand() {
		super("01 2B");
	}

	/**
	 * Copy ctor.
	 *
	 * @param other a
	 *            {@link en.going2mobile.obd.commands.sensor.O2S8WrLambdaVoltageObdCommand}
	 *            object.
	 */
	public O2S8WrLambdaVoltageObdCommand(O2S8WrLambdaVoltageObdCommand other) {
		super(other);
	}

	/** {@inheritDoc} */
	@Override
	protected void performCalculations() {
		// This uses the same scaling as sensor 7: bytes 2-3 map to a ratio of 0..2 and bytes 4-5
		// to 0..8 V. Example: 0xFF 0xFF on bytes 4-5 gives 8.0 V.
		ratio = (buffer.get(2) * 256 + buffer.get(3)) * 2 / 65535f;
		voltage = (buffer.get(4) * 256 + buffer.get(5)) * 8 / 65535f;
	}

	/** {@inheritDoc} */
	@Override
	public String getFormattedResult() {
		// The output is the voltage line, then the ratio line, each with one decimal place.
		return String.format("%.1f%s", voltage, " V") + "\n" + String.format("%.1f%s", ratio, " ");
	}

	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.O2S8_WR_LAMBDA_VOLTAGE.getValue();
	}

}
