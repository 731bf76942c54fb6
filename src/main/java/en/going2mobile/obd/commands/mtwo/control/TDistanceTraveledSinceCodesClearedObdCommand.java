/*
 * Keeps the parent's kilometre decoding and name, and changes only the mode of the request.
 */
package en.going2mobile.obd.commands.mtwo.control;

import en.going2mobile.obd.commands.control.DistanceTraveledSinceCodesClearedObdCommand;

/**
 * {@link DistanceTraveledSinceCodesClearedObdCommand} in mode 02 (freeze frame).
 */
public class TDistanceTraveledSinceCodesClearedObdCommand extends DistanceTraveledSinceCodesClearedObdCommand {

	/**
	 * Runs last in a chain of three constructors: "01 21" is replaced by "01 31" and then by "02
	 * 31".
	 */
	public TDistanceTraveledSinceCodesClearedObdCommand() {
		cmd = "02 31";
	}
}
