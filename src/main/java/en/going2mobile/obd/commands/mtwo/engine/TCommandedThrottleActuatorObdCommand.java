/*
 * Keeps the parent's percentage decoding and name, and changes only the request.
 */
package en.going2mobile.obd.commands.mtwo.engine;

import en.going2mobile.obd.commands.engine.CommandedThrottleActuatorObdCommand;

/**
 * {@link CommandedThrottleActuatorObdCommand} in mode 02 (freeze frame).
 */
public class TCommandedThrottleActuatorObdCommand extends CommandedThrottleActuatorObdCommand {

	/**
	 * Runs after the parent constructor has stored "01 4C", and replaces it with "02 4C".
	 */
	public TCommandedThrottleActuatorObdCommand() {
		cmd = "02 4C";
	}
}
