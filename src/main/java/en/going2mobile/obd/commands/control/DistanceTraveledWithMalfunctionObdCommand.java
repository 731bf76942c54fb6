/*
 * Reads a two-byte distance counter in whole kilometres, from 0 to 65535.
 */
package en.going2mobile.obd.commands.control;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class DistanceTraveledWithMalfunctionObdCommand extends ObdCommand {

	/**
	 * A=0x01 and B=0x2C give 256+44 = 300 km. The value stays 0 until a run succeeds.
	 */
	private int km = 0;

	public DistanceTraveledWithMalfunctionObdCommand() {
		super("01 21");
	}

	/**
	 * Needs at least four reply bytes, or get(3) throws.
	 */
	@Override
	protected void performCalculations() {
		// (A*256)+B (km)
		km = buffer.get(2) * 256 + buffer.get(3);
	}

	@Override
	public String getFormattedResult() {
		return String.format("%d%s", km, " km");
	}

	@Override
	public String getName() {
		return AvailableCommandNames.DISTANCE_WITH_MIL.getValue();
	}
}
