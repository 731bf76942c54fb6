/*
 * Runs the parent's decoding unchanged against a mode 02 request.
 */
package en.going2mobile.obd.commands.mtwo.control;

import en.going2mobile.obd.commands.control.FuelInjectionTimingObdCommand;

/**
 * {@link FuelInjectionTimingObdCommand} in mode 02 (freeze frame).
 */
public class TFuelInjectionTimingObdCommand extends FuelInjectionTimingObdCommand {

	/**
	 * This assignment runs after the parent constructor, so it replaces any command it stored.
	 */
	public TFuelInjectionTimingObdCommand() {
		cmd = "02 5D";
	}
}
