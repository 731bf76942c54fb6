package en.going2mobile.obd.commands.mtwo.fuel;

import en.going2mobile.obd.commands.fuel.LongTermFuelB2ObdCommand;

/**
 * {@link LongTermFuelB2ObdCommand} in mode 02 (freeze frame).
 */
public class TLongTermFuelB2ObdCommand extends LongTermFuelB2ObdCommand {

	/**
	 * Replaces the request set by the parent; decoding is inherited.
	 */
	public TLongTermFuelB2ObdCommand() {
		cmd = "02 09";
	}
}
