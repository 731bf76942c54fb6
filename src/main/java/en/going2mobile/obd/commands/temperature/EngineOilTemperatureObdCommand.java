package en.going2mobile.obd.commands.temperature;

import en.going2mobile.obd.commands.base.TemperatureObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>Engine oil temperature (PID $5C).</p>
 *
 */
public class EngineOilTemperatureObdCommand extends TemperatureObdCommand {

	/**
	 * <p>Constructor for EngineOilTemperatureObdCommand.</p>
	 */
	public EngineOilTemperatureObdCommand() {
		// Decoding the raw value into a temperature is left to TemperatureObdCommand. This class
		// only supplies PID 5C and the display name.
		super("01 5C");
	}

	/**
	 * <p>Constructor for EngineOilTemperatureObdCommand.</p>
	 *
	 * @param other a {@link en.going2mobile.obd.commands.temperature.EngineOilTemperatureObdCommand} object.
	 */
	public EngineOilTemperatureObdCommand(EngineOilTemperatureObdCommand other) {
		super(other);
	}

	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.ENGINE_OIL_TEMPERATURE.getValue();
	}

}
