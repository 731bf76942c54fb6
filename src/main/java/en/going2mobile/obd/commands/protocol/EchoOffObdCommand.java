/*
 * Turns off the adapter's command echo and shows the adapter's reply text unchanged as its result.
 */
package en.going2mobile.obd.commands.protocol;

import en.going2mobile.obd.enums.AvailableCommandNames;

public class EchoOffObdCommand extends ObdProtocolCommand {

	public EchoOffObdCommand() {
		super("AT E0");
	}

	@Override
	public String getFormattedResult() {
		return getResult();
	}

	@Override
	public String getName() {
		return AvailableCommandNames.ECHO.getValue();
	}
}
