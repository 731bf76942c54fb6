/*
 * Sends mode 01 PID 5B and uses PercentageObdCommand for decoding and formatting. Only the request
 * and the name key differ.
 */
package en.going2mobile.obd.commands.engine;

import en.going2mobile.obd.commands.base.PercentageObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class HybridBatteryPackRemainingLifeObdCommand extends PercentageObdCommand {

	public HybridBatteryPackRemainingLifeObdCommand() {
		super("01 5B");
	}

	@Override
	public String getName() {
		return AvailableCommandNames.HYBRID_BATTERY_PACK_REMAINING_LIFE.getValue();
	}
}
