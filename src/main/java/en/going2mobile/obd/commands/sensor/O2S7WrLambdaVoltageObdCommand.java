package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Show Oxygen Sensor 7 Wideband Lambda Voltage details (PID $2A)
 */
public class O2S7WrLambdaVoltageObdCommand extends ObdCommand {

	private float voltage = 0;
	private float ratio = 0;

	/**
	 * Default ctor.
	 */
	public O2S7WrLambdaVoltageObdCommand() {
		super("01 2A");
	}

	/**
	 * Copy ctor.
	 *
	 * @param other a
	 *            {@link en.going2mobile.obd.commands.sensor.O2S7WrLambdaVoltageObdCommand}
	 *            object.
	 */
	public O2S7WrLambdaVoltageObdCommand(O2S7WrLambdaVoltageObdCommand other) {
		super(other);
	}

	/** {@inheritDoc} */
	@Override
	protected void performCalculations() {
		// Bytes 2-3 form an unsigned 16-bit value scaled to 0..2, and bytes 4-5 a 16-bit value
		// scaled to 0..8 V. Example: bytes 0x80 0x00 give 32768*2/65535, about 1.0. The buffer
		// must hold at least six entries.
		ratio = (buffer.get(2) * 256 + buffer.get(3)) * 2 / 65535f;
		voltage = (buffer.get(4) * 256 + buffer.get(5)) * 8 / 65535f;
	}

	/** {@inheritDoc} */
	@Override
	public String getFormattedResult() {
		// The voltage comes first and the ratio after a newline, each rounded to one decimal
		// place.
		return String.format("%.1f%s", voltage, " V") + "\n" + String.format("%.1f%s", ratio, " ");
	}

	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.O2S7_WR_LAMBDA_VOLTAGE.getValue();
	}
}
