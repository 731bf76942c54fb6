/*
 * Runs the parent's decoding unchanged against a mode 02 request.
 */
package en.going2mobile.obd.commands.mtwo.control;

import en.going2mobile.obd.commands.control.AbsoluteLoadValueObdCommand;

/**
 * {@link AbsoluteLoadValueObdCommand} in mode 02 (freeze frame).
 */
public class TAbsoluteLoadValueObdCommand extends AbsoluteLoadValueObdCommand {

	/**
	 * This assignment runs after the parent constructor, so it replaces any command that
	 * constructor stored.
	 */
	public TAbsoluteLoadValueObdCommand() {
		cmd = "02 43";
	}
}
