/*
 * Splits the first data byte of PID 01 into a warning-lamp flag and a trouble-code count.
 */
package en.going2mobile.obd.commands.control;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class DtcNumberObdCommand extends ObdCommand {

	private boolean milOn = false;
	/**
	 * Ranges from 0 to 127, because only the low seven bits are kept.
	 */
	private int codeCount = 0;

	public DtcNumberObdCommand() {
		super("01 01");
	}

	@Override
	protected void performCalculations() {
		// Bit 7 of A is the MIL, the other bits the number of trouble codes.
		milOn = (buffer.get(2) & 0x80) != 0;
		// A=0x83 gives milOn true and codeCount 3.
		codeCount = buffer.get(2) & 0x7F;
	}

	@Override
	public String getFormattedResult() {
		// The text is Portuguese and spans two lines joined by \n.
		return String.format("MIL está %s.\n%d problemas encontrados.", milOn ? "LIGADA" : "DESLIGADA",
				codeCount);
	}

	@Override
	public String getName() {
		return AvailableCommandNames.DTC_NUMBER.getValue();
	}
}
