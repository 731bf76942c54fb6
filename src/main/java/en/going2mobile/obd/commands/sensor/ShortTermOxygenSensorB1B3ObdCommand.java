/*
 * Reads two short-term fuel trim percentages from mode 01 PID 55 and formats them as two lines.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Show Short Term Fuel Trim Bank 1 and 3
 */

public class ShortTermOxygenSensorB1B3ObdCommand extends ObdCommand {

	private float bank1 = 0;
	private float bank2 = 0;

	/**
	 * Default ctor.
	 */
	public ShortTermOxygenSensorB1B3ObdCommand() {
		super("01 55");
	}

	/**
	 * Copy ctor.
	 */
	public ShortTermOxygenSensorB1B3ObdCommand(ShortTermOxygenSensorB1B3ObdCommand other) {
		super(other);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#performCalculations()
	 */
	@Override
	protected void performCalculations() {
		// Each byte is offset by 128 and scaled, so 0 gives -100%, 128 gives 0% and 255 gives
		// about +99.2%. For example, 160 gives 32*100/128 = 25%.
		bank1 = (buffer.get(2) - 128) * 100 / 128f;
		bank2 = (buffer.get(3) - 128) * 100 / 128f;
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getFormattedResult()
	 */
	@Override
	public String getFormattedResult() {
		// The percent sign is passed as an argument so the format string does not read it as a
		// specifier.
		return String.format("%.1f" + "%s", bank1, "%") + "\n" + String.format("%.1f" + "%s", bank2, "%");
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getName()
	 */
	@Override
	public String getName() {
		return AvailableCommandNames.SHORT_TERM_OXYGEN_BANK1_BANK3.getValue();
	}
}
