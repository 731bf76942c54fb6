/*
 * Keeps the parent's percentage decoding and name, and changes only the request.
 */
package en.going2mobile.obd.commands.mtwo.engine;

import en.going2mobile.obd.commands.engine.AbsoluteThrottlePositionCObdCommand;

/**
 * {@link AbsoluteThrottlePositionCObdCommand} in mode 02 (freeze frame).
 */
public class TAbsoluteThrottlePositionCObdCommand extends AbsoluteThrottlePositionCObdCommand {

	/**
	 * Runs after the parent constructor has stored "01 48", and replaces it with "02 48".
	 */
	public TAbsoluteThrottlePositionCObdCommand() {
		cmd = "02 48";
	}
}
