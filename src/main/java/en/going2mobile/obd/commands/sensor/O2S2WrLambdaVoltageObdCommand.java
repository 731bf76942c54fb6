/*
 * Reuses O2S7WrLambdaVoltageObdCommand for the reply, overriding only which PID is requested and
 * which name is reported.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decoded as {@link O2S7WrLambdaVoltageObdCommand}, for PID 25.
 */
public class O2S2WrLambdaVoltageObdCommand extends O2S7WrLambdaVoltageObdCommand {

	public O2S2WrLambdaVoltageObdCommand() {
		cmd = "01 25";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.O2S2_WR_LAMBDA_VOLTAGE.getValue();
	}
}
