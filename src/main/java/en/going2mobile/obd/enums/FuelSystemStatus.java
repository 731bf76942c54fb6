/*
 * Lists fuel system status codes, each with a Portuguese description, and maps an integer code
 * back to its constant through a static map built when the class loads.
 */
package en.going2mobile.obd.enums;

import java.util.HashMap;
import java.util.Map;

public enum FuelSystemStatus {

	OPEN_LOOP_TEMP(1, "Circuito aberto devido à temperatura insuficiente do motor"),
	CLOSED_LOOP_OS(2, "Circuito fechado, utilizando feedback do sensor de oxigênio para determinar a mistura de combustível"),
	OPEN_LOOP_DEC(4, "Circuito aberto devido a carga do motor ou cortar combustível devido a desaceleração"),
	OPEN_LOOP_SYS_FAIL(8, "Circuito aberto devido à uma falha do sistema"),
	CLOSED_LOOP_OS_FAIL(16, "Circuito fechado, utilizando pelo menos um sensor de oxigênio mas há uma falha no sistema de feedback regenerativa");
	
	private static Map<Integer, FuelSystemStatus> map = new HashMap<Integer, FuelSystemStatus>();
	private final int value;
	private final String description;
	
	static {
		for (FuelSystemStatus status : values()) {
			map.put(status.getValue(), status);
		}
	}
	
	private FuelSystemStatus(int value, String description){
		this.value = value;
		this.description = description;
	}

	public int getValue() {
		return value;
	}
	
	public String getDescription() {
		return description;
	}

	public static FuelSystemStatus fromValue(int value) {
		// The codes are powers of two, but lookup is by exact key, so a combined value such as 3
		// (1 | 2) or any unlisted code returns null.
		return map.get(value);
    }
}
