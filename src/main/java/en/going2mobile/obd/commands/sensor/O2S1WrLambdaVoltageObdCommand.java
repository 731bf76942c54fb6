/*
 * Shares O2S7WrLambdaVoltageObdCommand's reply handling; only the requested PID and the name
 * reported through AvailableCommandNames differ.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decoded as {@link O2S7WrLambdaVoltageObdCommand}, for PID 24.
 */
public class O2S1WrLambdaVoltageObdCommand extends O2S7WrLambdaVoltageObdCommand {

	public O2S1WrLambdaVoltageObdCommand() {
		cmd = "01 24";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.O2S1_WR_LAMBDA_VOLTAGE.getValue();
	}
}
