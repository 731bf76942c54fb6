package en.going2mobile.obd.commands.control;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class FreezeDtcObdCommand extends ObdCommand {

	private String code = "";

	public FreezeDtcObdCommand() {
		super("01 02");
	}

	@Override
	protected void performCalculations() {
		// The top two bits of A give the letter, the rest of A and B the digits: 01 33 is P0133.
		int a = buffer.get(2);
		// A = 0x41, B = 0x33 gives 'C' and 0x0133, so "C0133". A >> 6 is always 0..3 for a byte.
		code = String.format("%c%04X", "PCBU".charAt(a >> 6), (a & 0x3F) * 256 + buffer.get(3));
	}

	@Override
	public String getFormattedResult() {
		return code;
	}

	@Override
	public String getName() {
		return AvailableCommandNames.FREEZE_DTC.getValue();
	}
}
