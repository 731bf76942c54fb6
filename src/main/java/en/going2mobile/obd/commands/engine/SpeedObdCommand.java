/*
 * Reads vehicle speed directly from one byte, without scaling.
 */
package en.going2mobile.obd.commands.engine;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class SpeedObdCommand extends ObdCommand {

	/**
	 * Ranges from 0 to 255 km/h. A=0x3C prints as 60 km/h.
	 */
	private int speed = 0;

	public SpeedObdCommand() {
		super("01 0D");
	}

	@Override
	protected void performCalculations() {
		// A (km/h)
		speed = buffer.get(2);
	}

	@Override
	public String getFormattedResult() {
		return String.format("%d%s", speed, " km/h");
	}

	/**
	 * Returns the same int that the formatted text shows.
	 */
	public int getMetricSpeed() {
		return speed;
	}

	@Override
	public String getName() {
		return AvailableCommandNames.SPEED.getValue();
	}
}
