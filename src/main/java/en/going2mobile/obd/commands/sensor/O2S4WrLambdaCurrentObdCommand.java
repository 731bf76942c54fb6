/*
 * Keeps O2S8WrLambdaCurrentObdCommand's handling of the reply and sets only a different request
 * and a different name.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decoded as {@link O2S8WrLambdaCurrentObdCommand}, for PID 37.
 */
public class O2S4WrLambdaCurrentObdCommand extends O2S8WrLambdaCurrentObdCommand {

	public O2S4WrLambdaCurrentObdCommand() {
		cmd = "01 37";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.O2S4_WR_LAMBDA_CURRENT.getValue();
	}
}
