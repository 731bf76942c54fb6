/*
 * Reuses O2S8WrLambdaCurrentObdCommand for the reply, overriding only which PID is requested and
 * which name is reported.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decoded as {@link O2S8WrLambdaCurrentObdCommand}, for PID 35.
 */
public class O2S2WrLambdaCurrentObdCommand extends O2S8WrLambdaCurrentObdCommand {

	public O2S2WrLambdaCurrentObdCommand() {
		cmd = "01 35";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.O2S2_WR_LAMBDA_CURRENT.getValue();
	}
}
