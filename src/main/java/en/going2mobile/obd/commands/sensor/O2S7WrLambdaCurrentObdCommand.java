/*
 * Reuses O2S8WrLambdaCurrentObdCommand, which each O2S1 to O2S7 current command extends, changing
 * only request and name.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decoded as {@link O2S8WrLambdaCurrentObdCommand}, for PID 3A.
 */
public class O2S7WrLambdaCurrentObdCommand extends O2S8WrLambdaCurrentObdCommand {

	public O2S7WrLambdaCurrentObdCommand() {
		cmd = "01 3A";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.O2S7_WR_LAMBDA_CURRENT.getValue();
	}
}
