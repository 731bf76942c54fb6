package en.going2mobile.obd.tools;

import en.going2mobile.obd.enums.ObdProtocols;

public class MultiframeTools {

	/**
	 * Joins a reply that spans several lines into one hex string that starts with the response
	 * header: "43" for trouble codes (on CAN followed by the count byte), "4902" for the VIN.
	 * On CAN the lines are frames of one message ("014" = byte count, then "0:...", "1:..."); on
	 * the other protocols each line is a message of its own, repeating the header (and, for the
	 * VIN, a sequence byte), which is dropped after the first. VIN padding bytes (00) are dropped.
	 */
	public static String multiFrameConversion(ObdProtocols protocol, String raw, boolean dtc) {
		// A null protocol counts as not CAN. J1939 and the user CANs count as CAN because of their
		// ordinal.
		boolean can = protocol != null && protocol.ordinal() >= ObdProtocols.ISO_15765_4_CAN.ordinal();
		int skip = dtc ? 2 : 6;
		String header = "";
		StringBuilder data = new StringBuilder();
		int size = -1;
		for (String line : raw.replaceAll("[ \t]", "").toUpperCase().split("[\r\n]+")) {
			// A three-digit line is the CAN byte count: "014" is 0x14 = 20 bytes, which is 40 hex
			// digits.
			if (line.matches("[0-9A-F]{3}")) {
				size = Integer.parseInt(line, 16) * 2;
				continue;
			}
			line = line.replaceFirst("^[0-9A-F]:", "");
			if (!line.matches("([0-9A-F]{2})+"))
				continue;
			if (can) {
				data.append(line);
			} else if (line.length() >= skip) {
				header = line.substring(0, dtc ? 2 : 4);
				data.append(line.substring(skip));
			}
		}
		if (can) {
			// The byte count cuts off any padding after the last frame.
			if (size > 0 && data.length() > size)
				data.setLength(size);
			if (data.length() < skip)
				return data.toString();
			header = data.substring(0, dtc ? 2 : 4);
			data.delete(0, skip);
		}
		String result = data.toString();
		// Only leading 00 pairs are dropped, and only for the VIN.
		return header + (dtc ? result : result.replaceFirst("^(00)+", ""));
	}
}
