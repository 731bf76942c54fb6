/*
 * Keeps the parent's kilometre decoding and name, and changes only the mode of the request.
 */
package en.going2mobile.obd.commands.mtwo.control;

import en.going2mobile.obd.commands.control.DistanceTraveledWithMalfunctionObdCommand;

/**
 * {@link DistanceTraveledWithMalfunctionObdCommand} in mode 02 (freeze frame).
 */
public class TDistanceTraveledWithMalfunctionObdCommand extends DistanceTraveledWithMalfunctionObdCommand {

	/**
	 * Runs after the parent constructor has stored "01 21", and replaces it with "02 21".
	 */
	public TDistanceTraveledWithMalfunctionObdCommand() {
		cmd = "02 21";
	}
}
