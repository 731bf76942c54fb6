/*
 * Keeps O2S7WrLambdaVoltageObdCommand's handling of the reply and sets only a different request
 * and a different name.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decoded as {@link O2S7WrLambdaVoltageObdCommand}, for PID 27.
 */
public class O2S4WrLambdaVoltageObdCommand extends O2S7WrLambdaVoltageObdCommand {

	public O2S4WrLambdaVoltageObdCommand() {
		cmd = "01 27";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.O2S4_WR_LAMBDA_VOLTAGE.getValue();
	}
}
