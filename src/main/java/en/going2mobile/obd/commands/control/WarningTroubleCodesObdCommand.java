/*
 * Reads trouble codes with request 07. run first queries the current protocol, then sends the
 * request and gathers raw text up to the prompt. performCalculations then joins multiframe replies
 * for that protocol and turns each four-hex-digit group into a code like P0133. Results collect in
 * one buffer as a '!'-terminated list, returned by both formatResult and getFormattedResult.
 */
package en.going2mobile.obd.commands.control;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.commands.protocol.CurrentProtocolCodeObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.enums.ObdProtocols;
import en.going2mobile.obd.tools.MultiframeTools;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Warning trouble codes.
 * 
 */
public class WarningTroubleCodesObdCommand extends ObdCommand {
	protected final static char[] dtcLetters = { 'P', 'C', 'B', 'U' };
	protected final static char[] hexArray = "0123456789ABCDEF".toCharArray();
	private ObdProtocols protocol;
	/**
	 * Reset before each parse. A copy gets a fresh empty buffer and has no protocol until its own
	 * run.
	 */
	private StringBuffer codes = null;

	public WarningTroubleCodesObdCommand() {
		super("07");
		codes = new StringBuffer();
	}

	/**
	 * @param other
	 */
	public WarningTroubleCodesObdCommand(WarningTroubleCodesObdCommand other) {
		super(other);
		codes = new StringBuffer();
	}

	@Override
	protected void performCalculations() {
		codes.setLength(0);
		// join the multiframe response
		String result = MultiframeTools.multiFrameConversion(this.protocol, getResult(), true);

		// parse value
		int iend = 2;
		// The first two characters are removed. When the remainder is not a multiple of four, two
		// more go, and the integer division below skips any leftover tail shorter than four
		// digits.
		result = result.substring(iend, result.length());
		if (result.length() % 4 != 0) {
			result = result.substring(iend, result.length());
		}
		int codeCount = result.length()/4;
		byte b;
		String dtcCode = null;
		for (int i = 0; i < codeCount; i++) {
			int a = i*4;
			// Only each group's first digit is decoded into bits. For the group 1234, the digit 1
			// becomes 0x10, bits 7-6 select P and bits 5-4 give 1, and 234 is appended to yield
			// P1234.
			b = hexStringToByteArray(result.charAt(0 + a));
			dtcCode = "";
	        dtcCode += dtcLetters[(b & 0xC0) >> 6];
	        dtcCode += hexArray[(b & 0x30) >> 4];
			dtcCode += result.substring(1+a, 4+a);
			// The loop ends at the first P0000, keeping earlier codes and ignoring all groups that
			// follow.
			if (dtcCode.equals("P0000"))
				return;
			codes.append(dtcCode);
			codes.append('!');
		}
	}
	
    /**
     * Moves the digit's value into the high nibble so the two masks above pick its upper two bits
     * and its lower two bits.
     */
    private byte hexStringToByteArray(char s) {
        return (byte) (Character.digit(s, 16) << 4);
    }
	
    /**
     * Format the result
     */
	public String formatResult() {
		return codes.toString();
	}

	@Override
	protected void sendCommand(OutputStream out) throws IOException,
			InterruptedException {

		super.sendCommand(out);

		// give the device time to answer
		Thread.sleep(200);
	}

	@Override
	protected void fillBuffer() {
		// Does nothing; the raw response is parsed in performCalculations.
	}

	@Override
	protected void readRawData(InputStream in) throws IOException {
		int b;
		StringBuilder res = new StringBuilder();

		// read until '>' arrives OR end of stream reached
		char c;
		// -1 if the end of the stream is reached
		while ((b = in.read()) != -1) {
			c = (char) (byte) b;
			if (c == '>') // read until '>' arrives
			{
				break;
			}
			else if (c == ' ') { // discard spaces
				continue;
			}
			res.append(c);
		}
		// Once trimmed, all SEARCHING text and ... runs are stripped, leaving only reply
		// characters for multiframe joining.
		rawData = res.toString().trim();
		rawData = rawData.replace("SEARCHING", "").replace("...", "");
	}
	
	@Override
	public String getFormattedResult() {
		return codes.toString();
	}

	@Override
	public String getName() {
		return AvailableCommandNames.WARNING_TROUBLE_CODES.getValue();
	}

	@Override
	public void run(InputStream in, OutputStream out) throws IOException, InterruptedException {
		//Automatically recognizes protocol
		CurrentProtocolCodeObdCommand command = new CurrentProtocolCodeObdCommand();
		command.run(in,out);
		// Querying the protocol on the same streams first means protocol holds a value before this
		// command's reply is joined. A new protocol command is made for each run.
		this.protocol = command.getEnumResult();
		super.run(in,out);
	}
}
