package en.going2mobile.obd.commands.mtwo.fuel;

import en.going2mobile.obd.commands.fuel.LongTermFuelB1ObdCommand;

/**
 * {@link LongTermFuelB1ObdCommand} in mode 02 (freeze frame).
 */
public class TLongTermFuelB1ObdCommand extends LongTermFuelB1ObdCommand {

	/**
	 * Only the request differs from the parent; decoding is unchanged.
	 */
	public TLongTermFuelB1ObdCommand() {
		cmd = "02 07";
	}
}
