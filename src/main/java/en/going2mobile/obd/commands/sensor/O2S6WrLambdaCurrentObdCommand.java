/*
 * Takes its reply handling from O2S8WrLambdaCurrentObdCommand and overrides nothing beyond the
 * request and the reported name.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decoded as {@link O2S8WrLambdaCurrentObdCommand}, for PID 39.
 */
public class O2S6WrLambdaCurrentObdCommand extends O2S8WrLambdaCurrentObdCommand {

	public O2S6WrLambdaCurrentObdCommand() {
		cmd = "01 39";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.O2S6_WR_LAMBDA_CURRENT.getValue();
	}
}
