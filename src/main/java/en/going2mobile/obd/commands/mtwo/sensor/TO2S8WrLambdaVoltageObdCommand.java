package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * TO2S8WrLambdaVoltageObdCommand class.
 * </p>
 * 
 * 
 */
public class TO2S8WrLambdaVoltageObdCommand extends ObdCommand {

	private float voltage = 0;
	private float ratio = 0;

	/**
	 * <p>
	 * Constructor for TO2S8WrLambdaVoltageObdCommand.
	 * </p>
	 */
	public TO2S8WrLambdaVoltageObdCommand() {
		// Mode 02 request for the same reading as the mode 01 PID with this number.
		super("02 2B");
	}

	/**
	 * <p>
	 * Constructor for TO2S8WrLambdaVoltageObdCommand.
	 * </p>
	 * 
	 * @param other
	 *          a {@link en.going2mobile.obd.commands.mtwo.sensor.TO2S8WrLambdaVoltageObdCommand} object.
	 */
	public TO2S8WrLambdaVoltageObdCommand(TO2S8WrLambdaVoltageObdCommand other) {
		super(other);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#performCalculations()
	 */
	/** {@inheritDoc} */
	@Override
	protected void performCalculations() {
		// Bytes 2 and 3 form a 16-bit big-endian value scaled to 0..2, so 0xFFFF gives 2.0 and
		// 0x8000 about 1.0. The buffer must hold at least six values.
		ratio = (float) ((buffer.get(2).intValue() * 256) + buffer.get(3).intValue()) * 2/65535F;
		// Bytes 4 and 5 are scaled to 0..8 V, so 0xFFFF gives 8.0 V and 0x8000 about 4.0 V.
		voltage = (float) ((buffer.get(4).intValue() * 256) + buffer.get(5).intValue()) * 8/65535F;
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getFormattedResult()
	 */
	/** {@inheritDoc} */
	@Override
	public String getFormattedResult() {
		return String.format("%.1f%s", ratio, " ") + String.format(", %.1f%s", voltage, " V");
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getName()
	 */
	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.O2S8_WR_LAMBDA_VOLTAGE.getValue();
	}
}
