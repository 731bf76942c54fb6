/*
 * Keeps the parent's percentage decoding and name, and changes only the request.
 */
package en.going2mobile.obd.commands.mtwo.engine;

import en.going2mobile.obd.commands.engine.AcceleratorPedalPositionDObdCommand;

/**
 * {@link AcceleratorPedalPositionDObdCommand} in mode 02 (freeze frame).
 */
public class TAcceleratorPedalPositionDObdCommand extends AcceleratorPedalPositionDObdCommand {

	/**
	 * Runs after the parent constructor has stored "01 49", and replaces it with "02 49".
	 */
	public TAcceleratorPedalPositionDObdCommand() {
		cmd = "02 49";
	}
}
