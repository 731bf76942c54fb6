/*
 * Decodes a one-byte fuel trim for bank 1 into a signed percentage centred on 128.
 */
package en.going2mobile.obd.commands.fuel;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class ShortTermFuelB1ObdCommand extends PercentageObdCommand {

	public ShortTermFuelB1ObdCommand() {
		super("01 06");
	}

	/**
	 * A=0xA0 (160) gives 32*100/128 = 25. A=0 gives -100 and A=255 gives 99.22.
	 */
	@Override
	protected void performCalculations() {
		// (A-128)*100/128
		percentage = (buffer.get(2) - 128) * 100 / 128.0f;
	}

	@Override
	public String getName() {
		return AvailableCommandNames.SHORT_TERM_FUEL_B1.getValue();
	}
}
