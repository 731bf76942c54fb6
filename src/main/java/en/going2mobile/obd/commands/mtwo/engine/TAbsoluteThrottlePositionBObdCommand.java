/*
 * Keeps the parent's percentage decoding and name, and changes only the request.
 */
package en.going2mobile.obd.commands.mtwo.engine;

import en.going2mobile.obd.commands.engine.AbsoluteThrottlePositionBObdCommand;

/**
 * {@link AbsoluteThrottlePositionBObdCommand} in mode 02 (freeze frame).
 */
public class TAbsoluteThrottlePositionBObdCommand extends AbsoluteThrottlePositionBObdCommand {

	/**
	 * Runs after the parent constructor has stored "01 47", and replaces it with "02 47".
	 */
	public TAbsoluteThrottlePositionBObdCommand() {
		cmd = "02 47";
	}
}
