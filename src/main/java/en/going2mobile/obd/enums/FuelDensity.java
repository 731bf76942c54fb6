/*
 * Pairs each fuel type with an integer code and a float rate, and fromValue maps a code back to
 * its constant through a static map filled once at class load.
 */
package en.going2mobile.obd.enums;

import java.util.HashMap;
import java.util.Map;

public enum FuelDensity {
	
	GASOLINE(1, 0.3401f), ETHANOL(2, 0.4969f), DIESEL(3, 0.3007f);

	private static Map<Integer, FuelDensity> map = new HashMap<Integer, FuelDensity>();
	
	private final int value;
	private final float rate;
	
	static {
		for (FuelDensity density : values()) {
			map.put(density.getValue(), density);
		}
	}
	
	private FuelDensity(int value, float rate){
		this.value = value;
		this.rate = rate;
	}

	public int getValue() {
		return value;
	}

	public float getRate() {
		return rate;
	}

	public static FuelDensity fromValue(int value) {
		// Unknown codes such as 0 or 4 return null.
		return map.get(value);
    }
	
}
