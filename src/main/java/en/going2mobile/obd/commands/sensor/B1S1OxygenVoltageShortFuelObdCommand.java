/*
 * Sends "01 14" and decodes two reply bytes into an oxygen-sensor voltage and a signed percentage,
 * shown as two lines of text.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class B1S1OxygenVoltageShortFuelObdCommand extends PercentageObdCommand {

	private float voltage = 0;

	public B1S1OxygenVoltageShortFuelObdCommand() {
		super("01 14");
	}

	public B1S1OxygenVoltageShortFuelObdCommand(
			B1S1OxygenVoltageShortFuelObdCommand other) {
		super(other);
	}

	@Override
	protected void performCalculations() {
		// The third byte is divided by 200: a byte of 200 gives 1.0 V.
		voltage = buffer.get(2) / 200.0F;
		// Byte 255 is reported as 0% instead of the 99.2% the formula would give; otherwise 128
		// maps to 0%, 0 to -100% and 192 to +50%.
		if (buffer.get(3) == 255) {
			this.percentage = 0f;
		} else {
			this.percentage = (buffer.get(3) - 128.0F) * 100.0F / 128.0F;
		}
	}

	@Override
	public String getFormattedResult() {
		String res = String.format("%.1f%s", voltage, " V");
		res = res.concat("\n");
		res = res.concat(String.format("%.1f%s", this.percentage, "%"));
		return res;
	}

	@Override
	public String getName() {
		return AvailableCommandNames.B1S1_OXYGEN_VOLTAGE_SHORT_FUEL.getValue();
	}
}
