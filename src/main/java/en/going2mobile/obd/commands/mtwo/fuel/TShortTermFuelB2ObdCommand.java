package en.going2mobile.obd.commands.mtwo.fuel;

import en.going2mobile.obd.commands.fuel.ShortTermFuelB2ObdCommand;

/**
 * {@link ShortTermFuelB2ObdCommand} in mode 02 (freeze frame).
 */
public class TShortTermFuelB2ObdCommand extends ShortTermFuelB2ObdCommand {

	/**
	 * Only the request changes; the parent's decoding and name are kept.
	 */
	public TShortTermFuelB2ObdCommand() {
		cmd = "02 08";
	}
}
