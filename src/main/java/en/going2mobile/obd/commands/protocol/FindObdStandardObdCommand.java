/*
 * Sends "01 1C" and reports the OBD standard named by the reply's third byte, looked up through
 * ObdStandards.
 */
package en.going2mobile.obd.commands.protocol;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.enums.ObdStandards;

public class FindObdStandardObdCommand extends ObdCommand {

	private int obd_standard = 0;

	public FindObdStandardObdCommand() {
		super("01 1C");
	}

	/**
	 * Copy ctor.
	 */
	public FindObdStandardObdCommand(FindObdStandardObdCommand other) {
		super(other);
	}

	@Override
	protected void performCalculations() {
		// Index 2 skips the first two reply bytes; obd_standard stays 0 until this runs.
		obd_standard = buffer.get(2);
	}

	@Override
	public String getFormattedResult() {
		return ObdStandards.fromValue(obd_standard).getDescription();
	}

	@Override
	public String getName() {
		return AvailableCommandNames.OBD_STANDARD.getValue();
	}

}
