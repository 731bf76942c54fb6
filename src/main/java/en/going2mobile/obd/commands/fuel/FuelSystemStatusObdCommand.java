/*
 * Keeps the status byte for fuel system 1 and turns it into text through FuelSystemStatus when the
 * result is requested.
 */
package en.going2mobile.obd.commands.fuel;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.enums.FuelSystemStatus;

public class FuelSystemStatusObdCommand extends ObdCommand {

	/**
	 * Keeps the whole byte, so a combination of bits is passed on to fromValue unchanged.
	 */
	private int status = 0;

	public FuelSystemStatusObdCommand() {
		super("01 03");
	}

	@Override
	protected void performCalculations() {
		// A: fuel system 1, one bit for the state
		status = buffer.get(2);
	}

	@Override
	public String getFormattedResult() {
		// When fromValue returns null for a value, the result becomes an empty string instead of
		// throwing.
		FuelSystemStatus fuelSystemStatus = FuelSystemStatus.fromValue(status);
		return fuelSystemStatus != null ? fuelSystemStatus.getDescription() : "";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.FUEL_SYSTEM_STATUS.getValue();
	}
}
