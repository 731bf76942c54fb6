package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decodes a one-byte presence bitmap covering four banks of two sensors each.
 */
public class TOxigenSensorPresence2ObdCommand extends ObdCommand {

	private int sensor_byte = 0; // integer result

	/**
	 * <p>
	 * Constructor for TOxigenSensorPresence2ObdCommand.
	 * </p>
	 */
	public TOxigenSensorPresence2ObdCommand() {
		// Mode 02 request for the presence bitmap.
		super("02 1D");
	}

	/**
	 * <p>
	 * Constructor for TOxigenSensorPresence2ObdCommand.
	 * </p>
	 * 
	 * @param other
	 *          a {@link en.going2mobile.obd.commands.mtwo.sensor.TOxigenSensorPresence2ObdCommand} object.
	 */
	public TOxigenSensorPresence2ObdCommand(TOxigenSensorPresence2ObdCommand other) {
		super(other);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#performCalculations()
	 */
	/** {@inheritDoc} */
	@Override
	protected void performCalculations() {
		// Only the byte at index 2 is read; each bit flags one sensor.
		sensor_byte = buffer.get(2).intValue();
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getFormattedResult()
	 */
	/** {@inheritDoc} */
	@Override
	public String getFormattedResult() {
		// This layout differs from the other presence command: here the low bit is B1S1 (SAE
		// J1979) and the pairs run up to bank 4. A zero byte gives an empty string.
		String result = "";
		if ((sensor_byte & 0x80) != 0)
			result += " B4S2 ";
		if ((sensor_byte & 0x40) != 0)
			result += " B4S1 ";
		if ((sensor_byte & 0x20) != 0)
			result += " B3S2 ";
		if ((sensor_byte & 0x10) != 0)
			result += " B3S1 ";
		if ((sensor_byte & 0x08) != 0)
			result += " B2S2 ";
		if ((sensor_byte & 0x04) != 0)
			result += " B2S1 ";
		if ((sensor_byte & 0x02) != 0)
			result += " B1S2 ";
		if ((sensor_byte & 0x01) != 0)
			result += " B1S1 ";
		return result;
	}

	/**
	 * <p>
	 * getSensorByte.
	 * </p>
	 * 
	 * @return a int.
	 */
	public int getSensorByte() {
		return sensor_byte;
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getName()
	 */
	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.OXIGEN_SENSOR_PRESENCE2.getValue();
	}
}
