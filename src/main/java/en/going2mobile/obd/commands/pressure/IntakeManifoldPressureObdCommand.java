/*
 * Requests PID 0B and relies on PressureObdCommand's default value step;
 * TIntakeManifoldPressureObdCommand later swaps the request for 02 0B.
 */
package en.going2mobile.obd.commands.pressure;

import en.going2mobile.obd.commands.base.PressureObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class IntakeManifoldPressureObdCommand extends PressureObdCommand {

	public IntakeManifoldPressureObdCommand() {
		super("01 0B");
	}

	@Override
	public String getName() {
		return AvailableCommandNames.INTAKE_MANIFOLD_PRESSURE.getValue();
	}
}
