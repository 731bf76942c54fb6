/*
 * Runs the parent's decoding unchanged with a mode 02 request.
 */
package en.going2mobile.obd.commands.mtwo.control;

import en.going2mobile.obd.commands.control.EvaporativePurgeObdCommand;

/**
 * {@link EvaporativePurgeObdCommand} in mode 02 (freeze frame).
 */
public class TEvaporativePurgeObdCommand extends EvaporativePurgeObdCommand {

	/**
	 * This assignment runs after the parent constructor, so it replaces its command.
	 */
	public TEvaporativePurgeObdCommand() {
		cmd = "02 2E";
	}
}
