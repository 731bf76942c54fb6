/*
 * Sends mode 01 PID 52 and uses PercentageObdCommand for decoding and formatting, setting only the
 * request and the name key.
 */
package en.going2mobile.obd.commands.fuel;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class EthanolFuelObdCommand extends PercentageObdCommand {

	public EthanolFuelObdCommand() {
		super("01 52");
	}

	@Override
	public String getName() {
		return AvailableCommandNames.ETHANOL_FUEL.getValue();
	}
}
