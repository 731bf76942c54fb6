/*
 * Keeps the parent's reply handling and name, and differs only in the request string it sends.
 */
package en.going2mobile.obd.commands.mtwo.pressure;

import en.going2mobile.obd.commands.pressure.EvapSystemVaporPressureTwoComplementObdCommand;

/**
 * {@link EvapSystemVaporPressureTwoComplementObdCommand} in mode 02 (freeze frame).
 */
public class TEvapSystemVaporPressureTwoComplementObdCommand extends EvapSystemVaporPressureTwoComplementObdCommand {

	public TEvapSystemVaporPressureTwoComplementObdCommand() {
		// Overrides the parent's request.
		cmd = "02 32";
	}
}
