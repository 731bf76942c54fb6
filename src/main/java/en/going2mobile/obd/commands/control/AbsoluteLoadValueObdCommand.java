/*
 * Sends request 01 43 and turns the two reply data bytes A and B into a percentage held in the
 * inherited result field.
 */
package en.going2mobile.obd.commands.control;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class AbsoluteLoadValueObdCommand extends PercentageObdCommand {

	public AbsoluteLoadValueObdCommand() {
		super("01 43");
	}

	/**
	 * @param other
	 */
	public AbsoluteLoadValueObdCommand(AbsoluteLoadValueObdCommand other) {
		super(other);
	}

	/**
	 * The integer 100*(256*A+B) becomes fractional only at the float divisor. For example, A=1 and
	 * B=0 give 25600/255, about 100.39.
	 */
	@Override
	protected void performCalculations() {
		// Ab: (256*A+B)*100/255
    	percentage = 100 * ((256 * buffer.get(2)) + buffer.get(3)) / 255.0f;
	}
	
	@Override
	public String getName() {
		return AvailableCommandNames.ABSOLUTE_LOAD_VALUE.getValue();
	}
}
