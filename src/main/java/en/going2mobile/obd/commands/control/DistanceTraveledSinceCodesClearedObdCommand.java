/*
 * Reuses the parent's A*256+B kilometre decoding and its formatting, and changes only the request
 * and the name key.
 */
package en.going2mobile.obd.commands.control;

import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decoded as {@link DistanceTraveledWithMalfunctionObdCommand}, for PID 31.
 */
public class DistanceTraveledSinceCodesClearedObdCommand extends DistanceTraveledWithMalfunctionObdCommand {

	/**
	 * The implicit super() first stores "01 21", and this line then replaces it with "01 31".
	 */
	public DistanceTraveledSinceCodesClearedObdCommand() {
		cmd = "01 31";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.DISTANCE_TRAVELED_AFTER_CODES_CLEARED.getValue();
	}
}
