/*
 * Requests 01 2E and scales the single data byte of the reply to a percentage from 0 to 100.
 */
package en.going2mobile.obd.commands.control;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Get the commanded evaporative purge percentage
 * 
 */
public class EvaporativePurgeObdCommand extends PercentageObdCommand {

	public EvaporativePurgeObdCommand() {
		super("01 2E");
	}

	/**
	 * @param other
	 */
	public EvaporativePurgeObdCommand(EvaporativePurgeObdCommand other) {
		super(other);
	}

	/**
	 * A*100 stays an integer until the float divisor, so no fraction is lost. A=128 gives
	 * 12800/255, about 50.2, and A=255 gives exactly 100.
	 */
	@Override
	protected void performCalculations() {
		// A*100/255
		percentage = buffer.get(2) * 100 / 255.0f;
	}

	@Override
	public String getName() {
		return AvailableCommandNames.EVAPORATIVE_PURGE.getValue();
	}
}
