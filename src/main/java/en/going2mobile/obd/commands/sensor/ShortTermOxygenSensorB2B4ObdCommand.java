/*
 * Reads two short-term fuel trim percentages from mode 01 PID 57 and formats them as two lines.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Show Short Term Fuel Trim Bank 2 and 4
 */

public class ShortTermOxygenSensorB2B4ObdCommand extends ObdCommand {

	private float bank2 = 0;
	private float bank4 = 0;

	/**
	 * Default ctor.
	 */
	public ShortTermOxygenSensorB2B4ObdCommand() {
		super("01 57");
	}

	/**
	 * Copy ctor.
	 */
	public ShortTermOxygenSensorB2B4ObdCommand(ShortTermOxygenSensorB2B4ObdCommand other) {
		super(other);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#performCalculations()
	 */
	@Override
	protected void performCalculations() {
	    // The same centred scaling is used here: a byte of 144 gives 16*100/128 = 12.5% and 124
	    // gives -3.125%, shown as -3.1.
	    bank2 = (buffer.get(2) - 128) * 100 / 128f;
	    bank4 = (buffer.get(3) - 128) * 100 / 128f;
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getFormattedResult()
	 */
	@Override
	public String getFormattedResult() {
		// The second line starts with a comma and a space, giving "12.5%\n, -3.1%". The default
		// locale decides the decimal separator.
		return String.format("%.1f" + "%s", bank2, "%") + "\n"+ String.format(", %.1f" + "%s", bank4, "%");
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getName()
	 */
	@Override
	public String getName() {
		return AvailableCommandNames.SHORT_TERM_OXYGEN_BANK2_BANK4.getValue();
	}
}
