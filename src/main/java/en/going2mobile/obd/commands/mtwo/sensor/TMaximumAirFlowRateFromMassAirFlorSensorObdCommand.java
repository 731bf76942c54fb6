package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * Maximum air flow rate from the mass air flow sensor, in g/s.
 * </p>
 * 
 */
public class TMaximumAirFlowRateFromMassAirFlorSensorObdCommand extends ObdCommand {

	private int gram_per_second = 0;

	public TMaximumAirFlowRateFromMassAirFlorSensorObdCommand() {
		super("02 50");
	}

	/**
	 * <p>
	 * Copy constructor.
	 * </p>
	 * 
	 * @param other
	 *            the command to copy.
	 */
	public TMaximumAirFlowRateFromMassAirFlorSensorObdCommand(
			TMaximumAirFlowRateFromMassAirFlorSensorObdCommand other) {
		super(other);
	}

	@Override
	protected void performCalculations() {
		// Only byte 2 is used, in steps of 10 g/s, so the result runs from 0 to 2550; for example
		// 25 gives 250 g/s.
		gram_per_second = buffer.get(2) * 10; 
	}

	/**
	 * @return a {@link java.lang.String} object.
	 */
	@Override
	public String getFormattedResult() {
		// The value is whole grams per second, so it is printed with no decimals.
		return String.format("%d%s", gram_per_second, " g/s");
	}

	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.MAXIMUM_AIR_FLOR_RATE_FROM_MASS_AIR_FLOW_SENSOR.getValue();
	}
	
	public int getGramPerSecond() {
		return gram_per_second;
	}

}
