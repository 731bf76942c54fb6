/*
 * Computes fuel economy in kilometres per litre. It runs a fuel-rate command and then a speed
 * command over the same streams, divides speed by fuel rate, and adds each positive result to the
 * shared ObdConfiguration.ObdPerformance collection so it can be averaged later.
 */
package en.going2mobile.obd.commands.fuel.economy;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.commands.engine.SpeedObdCommand;
import en.going2mobile.obd.commands.fuel.consumption.FuelConsumptionRateGeneral;
import en.going2mobile.obd.configuration.ObdConfiguration;
import en.going2mobile.obd.enums.AvailableCommandNames;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class  FuelPerformance extends ObdCommand {
	private float speedValue;	
	private float fuelConsumptionValue;
	
	public FuelPerformance() {
		super("");		
	}

	@Override
	public void run(InputStream in, OutputStream out) throws IOException, InterruptedException{
		// run replaces the base flow entirely and never calls super.run. Each reading comes from
		// the two sub-commands in turn: fuel rate first, then speed.
		FuelConsumptionRateGeneral fcr = new FuelConsumptionRateGeneral();		
		//Get fuel consumption 
		fcr.run(in, out);
		this.fuelConsumptionValue = fcr.getLitersPerHours();
		//Get current speed
		SpeedObdCommand spe = new SpeedObdCommand();
		spe.run(in, out);
		this.speedValue = spe.getMetricSpeed();
		//Save value and calculate averages
		performCalculations();
	}
	
	@Override
	protected void performCalculations(){
		//Save and calculate avg values.
		if((fuelConsumptionValue > 0)){
			float fuelPerformanceValue = getKilometerPerLitres();
			// Only positive results are stored, so a reading taken at speed 0 adds nothing to the
			// shared average.
			if((fuelPerformanceValue > 0))
				ObdConfiguration.ObdPerformance.addValue(fuelPerformanceValue);
		}
	}

	@Override
	public String getName() {
		return AvailableCommandNames.FUEL_ECONOMY.getValue();
	}
		
	/*
	 * @return KMPerHour / LitresPerHours = Km / 1 Litre
	 */
	public float getKilometerPerLitres() {
		// Example: 90 km/h divided by 6 L/h gives 15 km/l.
		return speedValue / fuelConsumptionValue;
	}

	@Override
	public String getFormattedResult() {
		String res = "";
		// Uses the same fuel-rate check as performCalculations; a zero rate shows the placeholder
		// instead.
		if ((fuelConsumptionValue > 0)) {
			res += String.format("%.1f%s", getKilometerPerLitres(), " km/l");
		} else {
			res += "-- km/l";
		}
		return res;
	}
	
}
