package en.going2mobile.obd.commands.mtwo.temperature;

import en.going2mobile.obd.commands.base.TemperatureObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * TEngineCoolantTemperatureObdCommand class.
 * </p>
 * 
 * 
 */
public class TEngineCoolantTemperatureObdCommand extends TemperatureObdCommand {

	/**
	 * <p>
	 * Constructor for TEngineCoolantTemperatureObdCommand.
	 * </p>
	 */
	public TEngineCoolantTemperatureObdCommand() {
		// Mode 02 request. The raw byte is decoded by the shared temperature parent class.
		super("02 05");
	}

	/**
	 * <p>
	 * Constructor for TEngineCoolantTemperatureObdCommand.
	 * </p>
	 * 
	 * @param other
	 *          a {@link en.going2mobile.obd.commands.base.TemperatureObdCommand} object.
	 */
	public TEngineCoolantTemperatureObdCommand(TemperatureObdCommand other) {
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
		return AvailableCommandNames.ENGINE_COOLANT_TEMP.getValue();
	}
}
