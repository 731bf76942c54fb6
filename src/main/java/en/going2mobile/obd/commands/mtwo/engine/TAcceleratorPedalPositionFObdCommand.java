/*
 * Keeps the parent's percentage decoding and name, and changes only the request.
 */
package en.going2mobile.obd.commands.mtwo.engine;

import en.going2mobile.obd.commands.engine.AcceleratorPedalPositionFObdCommand;

/**
 * {@link AcceleratorPedalPositionFObdCommand} in mode 02 (freeze frame).
 */
public class TAcceleratorPedalPositionFObdCommand extends AcceleratorPedalPositionFObdCommand {

	/**
	 * Runs after the parent constructor has stored "01 4B", and replaces it with "02 4B".
	 */
	public TAcceleratorPedalPositionFObdCommand() {
		cmd = "02 4B";
	}
}
