/*
 * Sends mode 01 PID 4B and uses PercentageObdCommand for decoding and formatting. Only the command
 * string and the name key are set here.
 */
package en.going2mobile.obd.commands.engine;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class AcceleratorPedalPositionFObdCommand extends PercentageObdCommand {

	public AcceleratorPedalPositionFObdCommand() {
		super("01 4B");
	}

	@Override
	public String getName() {
		return AvailableCommandNames.ACCELERATOR_PEDAL_POSITION_F.getValue();
	}
}
