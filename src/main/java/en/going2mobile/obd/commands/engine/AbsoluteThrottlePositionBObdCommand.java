/*
 * Sends mode 01 PID 47 and uses PercentageObdCommand for decoding and formatting. Only the command
 * string and the name key are set here.
 */
package en.going2mobile.obd.commands.engine;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class AbsoluteThrottlePositionBObdCommand extends PercentageObdCommand {

	public AbsoluteThrottlePositionBObdCommand() {
		super("01 47");
	}

	@Override
	public String getName() {
		return AvailableCommandNames.ABSOLUTE_THROTTLE_POSITION_B.getValue();
	}
}
