/*
 * Sends a caller-supplied command string and reads the reply up to the '>' prompt. It cuts away
 * leading noise and flattens the reply to one line, then checks it against a fixed list of error
 * types and throws the first that matches.
 */
package en.going2mobile.obd.commands.protocol;

import en.going2mobile.obd.exceptions.BusInitException;
import en.going2mobile.obd.exceptions.ObdResponseException;
import en.going2mobile.obd.exceptions.StoppedException;
import en.going2mobile.obd.exceptions.UnableToConnectException;
import en.going2mobile.obd.exceptions.UnknownObdErrorException;

import java.io.IOException;
import java.io.InputStream;

public class ObdRawCommand extends ObdProtocolCommand {

	/**
	 * Checked in this order; each type is created by reflection, so each needs a public
	 * no-argument constructor.
	 */
	private Class<?>[] ERROR_CLASSES = { UnableToConnectException.class,
			BusInitException.class, StoppedException.class,
			UnknownObdErrorException.class };

	/**
	 * Default ctor to use
	 * 
	 * @param command
	 *            the command to send
	 */
	public ObdRawCommand(String command) {
		super(command);
	}

	@Override
	public String getFormattedResult() {
		return getResult();
	}

	@Override
	public String getName() {
		return "Custom command " + cmd;
	}

	@Override
	protected void readRawData(InputStream in) throws IOException {
		byte b = 0;
		StringBuilder res = new StringBuilder();

		// read until '>' arrives
		int r;
		while ((r = in.read()) != -1 && (char) (b = (byte) r) != '>') {
			res.append((char) b);
		}
		rawData = res.toString().trim();
		// Everything up to and including the last character with code 133 is dropped.
		if (rawData.lastIndexOf((char) 133) != -1)
			rawData = rawData.substring(rawData.lastIndexOf((char) 133) + 1);
		// When "..." is found, such as after "SEARCHING...", the 3 dots and any separator that
		// follows are skipped.
		if (rawData.indexOf("...") != -1)
			rawData = rawData.substring(rawData.indexOf("...") + 3).trim();
		// Line breaks become spaces, so a multi-line reply comes back as a single line.
		rawData = rawData.replaceAll("\n", " ");
		rawData = rawData.replaceAll("\r", " ");
	}

	@Override
	protected void checkForErrors() {
		for (Class<?> errorClass : ERROR_CLASSES) {
			ObdResponseException messageError;
			try {
				// A fresh instance is made for every check and tagged with this command, so the
				// thrown error names it; reflection failures are rethrown unchecked.
				messageError = (ObdResponseException) errorClass.newInstance();
				messageError.setCommand(this.cmd);
			} catch (InstantiationException e) {
				throw new RuntimeException(e);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
			if (messageError.isError(rawData)) {
				throw messageError;
			}
		}
	}

}
