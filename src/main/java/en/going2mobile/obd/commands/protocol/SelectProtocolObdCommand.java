/*
 * Picks the bus protocol the adapter uses and shows its reply unchanged.
 */
package en.going2mobile.obd.commands.protocol;

import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.enums.ObdProtocols;

public class SelectProtocolObdCommand extends ObdProtocolCommand {

	public SelectProtocolObdCommand(ObdProtocols protocol) {
		// A null protocol throws NullPointerException here, before the command exists.
		super("AT SP " + protocol.getValue());
	}

	@Override
	public String getFormattedResult() {
		return getResult();
	}

	@Override
	public String getName() {
		return AvailableCommandNames.SELECT_PROTOCOL.getValue();
	}
}
