/*
 * All reply handling comes from O2S7WrLambdaVoltageObdCommand; this class supplies just its own
 * PID and its own name.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decoded as {@link O2S7WrLambdaVoltageObdCommand}, for PID 26.
 */
public class O2S3WrLambdaVoltageObdCommand extends O2S7WrLambdaVoltageObdCommand {

	public O2S3WrLambdaVoltageObdCommand() {
		cmd = "01 26";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.O2S3_WR_LAMBDA_VOLTAGE.getValue();
	}
}
