/*
 * Maps the numeric standard code that the car reports to a constant with a Portuguese description.
 * The static block fills a HashMap from every constant's value once, at class load, and fromValue
 * looks the code up there. Codes that have no constant, such as 14, 22 or 27, fall back to
 * UNKNOWN, whose own code is 0.
 */
package en.going2mobile.obd.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * The OBD standards that PID 1C reports (SAE J1979).
 */
public enum ObdStandards {

	UNKNOWN(0, "Desconhecido"), OBD_II(1, "OBD-II"), OBD(2, "OBD"), OBD_OBD_II(3, "OBD e OBD-II"),
	OBD_I(4, "OBD-I"), NOT_OBD(5, "Não compatível com OBD"), EOBD(6, "EOBD"),
	EOBD_OBD_II(7, "EOBD e OBD-II"), EOBD_OBD(8, "EOBD e OBD"), EOBD_OBD_OBD_II(9, "EOBD, OBD e OBD-II"),
	JOBD(10, "JOBD"), JOBD_OBD_II(11, "JOBD e OBD-II"), JOBD_EOBD(12, "JOBD e EOBD"),
	JOBD_EOBD_OBD_II(13, "JOBD, EOBD e OBD-II"), EMD(17, "EMD"), EMD_PLUS(18, "EMD+"),
	HD_OBD_C(19, "HD OBD-C"), HD_OBD(20, "HD OBD"), WWH_OBD(21, "WWH OBD"), HD_EOBD_I(23, "HD EOBD-I"),
	HD_EOBD_I_N(24, "HD EOBD-I N"), HD_EOBD_II(25, "HD EOBD-II"), HD_EOBD_II_N(26, "HD EOBD-II N"),
	OBDBR_1(28, "OBDBr-1"), OBDBR_2(29, "OBDBr-2"), KOBD(30, "KOBD"), IOBD_I(31, "IOBD I"),
	IOBD_II(32, "IOBD II"), HD_EOBD_IV(33, "HD EOBD-IV");

	/**
	 * This field is declared before the static block because static initializers run in textual
	 * order, so the map must already exist when the loop fills it; the constructors cannot use it.
	 */
	private static Map<Integer, ObdStandards> map = new HashMap<Integer, ObdStandards>();
	private final int value;
	private final String description;

	static {
		for (ObdStandards standard : values()) {
			map.put(standard.value, standard);
		}
	}

	private ObdStandards(int value, String description) {
		this.value = value;
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * A value with no standard gives UNKNOWN, never null.
	 */
	public static ObdStandards fromValue(int value) {
		ObdStandards standard = map.get(value);
		return standard != null ? standard : UNKNOWN;
	}
}
