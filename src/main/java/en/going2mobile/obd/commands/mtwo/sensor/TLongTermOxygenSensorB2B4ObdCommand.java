/*
 * Decodes the reply to request "02 58". performCalculations turns buffer bytes 2 and 3 into trims
 * for banks 2 and 4, and getFormattedResult joins them as two percentages to one decimal, so it
 * shows 0.0 for both until performCalculations has run.
 */
package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Long term oxygen sensor trim for banks 2 and 4, in percent.
 * 
 */
public class TLongTermOxygenSensorB2B4ObdCommand extends ObdCommand {

	private float bank2 = 0.0f;
	private float bank4 = 0.0f;

	public TLongTermOxygenSensorB2B4ObdCommand() {
		super("02 58");
	}

	public TLongTermOxygenSensorB2B4ObdCommand(
			TLongTermOxygenSensorB2B4ObdCommand other) {
		super(other);
	}

	/** {@inheritDoc} */
	@Override
	protected void performCalculations() {
		// Centred on 128: byte 0 gives -128 * 100 / 128 = -100.0, and byte 255 gives 127 * 100 /
		// 128 = 99.21875, shown as 99.2.
		bank2 = ((buffer.get(2) - 128) * 100.0f) / 128.0f;
		bank4 = ((buffer.get(3) - 128) * 100.0f) / 128.0f;
	}
	

	/** {@inheritDoc} */
	@Override
	public String getFormattedResult() {

		return String.format("%.1f%s", bank2, "%") + String.format(", %.1f%s", bank4, "%");
	}


	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.LONG_TERM_OXYGEN_BANK2_BANK4.getValue();
	}
}
