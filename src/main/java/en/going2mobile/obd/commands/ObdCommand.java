package en.going2mobile.obd.commands;

import en.going2mobile.obd.configuration.ObdConfiguration;
import en.going2mobile.obd.exceptions.BusInitErrorException1;
import en.going2mobile.obd.exceptions.BusInitErrorException2;
import en.going2mobile.obd.exceptions.BusInitErrorException3;
import en.going2mobile.obd.exceptions.BusInitErrorException4;
import en.going2mobile.obd.exceptions.BusInitException;
import en.going2mobile.obd.exceptions.CanError2Exception;
import en.going2mobile.obd.exceptions.CanErrorException;
import en.going2mobile.obd.exceptions.CommandNotRecognizedException;
import en.going2mobile.obd.exceptions.InternalApiException;
import en.going2mobile.obd.exceptions.MisunderstoodCommandException;
import en.going2mobile.obd.exceptions.NoDataException;
import en.going2mobile.obd.exceptions.ObdResponseException;
import en.going2mobile.obd.exceptions.SpecialNoDataException;
import en.going2mobile.obd.exceptions.StoppedException;
import en.going2mobile.obd.exceptions.UnableToConnectException;
import en.going2mobile.obd.exceptions.UnknownObdErrorException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * One request to the ELM327 adapter and its parsed reply.
 */
public abstract class ObdCommand {

	/**
	 * Sent as written with a carriage return added. Subclasses may overwrite it in their
	 * constructors before any run.
	 */
	protected String cmd;
	protected String rawData;
	/**
	 * The reply bytes: index 0 is the response mode (e.g. 0x41), 1 the PID, data starts at 2.
	 */
	protected ArrayList<Integer> buffer = new ArrayList<Integer>();

	public ObdCommand(String command) {
		this.cmd = command;
	}

	/**
	 * Copies only the request text. The reply and the buffer of the copy start empty.
	 */
	public ObdCommand(ObdCommand other) {
		this(other.cmd);
	}

	/**
	 * Sends the request, reads the reply up to the prompt, checks it for adapter errors, splits
	 * it into bytes and decodes it.
	 */
	public void run(InputStream in, OutputStream out) throws IOException, InterruptedException {
		// Errors must be checked before fillBuffer. Error texts are not hex, so parsing them would
		// throw NumberFormatException instead of the adapter error.
		sendCommand(out);
		readRawData(in);
		checkForErrors();
		fillBuffer();
		performCalculations();
	}

	protected void sendCommand(OutputStream out) throws IOException, InterruptedException {
		out.write((cmd + "\r").getBytes());
		out.flush();
		// Thread.sleep takes milliseconds, so TIME_WAIT is a wait in ms before the reply is read.
		Thread.sleep(ObdConfiguration.TIME_WAIT);
	}

	/**
	 * Reads up to the '>' prompt, then drops white space and the adapter's progress texts.
	 */
	protected void readRawData(InputStream in) throws IOException {
		StringBuilder res = new StringBuilder();
		int b;
		// Stops at the prompt or at end of stream. If the stream ends first, whatever was read so
		// far is used.
		while ((b = in.read()) != -1 && (char) b != '>')
			res.append((char) b);
		// White space goes first so the progress patterns match without spaces, e.g. "41 0C 1A F8"
		// becomes "410C1AF8".
		rawData = res.toString().replaceAll("\\s", "").replaceAll("SEARCHING\\.\\.\\.|BUSINIT:\\.*OK", "");
	}

	/**
	 * Throws the first adapter error that the reply holds; the generic ERROR comes last.
	 */
	protected void checkForErrors() {
		// New instances on every call, so each thrown exception carries this command. The first
		// match wins.
		ObdResponseException[] errors = { new UnableToConnectException(), new BusInitException(),
				new BusInitErrorException1(), new BusInitErrorException2(), new BusInitErrorException3(),
				new BusInitErrorException4(), new CommandNotRecognizedException(),
				new MisunderstoodCommandException(), new NoDataException(), new SpecialNoDataException(),
				new StoppedException(), new CanErrorException(), new CanError2Exception(),
				new InternalApiException(), new UnknownObdErrorException() };
		for (ObdResponseException error : errors) {
			error.setCommand(cmd);
			if (error.isError(rawData))
				throw error;
		}
	}

	protected void fillBuffer() {
		// Cleared so that running the same object again does not append to the previous reply.
		buffer.clear();
		// Two hex digits per byte: "410C1AF8" gives 0x41, 0x0C, 0x1A, 0xF8. A trailing odd digit
		// is dropped.
		for (int i = 0; i + 1 < rawData.length(); i += 2)
			buffer.add(Integer.parseInt(rawData.substring(i, i + 2), 16));
	}

	protected abstract void performCalculations();

	public abstract String getFormattedResult();

	public abstract String getName();

	/**
	 * This is the cleaned reply text, not the decoded value. It is null until run has read a
	 * reply.
	 */
	public String getResult() {
		return rawData;
	}
}
