/*
 * All reply handling comes from O2S8WrLambdaCurrentObdCommand; this class supplies just its own
 * PID and its own name.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decoded as {@link O2S8WrLambdaCurrentObdCommand}, for PID 36.
 */
public class O2S3WrLambdaCurrentObdCommand extends O2S8WrLambdaCurrentObdCommand {

	public O2S3WrLambdaCurrentObdCommand() {
		cmd = "01 36";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.O2S3_WR_LAMBDA_CURRENT.getValue();
	}
}
