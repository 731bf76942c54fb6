/*
 * Decodes mass air flow from two reply bytes in steps of 0.01 g/s.
 */
package en.going2mobile.obd.commands.engine;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class MassAirFlowObdCommand extends ObdCommand {

	/**
	 * A=0x01 and B=0xF4 give 500/100.0 = 5.00 g/s. The range runs from 0 to 655.35.
	 */
	private double maf = 0;

	public MassAirFlowObdCommand() {
		super("01 10");
	}

	@Override
	protected void performCalculations() {
		// ((A*256)+B)/100 (g/s)
		maf = (buffer.get(2) * 256 + buffer.get(3)) / 100.0;
	}

	@Override
	public String getFormattedResult() {
		// Uses two decimals and the default locale's decimal separator.
		return String.format("%.2f%s", maf, " g/s");
	}

	public double getMAF() {
		return maf;
	}

	@Override
	public String getName() {
		return AvailableCommandNames.MAF.getValue();
	}
}
