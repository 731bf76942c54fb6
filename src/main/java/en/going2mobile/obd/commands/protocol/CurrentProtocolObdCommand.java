/*
 * Sends "AT DP" and returns the adapter's reply, read up to the '>' prompt and trimmed, as
 * unparsed text.
 */
package en.going2mobile.obd.commands.protocol;

import en.going2mobile.obd.commands.AtObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

import java.io.IOException;
import java.io.InputStream;

public class CurrentProtocolObdCommand extends AtObdCommand {

	/**
	 * DefaultObdCommand
	 */
	public CurrentProtocolObdCommand() {
		super("AT DP");
	}

	/**
	 * Copy ctor.
	 */
	public CurrentProtocolObdCommand(CurrentProtocolObdCommand other) {
		super(other);
	}

	@Override
	protected void readRawData(InputStream in) throws IOException {
		// b stays an int so the -1 end-of-stream value is tested before any cast to char.
		int b = 0;
		StringBuilder res = new StringBuilder();

		// read until '>' arrives
		while ((b = in.read()) != -1 && (char) b != '>')
			res.append((char) b);

		rawData = res.toString().trim();
	}

	@Override
	protected void performCalculations() {
	}

	@Override
	protected void fillBuffer() {
	}

	@Override
	public String getFormattedResult() {
		return getResult();
	}

	@Override
	public String getName() {
		return AvailableCommandNames.CURRENT_PROTOCOL.getValue();
	}

}
