/*
 * Keeps the parent's ratio decoding and changes only the request.
 */
package en.going2mobile.obd.commands.mtwo.control;

import en.going2mobile.obd.commands.control.CommandEquivRatioObdCommand;

/**
 * {@link CommandEquivRatioObdCommand} in mode 02 (freeze frame).
 */
public class TCommandEquivRatioObdCommand extends CommandEquivRatioObdCommand {

	/**
	 * Runs after the parent constructor has stored "01 44", and replaces it with "02 44".
	 */
	public TCommandEquivRatioObdCommand() {
		cmd = "02 44";
	}
}
