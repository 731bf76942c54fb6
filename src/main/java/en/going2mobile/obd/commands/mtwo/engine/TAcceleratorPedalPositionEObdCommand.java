/*
 * Keeps the parent's percentage decoding and name, and changes only the request.
 */
package en.going2mobile.obd.commands.mtwo.engine;

import en.going2mobile.obd.commands.engine.AcceleratorPedalPositionEObdCommand;

/**
 * {@link AcceleratorPedalPositionEObdCommand} in mode 02 (freeze frame).
 */
public class TAcceleratorPedalPositionEObdCommand extends AcceleratorPedalPositionEObdCommand {

	/**
	 * Runs after the parent constructor has stored "01 4A", and replaces it with "02 4A".
	 */
	public TAcceleratorPedalPositionEObdCommand() {
		cmd = "02 4A";
	}
}
