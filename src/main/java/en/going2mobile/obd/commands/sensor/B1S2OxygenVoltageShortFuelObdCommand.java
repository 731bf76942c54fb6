/*
 * Sends "01 15" and decodes two reply bytes into an oxygen-sensor voltage and a signed percentage,
 * shown as two lines of text.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class B1S2OxygenVoltageShortFuelObdCommand extends PercentageObdCommand {

	private float voltage = 0;

	public B1S2OxygenVoltageShortFuelObdCommand() {
		super("01 15");
	}

	public B1S2OxygenVoltageShortFuelObdCommand(
			B1S2OxygenVoltageShortFuelObdCommand other) {
		super(other);
	}

	@Override
	protected void performCalculations() {
		// The third byte is divided by 200: a byte of 100 gives 0.5 V.
		voltage = buffer.get(2) / 200.0F;
		// Byte 255 is reported as 0% rather than the formula's 99.2%; otherwise 160 maps to +25%
		// and 96 to -25%.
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
		return AvailableCommandNames.B1S2_OXYGEN_VOLTAGE_SHORT_FUEL.getValue();
	}
}
