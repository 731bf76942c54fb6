/*
 * Shares BarometricPressureObdCommand's name and reply handling, swapping only its 01 33 request.
 */
package en.going2mobile.obd.commands.mtwo.pressure;

import en.going2mobile.obd.commands.pressure.BarometricPressureObdCommand;

/**
 * {@link BarometricPressureObdCommand} in mode 02 (freeze frame).
 */
public class TBarometricPressureObdCommand extends BarometricPressureObdCommand {

	public TBarometricPressureObdCommand() {
		// Overwrites the parent's request.
		cmd = "02 33";
	}
}
