/*
 * Sends mode 01 PID 04 and uses PercentageObdCommand for decoding and formatting, setting only the
 * command and the name key.
 */
package en.going2mobile.obd.commands.engine;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class EngineLoadObdCommand extends PercentageObdCommand {

	public EngineLoadObdCommand() {
		super("01 04");
	}

	@Override
	public String getName() {
		return AvailableCommandNames.ENGINE_LOAD.getValue();
	}
}
