/*
 * Base for one-byte temperature PIDs, with a fixed offset of 40 and no scaling. The result is kept
 * as a whole-degree int.
 */
package en.going2mobile.obd.commands.base;

import en.going2mobile.obd.commands.ObdCommand;

public abstract class TemperatureObdCommand extends ObdCommand {

	/**
	 * Stays 0 until a run succeeds. Byte 0 decodes to -40 and byte 255 to 215.
	 */
	private int temperature = 0;

	public TemperatureObdCommand(String command) {
		super(command);
	}

	public TemperatureObdCommand(TemperatureObdCommand other) {
		super(other);
	}

	@Override
	protected void performCalculations() {
		// A-40 (ºC)
		temperature = buffer.get(2) - 40;
	}

	@Override
	public String getFormattedResult() {
		return String.format("%d%s", temperature, " ºC");
	}

	public int getTemperature() {
		return temperature;
	}
}
