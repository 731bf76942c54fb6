/*
 * Stops the adapter adding line feeds after carriage returns, and returns the reply text as the
 * formatted result unchanged.
 */
package en.going2mobile.obd.commands.protocol;

import en.going2mobile.obd.enums.AvailableCommandNames;

public class LineFeedOffObdCommand extends ObdProtocolCommand {

	public LineFeedOffObdCommand() {
		super("AT L0");
	}

	@Override
	public String getFormattedResult() {
		return getResult();
	}

	@Override
	public String getName() {
		return AvailableCommandNames.LINE_FEED_OFF.getValue();
	}
}
