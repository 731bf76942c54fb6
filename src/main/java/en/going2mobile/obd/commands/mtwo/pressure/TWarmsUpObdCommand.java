package en.going2mobile.obd.commands.mtwo.pressure;

import en.going2mobile.obd.commands.pressure.WarmsUpObdCommand;

/**
 * {@link WarmsUpObdCommand} in mode 02 (freeze frame).
 */
public class TWarmsUpObdCommand extends WarmsUpObdCommand {

	/**
	 * Replaces the parent's request; replies decode as the parent's do.
	 */
	public TWarmsUpObdCommand() {
		cmd = "02 30";
	}
}
