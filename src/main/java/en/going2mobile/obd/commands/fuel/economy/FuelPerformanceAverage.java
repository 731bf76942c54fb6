/*
 * Reports the average fuel economy held in ObdConfiguration.ObdPerformance, which FuelPerformance
 * runs fill. The measurement run is inherited unchanged.
 */
package en.going2mobile.obd.commands.fuel.economy;

import en.going2mobile.obd.configuration.ObdConfiguration;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class FuelPerformanceAverage extends FuelPerformance {
	@Override
	public String getName() {
		return AvailableCommandNames.FUEL_ECONOMY.getValue();
	}

	public float getKilometerPerLitresAverage() {
		return ObdConfiguration.ObdPerformance.returnPerformanceAverage();
	}

	@Override
	public String getFormattedResult() {
		String res = "";
		// With fewer than three stored readings the placeholder is shown, so no average is printed
		// from one or two samples.
		if (ObdConfiguration.ObdPerformance.countColl() < 3) {
			res += "-- km/l";
		} else {
			res += String.format("%.1f%s", getKilometerPerLitresAverage(), " km/l");
		}
		return res;
	}
	
}
