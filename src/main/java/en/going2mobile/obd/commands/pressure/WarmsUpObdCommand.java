package en.going2mobile.obd.commands.pressure;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * WarmsUpObdCommand class.
 * </p>
 * 
 * 
 */
public class WarmsUpObdCommand extends ObdCommand {

	private int warms = 0;

	/**
	 * <p>
	 * Constructor for WarmsUpObdCommand.
	 * </p>
	 */
	public WarmsUpObdCommand() {
		super("01 30");
	}

	/**
	 * <p>
	 * Constructor for WarmsUpObdCommand.
	 * </p>
	 * 
	 * @param other
	 *          a {@link en.going2mobile.obd.commands.pressure.WarmsUpObdCommand} object.
	 */
	public WarmsUpObdCommand(WarmsUpObdCommand other) {
		super(other);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getFormattedResult()
	 */
	/** {@inheritDoc} */
	@Override
	public String getFormattedResult() {
		// The count is printed with a trailing space and no unit.
		return String.format("%d%s", warms, " ");
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#performCalculations()
	 */
	/** {@inheritDoc} */
	@Override
	protected void performCalculations() {
		// The raw byte at index 2 is kept as a count from 0 to 255, with no scaling.
		warms = buffer.get(2).intValue();
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getName()
	 */
	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.WARMS_UP_CODE_CLEARED.getValue();
	}
}
