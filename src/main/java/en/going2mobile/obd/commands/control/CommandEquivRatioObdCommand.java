/*
 * Decodes the two-byte commanded equivalence ratio into the inherited percentage field as a plain
 * ratio, not as a percent.
 */
package en.going2mobile.obd.commands.control;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class CommandEquivRatioObdCommand extends PercentageObdCommand {

	public CommandEquivRatioObdCommand() {
		super("01 44");
	}

	/**
	 * A=0x80 and B=0x00 give 32768*2/65536 = 1.0. The int product peaks at 131070, so it cannot
	 * overflow.
	 */
	@Override
	protected void performCalculations() {
		// ratio: (256*A+B)*2/65536
		percentage = (256 * buffer.get(2) + buffer.get(3)) * 2 / 65536.0f;
	}

	@Override
	public String getName() {
		return AvailableCommandNames.EQUIV_RATIO.getValue();
	}
}
