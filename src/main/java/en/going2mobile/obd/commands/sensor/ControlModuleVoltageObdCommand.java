/*
 * The live-data class here extends the freeze-frame one, inheriting all its behaviour and changing
 * only the request.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.commands.mtwo.sensor.TControlModuleVoltageObdCommand;

/**
 * {@link TControlModuleVoltageObdCommand} in mode 01 (live data).
 */
public class ControlModuleVoltageObdCommand extends TControlModuleVoltageObdCommand {

	public ControlModuleVoltageObdCommand() {
		cmd = "01 42";
	}
}
