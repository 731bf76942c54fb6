/*
 * Decodes one byte into ignition advance in half-degree steps, from -64.0 to 63.5.
 */
package en.going2mobile.obd.commands.control;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class TimingAdvanceObdCommand extends ObdCommand {

	/**
	 * A=0x90 (144) gives 72-64 = 8.0, which prints as 8.0º.
	 */
	private float advance = 0;

	public TimingAdvanceObdCommand() {
		super("01 0E");
	}

	@Override
	protected void performCalculations() {
		// A/2-64 (degrees before TDC)
		advance = buffer.get(2) / 2.0f - 64;
	}

	@Override
	public String getFormattedResult() {
		return String.format("%.1f%s", advance, "º");
	}

	@Override
	public String getName() {
		return AvailableCommandNames.TIMING_ADVANCE.getValue();
	}
}
