package en.going2mobile.obd.commands.mtwo.engine;

import en.going2mobile.obd.commands.engine.SpeedObdCommand;

/**
 * {@link SpeedObdCommand} in mode 02 (freeze frame).
 */
public class TSpeedObdCommand extends SpeedObdCommand {

	/**
	 * Overwrites the request only; TFuelEconomyObdCommand reads its speed through this.
	 */
	public TSpeedObdCommand() {
		cmd = "02 0D";
	}
}
