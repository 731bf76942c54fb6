package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * TO2S8WrLambdaCurrentObdCommand class.
 * </p>
 * 
 * 
 */
public class TO2S8WrLambdaCurrentObdCommand extends ObdCommand {

	private float current = 0;
	private float ratio = 0;

	/**
	 * <p>
	 * Constructor for TO2S8WrLambdaCurrentObdCommand.
	 * </p>
	 */
	public TO2S8WrLambdaCurrentObdCommand() {
		// Mode 02 request for the same reading as the mode 01 PID with this number.
		super("02 3B");
	}

	/**
	 * <p>
	 * Constructor for TO2S8WrLambdaCurrentObdCommand.
	 * </p>
	 * 
	 * @param other
	 *          a {@link en.going2mobile.obd.commands.mtwo.sensor.TO2S8WrLambdaCurrentObdCommand} object.
	 */
	public TO2S8WrLambdaCurrentObdCommand(TO2S8WrLambdaCurrentObdCommand other) {
		super(other);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#performCalculations()
	 */
	/** {@inheritDoc} */
	@Override
	protected void performCalculations() {
		// Bytes 2 and 3 form a 16-bit big-endian value scaled by 1/32768, so 0x8000 gives a ratio
		// of 1.0 and 0xFFFF just under 2.0. Indices 0 and 1 are skipped, so the buffer must hold
		// at least six values.
		ratio = (((buffer.get(2).intValue() * 256) + buffer.get(3).intValue())/32768F);
		// Bytes 4 and 5 form a 16-bit value divided by 256 and offset by -128, so 0x8000 reads as
		// 0 mA, 0x0000 as -128 mA and 0xFFFF as about 127.996 mA.
		current = (float) ((buffer.get(4).intValue() * 256) + buffer.get(5).intValue())/256F - 128F;
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getFormattedResult()
	 */
	/** {@inheritDoc} */
	@Override
	public String getFormattedResult() {
		return String.format("%.1f%s", ratio, " ") + String.format(", %.1f%s", current, " mA");
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getName()
	 */
	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.O2S8_WR_LAMBDA_CURRENT.getValue();
	}
}
