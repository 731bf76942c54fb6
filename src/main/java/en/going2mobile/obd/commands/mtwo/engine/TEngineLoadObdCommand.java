package en.going2mobile.obd.commands.mtwo.engine;

import en.going2mobile.obd.commands.engine.EngineLoadObdCommand;

/**
 * {@link EngineLoadObdCommand} in mode 02 (freeze frame).
 */
public class TEngineLoadObdCommand extends EngineLoadObdCommand {

	public TEngineLoadObdCommand() {
		// Replaces the "01 04" set by the parent constructor. Decoding is inherited.
		cmd = "02 04";
	}
}
