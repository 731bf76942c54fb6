/*
 * Shares IntakeManifoldPressureObdCommand's name and handling, replacing only its 01 0B request.
 */
package en.going2mobile.obd.commands.mtwo.pressure;

import en.going2mobile.obd.commands.pressure.IntakeManifoldPressureObdCommand;

/**
 * {@link IntakeManifoldPressureObdCommand} in mode 02 (freeze frame).
 */
public class TIntakeManifoldPressureObdCommand extends IntakeManifoldPressureObdCommand {

	public TIntakeManifoldPressureObdCommand() {
		// Overrides the parent's request.
		cmd = "02 0B";
	}
}
