/*
 * Sends mode 01 PID 4C and uses PercentageObdCommand for decoding and formatting. Only the command
 * string and the name key are set here.
 */
package en.going2mobile.obd.commands.engine;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class CommandedThrottleActuatorObdCommand extends PercentageObdCommand {

	public CommandedThrottleActuatorObdCommand() {
		super("01 4C");
	}

	@Override
	public String getName() {
		return AvailableCommandNames.COMMANDED_THROTTLE_ACTUATOR.getValue();
	}
}
