/*
 * Sends "01 00" and, when several ECUs answer, picks the one reporting the most supported PIDs and
 * derives a header address for it from its reply line. readRawData gathers the reply up to the '>'
 * prompt. performCalculations keeps the hex-only lines, counts the set bits in each line's last 8
 * hex digits and builds the winner's address in a layout chosen by the constructor's protocol.
 * isMultiEcu and ecuWithMostPids only hold results after performCalculations has run.
 */
package en.going2mobile.obd.commands.protocol;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.ObdProtocols;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CheckMultiEcusObdCommand extends ObdCommand {
	private int qtdePids;
	/**
	 * Stays null when only one line is kept, when no line counts above zero, or when the protocol
	 * matches no branch.
	 */
	private String addressToAccessEcu;
	boolean isMultiEcu;
	private ArrayList<String> responsesToAvailable;
	private ObdProtocols protocol;

	public CheckMultiEcusObdCommand(ObdProtocols protocol) {
		super("01 00");
		this.protocol = protocol;
	}

	public CheckMultiEcusObdCommand(CheckMultiEcusObdCommand other) {
		super(other);
		this.protocol = other.protocol;
	}

	@Override
	protected void performCalculations() {
		String[] linhaspids;
		String validRawDataLine;
		linhaspids = rawData.split("\r");
		responsesToAvailable = new ArrayList<String>();
		for (String linha : linhaspids) {
			// A line is kept only if, with spaces removed, it is non-empty and made only of hex
			// digits, so blank lines and status text are dropped.
			validRawDataLine = linha.replaceAll(" ", "").matches("^[0-9a-fA-F]+$") ? linha
					: null;
			if (validRawDataLine != null)
				responsesToAvailable.add(linha);
		}

		// Check how many ECUs respond to a general access PID 00 and pick
		// the one with the most PIDs.
		int countPidsAvailable;
		String finalRawData;
		String tmp;
		// One kept line means a single ECU; zero or several kept lines take the multi-ECU branch.
		if (responsesToAvailable.size() == 1)
			isMultiEcu = false; // only one ECU
		else {
			isMultiEcu = true;// MultiECU
			qtdePids = 0;
			for (String lineData : responsesToAvailable) {
				// Each line needs at least 8 hex digits here, or substring throws.
				finalRawData = lineData.replaceAll(" ", "").substring(
						lineData.replaceAll(" ", "").length() - 8,
						lineData.replaceAll(" ", "").length());
				countPidsAvailable = countPidsAvailable(finalRawData);
				if (protocol == ObdProtocols.ISO_14230_4_KWP
						|| protocol == ObdProtocols.ISO_14230_4_KWP_FAST) {

					// Digits 2 to 5 give two bytes that are swapped behind "80": a stripped line
					// "AABBCC..." yields "80CCBB". The strict > keeps the first line on a tie.
					tmp = lineData.replaceAll(" ", "").substring(2, 6);
					if (countPidsAvailable > qtdePids) {
						qtdePids = countPidsAvailable;
						addressToAccessEcu = "80" + tmp.substring(2, 4)
								+ tmp.substring(0, 2);
					}

				} else if (protocol == ObdProtocols.ISO_15765_4_CAN
						|| protocol == ObdProtocols.ISO_15765_4_CAN_C) {
					// The first 3 characters are read as hex and 8 is subtracted, e.g. "7E8" gives
					// "7e0", since toHexString writes lower case.
					tmp = lineData.substring(0, 3);
					if (countPidsAvailable > qtdePids) {
						qtdePids = countPidsAvailable;
						addressToAccessEcu = Integer
								.toHexString(Integer.decode("0x" + tmp) - 8);
					}
				} else if (protocol == ObdProtocols.ISO_15765_4_CAN_B
						|| protocol == ObdProtocols.ISO_15765_4_CAN_D) {
					// Three bytes with the last two swapped: tmp "112233" yields "113322".
					tmp = lineData.replaceAll(" ", "").substring(2, 8);
					if (countPidsAvailable > qtdePids) {
						qtdePids = countPidsAvailable;
						addressToAccessEcu = tmp.substring(0, 2)
								+ tmp.substring(4, 6) + tmp.substring(2, 4);
					}
				} else if (protocol == ObdProtocols.ISO_9141_2) {

					// Same layout as the KWP branch with prefix "4C": tmp "BBCC" yields "4CCCBB".
					tmp = lineData.replaceAll(" ", "").substring(2, 6);
					if (countPidsAvailable > qtdePids) {
						qtdePids = countPidsAvailable;
						addressToAccessEcu = "4C" + tmp.substring(2, 4)
								+ tmp.substring(0, 2);
					}
				}
			}
		}
	}

	public boolean isMultiEcu() {
		return isMultiEcu;
	}

	public String ecuWithMostPids() {
		return addressToAccessEcu;
	}

	public String getFormattedResult() {
		return ecuWithMostPids();
	}

	@Override
	protected void readRawData(InputStream in) throws IOException {
		// This loops until '>' arrives, and also stops when the stream returns -1 at end of
		// stream.
		byte b = 0;
		int c;
		StringBuilder res = new StringBuilder();

		// read until '>' arrives
		while ((c = in.read()) != -1 && (char) (b = (byte) c) != '>')
			res.append((char) b);

		// Trimming removes line breaks at the edges, so the later split sees only the breaks
		// between lines.
		rawData = res.toString().trim();
	}

	@Override
	protected void fillBuffer() {
	}

	@Override
	public String getName() {
		return "";
	}

	// counts the set bits of a hex PID bitmask
	private int countPidsAvailable(String tmpData) {
		// Adds each hex digit's count of 1 bits: "BE1FA813" gives 3+3+1+4+2+1+1+2 = 17. Only
		// uppercase letters match, so any other character adds 0.
		tmpData = tmpData.replaceAll(" ", "");
		int pidsTotal = 0;
		for (int i = 0; i < tmpData.length(); i++) {
			if (tmpData.substring(i, i + 1).equals("0")) {
				pidsTotal += 0;
			} else if (tmpData.substring(i, i + 1).equals("1")
					|| tmpData.substring(i, i + 1).equals("2")
					|| tmpData.substring(i, i + 1).equals("4")
					|| tmpData.substring(i, i + 1).equals("8")) {
				pidsTotal += 1;
			} else if (tmpData.substring(i, i + 1).equals("3")
					|| tmpData.substring(i, i + 1).equals("5")
					|| tmpData.substring(i, i + 1).equals("6")
					|| tmpData.substring(i, i + 1).equals("9")
					|| tmpData.substring(i, i + 1).equals("A")
					|| tmpData.substring(i, i + 1).equals("C")) {
				pidsTotal += 2;
			} else if (tmpData.substring(i, i + 1).equals("7")
					|| tmpData.substring(i, i + 1).equals("B")
					|| tmpData.substring(i, i + 1).equals("D")
					|| tmpData.substring(i, i + 1).equals("E")) {
				pidsTotal += 3;
			} else if (tmpData.substring(i, i + 1).equals("F")) {
				pidsTotal += 4;
			}
		}
		return pidsTotal;
	}

	public String getRawData() {
		return rawData;
	}

}
