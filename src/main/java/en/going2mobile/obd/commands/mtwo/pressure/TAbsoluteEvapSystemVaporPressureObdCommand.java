/*
 * Reuses the parent's handling unchanged and differs from it only in the request sent to the
 * adapter.
 */
package en.going2mobile.obd.commands.mtwo.pressure;

import en.going2mobile.obd.commands.pressure.AbsoluteEvapSystemVaporPressureObdCommand;

/**
 * {@link AbsoluteEvapSystemVaporPressureObdCommand} in mode 02 (freeze frame).
 */
public class TAbsoluteEvapSystemVaporPressureObdCommand extends AbsoluteEvapSystemVaporPressureObdCommand {

	public TAbsoluteEvapSystemVaporPressureObdCommand() {
		// Overrides the parent's request.
		cmd = "02 53";
	}
}
