/*
 * Keeps the raw status byte and maps it to a Portuguese description when the text is requested.
 */
package en.going2mobile.obd.commands.engine;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class SecondaryAirStatusObdCommand extends ObdCommand {

	/**
	 * Holds the raw byte, with no bit masking applied.
	 */
	private int status = 0;

	public SecondaryAirStatusObdCommand() {
		super("01 12");
	}

	@Override
	protected void performCalculations() {
		// A holds one bit for the state
		status = buffer.get(2);
	}

	@Override
	public String getFormattedResult() {
		// Matches whole byte values only. A byte with one of the bits 1, 2, 4 or 8 set alone gets
		// a text.
		switch (status) {
		case 1:
			return "A montante do catalisador.";
		case 2:
			return "A jusante do catalisador.";
		case 4:
			return "A partir da atmosfera exterior ou fora.";
		case 8:
			return "Bomba ligada para diagnóstico.";
		// Zero, bytes with several bits set such as 3, and any higher bits all produce an empty
		// string.
		default:
			return "";
		}
	}

	@Override
	public String getName() {
		return AvailableCommandNames.SECONDARY_AIR_STATUS.getValue();
	}
}
