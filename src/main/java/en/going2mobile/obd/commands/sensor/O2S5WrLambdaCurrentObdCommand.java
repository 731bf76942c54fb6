/*
 * Inherits how O2S8WrLambdaCurrentObdCommand reads the reply; the request string and reported name
 * are the only changes.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decoded as {@link O2S8WrLambdaCurrentObdCommand}, for PID 38.
 */
public class O2S5WrLambdaCurrentObdCommand extends O2S8WrLambdaCurrentObdCommand {

	public O2S5WrLambdaCurrentObdCommand() {
		cmd = "01 38";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.O2S5_WR_LAMBDA_CURRENT.getValue();
	}
}
