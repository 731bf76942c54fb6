package en.going2mobile.obd.commands.fuel.autonomy;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.commands.fuel.FuelLevelObdCommand;
import en.going2mobile.obd.commands.fuel.economy.FuelPerformanceAverage;
import en.going2mobile.obd.configuration.ObdConfiguration;
import en.going2mobile.obd.exceptions.NoDataException;
import en.going2mobile.obd.exceptions.ObdResponseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * It calculates the autonomy (in kilometers) of the vehicle
 *
 */
public class FuelAutonomy extends ObdCommand {

	// number of kilometers
	private int km;

	// fraction of the tank that is filled with fuel
	private float levelValue;

	// average kilometers per litre
	private float performanceValue;

	/**
	 * Initialize the car property (autonomy)
	 */
	public FuelAutonomy() {
		super("");
	}

	/**
	 * This method calculates the autonomy (km) available fuel.
	 *
	 * @throws java.io.IOException
	 * @throws java.lang.InterruptedException
	 */
	@Override
	public void run(InputStream in, OutputStream out) throws IOException,
			InterruptedException {

		try {
			// gets the average kilometers per litre
			FuelPerformanceAverage fuelPerformanceAverage = new FuelPerformanceAverage();
			performanceValue = fuelPerformanceAverage
					.getKilometerPerLitresAverage();

			// It gets the amount of fuel remaining in the tank
			FuelLevelObdCommand cmd = new FuelLevelObdCommand();
			cmd.run(in, out);
			levelValue = cmd.getFuelLevel();
			// The level is read as a percentage; dividing by 100 gives a fraction, so 50% becomes
			// 0.5.
			levelValue = levelValue / 100;

		} catch (ObdResponseException e) {
			throw e;
		}

		// Check if TANK_CAPACITY are configured
		if (ObdConfiguration.TANK_CAPACITY == 0) {
			NoDataException ex = new NoDataException();
			ex.setCommand("FuelAutonomy");
			ex.isError("TANK_CAPACITY == 0");
			throw ex;
		}

		// Check if its a valid value of performance vehicle
		if (performanceValue <= 0) {
			NoDataException ex = new NoDataException();
			ex.setCommand("FuelAutonomy");
			ex.isError("performanceValue <= 0");
			throw ex;
		}

		performCalculations();
	}

	/**
	 * The equation to calculate the vehicle autonomy given the amount of
	 * remaining fuel in the tank
	 */
	@Override
	protected void performCalculations() {
		// Kilometers per litre times litres in a full tank times the filled fraction, truncated
		// toward zero; for example 12.5 * 50 * 0.5 gives 312 km.
		km = (int) (performanceValue * ObdConfiguration.TANK_CAPACITY * levelValue);
	}

	/**
	 *
	 * @return the amount of fuel remaining in the tank
	 */
	public float getLevelValue() {
		return levelValue;
	}

	@Override
	public String getFormattedResult() {

		String res = "";
		// Below a fifth of a tank no figure is shown, even when the calculation succeeded.
		if (this.levelValue < 0.2) {
			res = "-- km";
		} else {
			if (ObdConfiguration.TANK_CAPACITY <= 0) {
				res = "!! km";
			} else if (performanceValue <= 0) {
				res = ".. km";
			} else {
				// km holds the last computed value; it stays 0 until run has completed without
				// throwing.
				res = String.format("%d%s", km, " km");
			}
		}

		return res;
	}

	@Override
	public String getName() {
		return null;
	}

}
