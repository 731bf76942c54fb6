/*
 * Runs the parent's decoding unchanged against a mode 02 request.
 */
package en.going2mobile.obd.commands.mtwo.control;

import en.going2mobile.obd.commands.control.ExhaustGasRecirculationErrorObdCommand;

/**
 * {@link ExhaustGasRecirculationErrorObdCommand} in mode 02 (freeze frame).
 */
public class TExhaustGasRecirculationErrorObdCommand extends ExhaustGasRecirculationErrorObdCommand {

	/**
	 * This assignment runs after the parent constructor, so it replaces whatever command that
	 * constructor stored.
	 */
	public TExhaustGasRecirculationErrorObdCommand() {
		cmd = "02 2D";
	}
}
