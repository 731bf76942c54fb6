/*
 * Resets the adapter with AT Z; getResult's text is shown as is, with no data bytes decoded.
 */
package en.going2mobile.obd.commands.protocol;

import en.going2mobile.obd.enums.AvailableCommandNames;

public class ObdResetCommand extends ObdProtocolCommand {

	public ObdResetCommand() {
		super("AT Z");
	}

	@Override
	public String getFormattedResult() {
		return getResult();
	}

	@Override
	public String getName() {
		return AvailableCommandNames.RESET.getValue();
	}
}
