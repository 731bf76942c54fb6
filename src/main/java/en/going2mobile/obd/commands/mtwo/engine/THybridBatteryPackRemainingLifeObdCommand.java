/*
 * Keeps the parent's percentage decoding and name, and changes only the request mode.
 */
package en.going2mobile.obd.commands.mtwo.engine;

import en.going2mobile.obd.commands.engine.HybridBatteryPackRemainingLifeObdCommand;

/**
 * {@link HybridBatteryPackRemainingLifeObdCommand} in mode 02 (freeze frame).
 */
public class THybridBatteryPackRemainingLifeObdCommand extends HybridBatteryPackRemainingLifeObdCommand {

	/**
	 * Runs after the parent constructor has stored "01 5B", and replaces it with "02 5B".
	 */
	public THybridBatteryPackRemainingLifeObdCommand() {
		cmd = "02 5B";
	}
}
