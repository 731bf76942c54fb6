package en.going2mobile.obd.commands.mtwo.fuel;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.TMassAirFlowObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.TSpeedObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.enums.FuelDensity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Fuel economy of the freeze frame (pseudo-PID 02 A1): its speed (02 0D) over its fuel rate
 * (02 5E), as FuelPerformance does with live data.
 */
public class TFuelEconomyObdCommand extends ObdCommand {

	/** The fuel whose MAF-based rate stands for 02 5E; null reads 02 5E. */
	private final FuelDensity fuel;
	/**
	 * Both stay 0 until run completes, so the result reads "-- km/l" before that.
	 */
	private float speed;
	private float litersPerHour;

	/**
	 * With no fuel given, the rate is read from 02 5E directly.
	 */
	public TFuelEconomyObdCommand() {
		this(null);
	}

	protected TFuelEconomyObdCommand(FuelDensity fuel) {
		// The empty request is never sent, because run below replaces the parent's run.
		super("");
		this.fuel = fuel;
	}

	@Override
	public void run(InputStream in, OutputStream out) throws IOException, InterruptedException {
		// The sub-commands run in turn on the same streams: rate first, then speed.
		if (fuel == null) {
			TFuelConsumptionRateObdCommand rate = new TFuelConsumptionRateObdCommand();
			rate.run(in, out);
			litersPerHour = rate.getLitersPerHour();
		} else {
			// As FuelConsumptionRateMafCommand: MAF (g/s) times the fuel's rate gives l/h.
			TMassAirFlowObdCommand maf = new TMassAirFlowObdCommand();
			maf.run(in, out);
			litersPerHour = (float) maf.getMAF() * fuel.getRate();
		}
		TSpeedObdCommand speedCommand = new TSpeedObdCommand();
		speedCommand.run(in, out);
		speed = speedCommand.getMetricSpeed();
	}

	@Override
	protected void performCalculations() {
		// Nothing of its own to decode: run reads the values through the commands above.
	}

	/**
	 * Example: 60 km/h at 6 l/h gives "10.0 km/l"; a zero rate gives no division.
	 */
	@Override
	public String getFormattedResult() {
		// km/h over l/h is km/l; with no fuel flowing there is no figure.
		if (litersPerHour > 0)
			return String.format("%.1f%s", speed / litersPerHour, " km/l");
		return "-- km/l";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.FUEL_ECONOMY.getValue();
	}
}
