/*
 * Decodes a one-byte fuel trim for bank 1 into a signed percentage centred on 128.
 */
package en.going2mobile.obd.commands.fuel;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class LongTermFuelB1ObdCommand extends PercentageObdCommand {

	public LongTermFuelB1ObdCommand() {
		super("01 07");
	}

	/**
	 * A=0x80 gives 0. A=0x90 (144) gives 16*100/128 = 12.5. The range runs from -100 to 99.22.
	 */
	@Override
	protected void performCalculations() {
		// (A-128)*100/128
		percentage = (buffer.get(2) - 128) * 100 / 128.0f;
	}

	@Override
	public String getName() {
		return AvailableCommandNames.LONG_TERM_FUEL_B1.getValue();
	}
}
