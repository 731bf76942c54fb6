/*
 * Sends mode 01 PID 45 and uses PercentageObdCommand for decoding and formatting. Only the command
 * string and the name key are set here.
 */
package en.going2mobile.obd.commands.engine;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class RelativeThrottlePositionObdCommand extends PercentageObdCommand {

	public RelativeThrottlePositionObdCommand() {
		super("01 45");
	}

	@Override
	public String getName() {
		return AvailableCommandNames.RELATIVE_THROTTLE_POSITION.getValue();
	}
}
