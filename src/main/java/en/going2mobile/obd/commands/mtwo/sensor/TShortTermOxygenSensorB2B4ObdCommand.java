package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class TShortTermOxygenSensorB2B4ObdCommand extends ObdCommand {

	private float bank2 = 0;
	private float bank4 = 0;

	/**
	 * <p>
	 * Constructor for TShortTermOxygenSensorB2B4ObdCommand.
	 * </p>
	 */
	public TShortTermOxygenSensorB2B4ObdCommand() {
		super("02 57");
	}

	/**
	 * <p>
	 * Constructor for TShortTermOxygenSensorB2B4ObdCommand.
	 * </p>
	 * 
	 * @param other
	 *          a {@link en.going2mobile.obd.commands.mtwo.sensor.TShortTermOxygenSensorB2B4ObdCommand} object.
	 */
	public TShortTermOxygenSensorB2B4ObdCommand(TShortTermOxygenSensorB2B4ObdCommand other) {
		super(other);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#performCalculations()
	 */
	/** {@inheritDoc} */
	@Override
	protected void performCalculations() {
		// Same -100..+99.2 percent scaling with 128 as zero. The float cast comes before the
		// multiply, so no integer truncation occurs.
		bank2 = ((float) (buffer.get(2).intValue() - 128)) * 100 / 128;
		// The byte at index 3 holds the second value.
		bank4 = ((float) (buffer.get(3).intValue() - 128)) * 100 / 128;
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getFormattedResult()
	 */
	/** {@inheritDoc} */
	@Override
	public String getFormattedResult() {
		return String.format("%.1f%s", bank2, "%") + String.format(", %.1f%s", bank4, "%");
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getName()
	 */
	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.SHORT_TERM_OXYGEN_BANK2_BANK4.getValue();
	}
}
