package en.going2mobile.obd.commands.mtwo.fuel;

import en.going2mobile.obd.commands.fuel.ShortTermFuelB1ObdCommand;

/**
 * {@link ShortTermFuelB1ObdCommand} in mode 02 (freeze frame).
 */
public class TShortTermFuelB1ObdCommand extends ShortTermFuelB1ObdCommand {

	/**
	 * Overwrites the parent's request; replies decode exactly as the parent's.
	 */
	public TShortTermFuelB1ObdCommand() {
		cmd = "02 06";
	}
}
