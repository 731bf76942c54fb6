/*
 * Sends mode 01 PID 4A and uses PercentageObdCommand for decoding and formatting. Only the command
 * string and the name key are set here.
 */
package en.going2mobile.obd.commands.engine;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class AcceleratorPedalPositionEObdCommand extends PercentageObdCommand {

	public AcceleratorPedalPositionEObdCommand() {
		super("01 4A");
	}

	@Override
	public String getName() {
		return AvailableCommandNames.ACCELERATOR_PEDAL_POSITION_E.getValue();
	}
}
