package en.going2mobile.obd.commands.mtwo.fuel;

import en.going2mobile.obd.commands.fuel.EthanolFuelObdCommand;

/**
 * {@link EthanolFuelObdCommand} in mode 02 (freeze frame).
 */
public class TEthanolFuelObdCommand extends EthanolFuelObdCommand {

	/**
	 * Replaces the parent's request; the reply decodes as the parent's does.
	 */
	public TEthanolFuelObdCommand() {
		cmd = "02 52";
	}
}
