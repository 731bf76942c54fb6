/*
 * Inherits how O2S7WrLambdaVoltageObdCommand reads the reply; the request string and reported name
 * are the only changes.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decoded as {@link O2S7WrLambdaVoltageObdCommand}, for PID 28.
 */
public class O2S5WrLambdaVoltageObdCommand extends O2S7WrLambdaVoltageObdCommand {

	public O2S5WrLambdaVoltageObdCommand() {
		cmd = "01 28";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.O2S5_WR_LAMBDA_VOLTAGE.getValue();
	}
}
