/*
 * Decodes the reply to the request string "02 56" passed to ObdCommand. performCalculations reads
 * bytes 2 and 3 of the inherited buffer into trims for banks 1 and 3, and getFormattedResult
 * prints them as two percentages to one decimal.
 */
package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Long term oxygen sensor trim for banks 1 and 3, in percent.
 * 
 */
public class TLongTermOxygenSensorB1B3ObdCommand extends ObdCommand {

	private float bank1 = 0.0f;
	private float bank3 = 0.0f;

	public TLongTermOxygenSensorB1B3ObdCommand() {
		super("02 56");
	}

	public TLongTermOxygenSensorB1B3ObdCommand(
			TLongTermOxygenSensorB1B3ObdCommand other) {
		super(other);
	}

	/** {@inheritDoc} */
	@Override
	protected void performCalculations() {
		// Byte 128 means zero trim, so byte 160 gives (32 * 100) / 128 = 25.0.
		bank1 = ((buffer.get(2) - 128) * 100) / 128.0f;
		bank3 = ((buffer.get(3) - 128) * 100) / 128.0f;
	}
	

	/** {@inheritDoc} */
	@Override
	public String getFormattedResult() {

		return String.format("%.1f%s", bank1, "%") + String.format(", %.1f%s", bank3, "%");
	}


	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.LONG_TERM_OXYGEN_BANK1_BANK3.getValue();
	}
}
