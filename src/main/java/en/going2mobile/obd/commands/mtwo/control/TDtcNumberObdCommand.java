package en.going2mobile.obd.commands.mtwo.control;

import en.going2mobile.obd.commands.control.DtcNumberObdCommand;

/**
 * {@link DtcNumberObdCommand} in mode 02 (freeze frame).
 */
public class TDtcNumberObdCommand extends DtcNumberObdCommand {

	public TDtcNumberObdCommand() {
		// Replaces the "01 01" set by the parent constructor. Decoding is inherited.
		cmd = "02 01";
	}
}
