package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class TShortTermOxygenSensorB1B3ObdCommand extends ObdCommand {

	private float bank1 = 0;
	private float bank2 = 0;

	/**
	 * <p>
	 * Constructor for TShortTermOxygenSensorB1B3ObdCommand.
	 * </p>
	 */
	public TShortTermOxygenSensorB1B3ObdCommand() {
		super("02 55");
	}

	/**
	 * <p>
	 * Constructor for TShortTermOxygenSensorB1B3ObdCommand.
	 * </p>
	 * 
	 * @param other
	 *          a {@link en.going2mobile.obd.commands.mtwo.sensor.TShortTermOxygenSensorB1B3ObdCommand} object.
	 */
	public TShortTermOxygenSensorB1B3ObdCommand(TShortTermOxygenSensorB1B3ObdCommand other) {
		super(other);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#performCalculations()
	 */
	/** {@inheritDoc} */
	@Override
	protected void performCalculations() {
		// Maps a raw byte to -100..+99.2 percent, with 128 as zero. For example, 0 gives -100, 128
		// gives 0 and 255 gives about 99.2.
		bank1 = (buffer.get(2).intValue() - 128) * 100 / ((float) 128);
		// The byte at index 3 holds the second value and is scaled the same way. The field names
		// do not match the class name.
		bank2 = (buffer.get(3).intValue() - 128) * 100 / ((float) 128);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getFormattedResult()
	 */
	/** {@inheritDoc} */
	@Override
	public String getFormattedResult() {
		return String.format("%.1f%s", bank1, "%") + String.format(", %.1f%s", bank2, "%");
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getName()
	 */
	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.SHORT_TERM_OXYGEN_BANK1_BANK3.getValue();
	}
}
