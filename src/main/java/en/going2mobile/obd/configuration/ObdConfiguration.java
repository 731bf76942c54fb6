/*
 * Holds process-wide settings as mutable static fields, plus a static accumulator that computes a
 * trimmed mean. Callers add samples with addValue, read the mean with returnPerformanceAverage and
 * clear the samples with resetPerformance, and all of these work on one shared list.
 */
package en.going2mobile.obd.configuration;

import en.going2mobile.obd.enums.FuelDensity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ObdConfiguration {

	public static final boolean DEBUG_MODE = false;
	
	/* Units part */
	public static boolean IMPERIAL_UNITS = false;
	public static float DIESEL_RATE = 1.0f;
	public static float ENGINE_POWER = 1.0f;
	public static float ENGINE_RATE = 1.0f;
	public static float TANK_CAPACITY = 0f;
	public static int TIME_WAIT = 0;
	public static FuelDensity FUEL_TYPE;
	
	public static class ObdConstants {	
		public static boolean CACHE_DATA = false;
		public static boolean HAS_PID_5E = false;
		public static boolean HAS_PID_10 = false;
		public static boolean HAS_NOM_MAF_PIDS = false;
	}
	
	public static class ObdPerformance {
		private static final float DISCART_TAX = 0.25f;
		
		private static List<Float> PERFORMANCE_COLL = new ArrayList<Float>();
		
		public static void resetPerformance() {
			PERFORMANCE_COLL.clear();
		}
		
		public static void addValue(float value) {
			PERFORMANCE_COLL.add(value);
		}
		
		public static float returnPerformanceAverage() {
			// With no samples it returns 0 instead of dividing by zero.
			if(PERFORMANCE_COLL.size() > 0) {
				float result = 0;
				// The sort reorders the stored list in place, so later reads see the values
				// sorted.
				Collections.sort(PERFORMANCE_COLL);
				// drop the lowest and highest quarter before averaging
				int discard_tax = (int) (PERFORMANCE_COLL.size()*DISCART_TAX);
				// The trim count is rounded down. With 8 samples, 2 are cut from each end and the
				// middle 4 are averaged. Fewer than 4 samples lose none, so at least one value
				// always remains.
				List<Float> temp_col = PERFORMANCE_COLL.subList(discard_tax, PERFORMANCE_COLL.size() - discard_tax);
				for(float f : temp_col) {
					result += f;
				}
				result = result / temp_col.size();
				return result;
			}
			else
				return 0f;
		}
		
		public static int countColl() {
			return PERFORMANCE_COLL.size();
		}
	}
}
