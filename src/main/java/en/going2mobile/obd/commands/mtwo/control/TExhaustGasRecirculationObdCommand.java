/*
 * Runs the parent's decoding unchanged against a mode 02 request.
 */
package en.going2mobile.obd.commands.mtwo.control;

import en.going2mobile.obd.commands.control.ExhaustGasRecirculationObdCommand;

/**
 * {@link ExhaustGasRecirculationObdCommand} in mode 02 (freeze frame).
 */
public class TExhaustGasRecirculationObdCommand extends ExhaustGasRecirculationObdCommand {

	/**
	 * This assignment runs after the parent constructor, so it replaces any command it stored.
	 */
	public TExhaustGasRecirculationObdCommand() {
		cmd = "02 2C";
	}
}
