/*
 * Runs the parent's decoding unchanged against a mode 02 request.
 */
package en.going2mobile.obd.commands.mtwo.control;

import en.going2mobile.obd.commands.control.AuxiliarInputStatusObdCommand;

/**
 * {@link AuxiliarInputStatusObdCommand} in mode 02 (freeze frame).
 */
public class TAuxiliarInputStatusObdCommand extends AuxiliarInputStatusObdCommand {

	/**
	 * This assignment runs after the parent constructor, so it replaces whatever command that
	 * constructor stored.
	 */
	public TAuxiliarInputStatusObdCommand() {
		cmd = "02 1E";
	}
}
