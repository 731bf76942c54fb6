package en.going2mobile.obd.commands.mtwo.temperature;

import en.going2mobile.obd.commands.base.TemperatureObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * TAirIntakeTemperatureObdCommand class.
 * </p>
 * 
 * 
 */
public class TAirIntakeTemperatureObdCommand extends TemperatureObdCommand {

	/**
	 * <p>
	 * Constructor for TAirIntakeTemperatureObdCommand.
	 * </p>
	 */
	public TAirIntakeTemperatureObdCommand() {
		// Mode 02 request. The raw byte is decoded by the shared temperature parent class.
		super("02 0F");
	}

	/**
	 * <p>
	 * Constructor for TAirIntakeTemperatureObdCommand.
	 * </p>
	 * 
	 * @param other
	 *          a {@link en.going2mobile.obd.commands.mtwo.temperature.TAirIntakeTemperatureObdCommand} object.
	 */
	public TAirIntakeTemperatureObdCommand(TAirIntakeTemperatureObdCommand other) {
		super(other);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getName()
	 */
	/** {@inheritDoc} */
	@Override
	public String getName() {
		// Only the name differs from the parent; the conversion is inherited.
		return AvailableCommandNames.AIR_INTAKE_TEMP.getValue();
	}
}
