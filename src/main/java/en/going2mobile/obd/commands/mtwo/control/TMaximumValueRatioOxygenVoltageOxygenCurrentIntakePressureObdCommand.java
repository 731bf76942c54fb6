/*
 * Runs the parent's decoding, formatting and name unchanged, and changes only the request to mode
 * 02.
 */
package en.going2mobile.obd.commands.mtwo.control;

import en.going2mobile.obd.commands.control.MaximumValueRatioOxygenVoltageOxygenCurrentIntakePressureObdCommand;

/**
 * {@link MaximumValueRatioOxygenVoltageOxygenCurrentIntakePressureObdCommand} in mode 02 (freeze frame).
 */
public class TMaximumValueRatioOxygenVoltageOxygenCurrentIntakePressureObdCommand extends MaximumValueRatioOxygenVoltageOxygenCurrentIntakePressureObdCommand {

	/**
	 * Java runs the implicit super() before this line, so this assignment overwrites any command
	 * string the parent constructor put in cmd.
	 */
	public TMaximumValueRatioOxygenVoltageOxygenCurrentIntakePressureObdCommand() {
		cmd = "02 4F";
	}
}
