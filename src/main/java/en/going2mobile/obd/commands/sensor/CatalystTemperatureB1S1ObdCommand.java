/*
 * Sends "01 3C" and converts the two-byte reply into a temperature in ºC with one decimal.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class CatalystTemperatureB1S1ObdCommand extends ObdCommand {

	private float sensor = 0;

	public CatalystTemperatureB1S1ObdCommand() {
		super("01 3C");
	}

	public CatalystTemperatureB1S1ObdCommand(
			CatalystTemperatureB1S1ObdCommand other) {
		super(other);
	}

	@Override
	protected void performCalculations() {
		// A big-endian 16-bit value in tenths of a degree, offset by -40: bytes 15 and 160 give
		// 4000, so 400 - 40 = 360.0; two zero bytes give -40.0.
		sensor = (buffer.get(2) * 256.0F + buffer.get(3)) / 10.0F - 40.0F;
	}

	@Override
	public String getFormattedResult() {
		return String.format("%.1f%s", sensor, " ºC");
	}

	@Override
	public String getName() {
		return AvailableCommandNames.CATALYST_TEMPERATURE_BANK1_SENSOR1
				.getValue();
	}
}
