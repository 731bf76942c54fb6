/*
 * Changes only the request string; replies are handled exactly as the parent command handles them.
 */
package en.going2mobile.obd.commands.mtwo.engine;

import en.going2mobile.obd.commands.engine.RelativeAcceleratorPedalPositionObdCommand;

/**
 * {@link RelativeAcceleratorPedalPositionObdCommand} in mode 02 (freeze frame).
 */
public class TRelativeAcceleratorPedalPositionObdCommand extends RelativeAcceleratorPedalPositionObdCommand {

	public TRelativeAcceleratorPedalPositionObdCommand() {
		// Overrides the request the parent constructor set.
		cmd = "02 5A";
	}
}
