package en.going2mobile.obd.commands.mtwo.temperature;

import en.going2mobile.obd.commands.base.TemperatureObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * TAmbientAirTemperatureObdCommand class.
 * </p>
 * 
 * 
 */
public class TAmbientAirTemperatureObdCommand extends TemperatureObdCommand {

	/**
	 * <p>
	 * Constructor for TAmbientAirTemperatureObdCommand.
	 * </p>
	 */
	public TAmbientAirTemperatureObdCommand() {
		// Mode 02 request. The raw byte is decoded by the shared temperature parent class.
		super("02 46");
	}

	/**
	 * <p>
	 * Constructor for TAmbientAirTemperatureObdCommand.
	 * </p>
	 * 
	 * @param other
	 *          a {@link en.going2mobile.obd.commands.base.TemperatureObdCommand} object.
	 */
	public TAmbientAirTemperatureObdCommand(TemperatureObdCommand other) {
		// Takes any temperature command, not only this type, so any subclass instance can be
		// passed here.
		super(other);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getName()
	 */
	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.AMBIENT_AIR_TEMP.getValue();
	}
}
