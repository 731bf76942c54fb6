/*
 * Sends mode 01 PID 11 and uses PercentageObdCommand for decoding and formatting, setting only the
 * request and the name key.
 */
package en.going2mobile.obd.commands.engine;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class ThrottlePositionObdCommand extends PercentageObdCommand {

	public ThrottlePositionObdCommand() {
		super("01 11");
	}

	@Override
	public String getName() {
		return AvailableCommandNames.THROTTLE_POS.getValue();
	}
}
