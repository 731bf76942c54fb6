package en.going2mobile.obd.commands.mtwo.control;

import en.going2mobile.obd.commands.control.FreezeDtcObdCommand;

/**
 * {@link FreezeDtcObdCommand} in mode 02 (freeze frame).
 */
public class TFreezeDtcObdCommand extends FreezeDtcObdCommand {

	public TFreezeDtcObdCommand() {
		// Replaces the "01 02" set by the parent constructor. Decoding is inherited.
		cmd = "02 02";
	}
}
