/*
 * Takes its reply handling from O2S7WrLambdaVoltageObdCommand and overrides nothing beyond the
 * request and the reported name.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decoded as {@link O2S7WrLambdaVoltageObdCommand}, for PID 29.
 */
public class O2S6WrLambdaVoltageObdCommand extends O2S7WrLambdaVoltageObdCommand {

	public O2S6WrLambdaVoltageObdCommand() {
		cmd = "01 29";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.O2S6_WR_LAMBDA_VOLTAGE.getValue();
	}
}
