/*
 * Replaces PressureObdCommand's value step with its own scale, made final so
 * TFuelPressureObdCommand keeps it.
 */
package en.going2mobile.obd.commands.pressure;

import en.going2mobile.obd.commands.base.PressureObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class FuelPressureObdCommand extends PressureObdCommand {

	public FuelPressureObdCommand() {
		super("01 0A");
	}

	/**
	 * Byte 0x64 (100) at buffer index 2 gives 300 kPa.
	 */
	@Override
	protected final double preparePressureValue() {
		// 3*A (kPa)
		return 3 * buffer.get(2);
	}

	@Override
	public String getName() {
		return AvailableCommandNames.FUEL_PRESSURE.getValue();
	}
}
