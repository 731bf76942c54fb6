package en.going2mobile.obd.enums;

/**
 * The adapter's protocols, each with its ELM327 number (AT SP x, AT DPN).
 */
public enum ObdProtocols {

	/**
	 * Order counts: MultiframeTools treats every protocol declared from ISO_15765_4_CAN on as CAN,
	 * by ordinal.
	 */
	AUTO('0'), SAE_J1850_PWM('1'), SAE_J1850_VPW('2'), ISO_9141_2('3'), ISO_14230_4_KWP('4'),
	ISO_14230_4_KWP_FAST('5'), ISO_15765_4_CAN('6'), ISO_15765_4_CAN_B('7'), ISO_15765_4_CAN_C('8'),
	ISO_15765_4_CAN_D('9'), SAE_J1939_CAN('A'), USER1_CAN('B'), USER2_CAN('C');

	private final char value;

	private ObdProtocols(char value) {
		this.value = value;
	}

	public char getValue() {
		return value;
	}

	/**
	 * Returns null for a character that names no protocol.
	 */
	public static ObdProtocols valueOf(char value) {
		for (ObdProtocols protocol : values()) {
			// Case is ignored, so 'a' finds SAE_J1939_CAN just as 'A' does.
			if (protocol.value == Character.toUpperCase(value))
				return protocol;
		}
		return null;
	}
}
