package en.going2mobile.obd.commands.mtwo.temperature;

import en.going2mobile.obd.commands.base.TemperatureObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * TEngineOilTemperatureObdCommand class.
 * </p>
 * 
 * 
 */
public class TEngineOilTemperatureObdCommand extends TemperatureObdCommand {

	/**
	 * <p>
	 * Constructor for TEngineOilTemperatureObdCommand.
	 * </p>
	 */
	public TEngineOilTemperatureObdCommand() {
		// Mode 02 request. The raw byte is decoded by the shared temperature parent class.
		super("02 5C");
	}

	/**
	 * <p>
	 * Constructor for TEngineOilTemperatureObdCommand.
	 * </p>
	 * 
	 * @param other
	 *          a {@link en.going2mobile.obd.commands.mtwo.temperature.TEngineOilTemperatureObdCommand} object.
	 */
	public TEngineOilTemperatureObdCommand(TEngineOilTemperatureObdCommand other) {
		super(other);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getName()
	 */
	/** {@inheritDoc} */
	@Override
	public String getName() {
		// Only the name differs from the parent; the conversion is inherited.
		return AvailableCommandNames.ENGINE_OIL_TEMPERATURE.getValue();
	}
}
