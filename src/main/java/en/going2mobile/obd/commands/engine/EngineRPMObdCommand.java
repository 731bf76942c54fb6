/*
 * Decodes engine speed from two reply bytes into a whole-number RPM value.
 */
package en.going2mobile.obd.commands.engine;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class EngineRPMObdCommand extends ObdCommand {

	/**
	 * A=0x1A and B=0xF8 give 6904/4 = 1726. Integer division drops the quarter steps, and the
	 * maximum is 16383.
	 */
	private int rpm = 0;

	public EngineRPMObdCommand() {
		super("01 0C");
	}

	@Override
	protected void performCalculations() {
		// ((A*256)+B)/4
		rpm = (buffer.get(2) * 256 + buffer.get(3)) / 4;
	}

	@Override
	public String getFormattedResult() {
		return String.format("%d%s", rpm, " RPM");
	}

	/**
	 * Returns 0 before any successful run.
	 */
	public int getRPM() {
		return rpm;
	}

	@Override
	public String getName() {
		return AvailableCommandNames.ENGINE_RPM.getValue();
	}
}
