/*
 * Inheritance runs from the freeze-frame class to this live-data one, so only the request string
 * is set here.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.commands.mtwo.sensor.TMaximumAirFlowRateFromMassAirFlorSensorObdCommand;

/**
 * {@link TMaximumAirFlowRateFromMassAirFlorSensorObdCommand} in mode 01 (live data).
 */
public class MaximumAirFlowRateFromMassAirFlorSensorObdCommand extends TMaximumAirFlowRateFromMassAirFlorSensorObdCommand {

	public MaximumAirFlowRateFromMassAirFlorSensorObdCommand() {
		cmd = "01 50";
	}
}
