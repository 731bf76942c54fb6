package en.going2mobile.obd.commands.mtwo.engine;

import en.going2mobile.obd.commands.engine.EngineRPMObdCommand;

/**
 * {@link EngineRPMObdCommand} in mode 02 (freeze frame).
 */
public class TEngineRPMObdCommand extends EngineRPMObdCommand {

	public TEngineRPMObdCommand() {
		// Replaces the "01 0C" set by the parent constructor. Decoding is inherited.
		cmd = "02 0C";
	}
}
