/*
 * Reads PID 33 through PressureObdCommand's default value step, since unlike
 * FuelPressureObdCommand it overrides nothing but the name.
 */
package en.going2mobile.obd.commands.pressure;

import en.going2mobile.obd.commands.base.PressureObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class BarometricPressureObdCommand extends PressureObdCommand {

	public BarometricPressureObdCommand() {
		super("01 33");
	}

	@Override
	public String getName() {
		return AvailableCommandNames.BAROMETRIC_PRESSURE.getValue();
	}
}
