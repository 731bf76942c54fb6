package en.going2mobile.obd.commands.mtwo.engine;

import en.going2mobile.obd.commands.engine.EngineRuntimeObdCommand;

/**
 * {@link EngineRuntimeObdCommand} in mode 02 (freeze frame).
 */
public class TEngineRuntimeObdCommand extends EngineRuntimeObdCommand {

	public TEngineRuntimeObdCommand() {
		// Replaces the "01 1F" set by the parent constructor. Decoding is inherited.
		cmd = "02 1F";
	}
}
