/*
 * Sends mode 01 PID 5A and uses PercentageObdCommand for decoding and formatting. Only the command
 * string and the name key differ.
 */
package en.going2mobile.obd.commands.engine;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class RelativeAcceleratorPedalPositionObdCommand extends PercentageObdCommand {

	public RelativeAcceleratorPedalPositionObdCommand() {
		super("01 5A");
	}

	@Override
	public String getName() {
		return AvailableCommandNames.RELATIVE_ACCELERATOR_PEDAL_POSITION.getValue();
	}
}
