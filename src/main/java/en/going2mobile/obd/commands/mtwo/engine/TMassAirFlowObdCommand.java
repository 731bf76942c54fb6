package en.going2mobile.obd.commands.mtwo.engine;

import en.going2mobile.obd.commands.engine.MassAirFlowObdCommand;

/**
 * {@link MassAirFlowObdCommand} in mode 02 (freeze frame).
 */
public class TMassAirFlowObdCommand extends MassAirFlowObdCommand {

	/**
	 * Overwrites the parent's request; all decoding is still inherited unchanged.
	 */
	public TMassAirFlowObdCommand() {
		cmd = "02 10";
	}
}
