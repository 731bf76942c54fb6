package en.going2mobile.obd.commands.protocol;

import en.going2mobile.obd.enums.AvailableCommandNames;

public class TimeoutObdCommand extends ObdProtocolCommand {

	/**
	 * Example: 62 sends "AT ST 3E", about 248 ms; 300 sends "AT ST FF".
	 */
	public TimeoutObdCommand(int timeout) {
		// The adapter takes one hex byte (units of 4 ms), so larger values are cut to FF.
		super(String.format("AT ST %02X", Math.min(timeout, 0xFF)));
	}

	@Override
	public String getFormattedResult() {
		return getResult();
	}

	@Override
	public String getName() {
		return AvailableCommandNames.TIMEOUT.getValue();
	}
}
