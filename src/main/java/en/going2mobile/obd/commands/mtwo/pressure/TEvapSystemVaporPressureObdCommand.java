/*
 * Inherits all reply handling from the parent; only the request string is replaced.
 */
package en.going2mobile.obd.commands.mtwo.pressure;

import en.going2mobile.obd.commands.pressure.EvapSystemVaporPressureObdCommand;

/**
 * {@link EvapSystemVaporPressureObdCommand} in mode 02 (freeze frame).
 */
public class TEvapSystemVaporPressureObdCommand extends EvapSystemVaporPressureObdCommand {

	public TEvapSystemVaporPressureObdCommand() {
		// Overrides the parent's request.
		cmd = "02 54";
	}
}
