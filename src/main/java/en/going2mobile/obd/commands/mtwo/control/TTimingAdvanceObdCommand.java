package en.going2mobile.obd.commands.mtwo.control;

import en.going2mobile.obd.commands.control.TimingAdvanceObdCommand;

/**
 * {@link TimingAdvanceObdCommand} in mode 02 (freeze frame).
 */
public class TTimingAdvanceObdCommand extends TimingAdvanceObdCommand {

	public TTimingAdvanceObdCommand() {
		// Replaces the "01 0E" set by the parent constructor. Decoding is inherited.
		cmd = "02 0E";
	}
}
