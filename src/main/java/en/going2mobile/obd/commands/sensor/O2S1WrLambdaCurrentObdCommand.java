/*
 * Shares O2S8WrLambdaCurrentObdCommand's reply handling; only the requested PID and the name
 * reported through AvailableCommandNames differ.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decoded as {@link O2S8WrLambdaCurrentObdCommand}, for PID 34.
 */
public class O2S1WrLambdaCurrentObdCommand extends O2S8WrLambdaCurrentObdCommand {

	public O2S1WrLambdaCurrentObdCommand() {
		cmd = "01 34";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.O2S1_WR_LAMBDA_CURRENT.getValue();
	}
}
