package en.going2mobile.obd.commands.mtwo.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Decodes a one-byte presence bitmap covering two banks of four sensors each.
 */
public class TOxigenSensorPresence1ObdCommand extends ObdCommand {

	private int sensor_byte = 0; // integer result

	/**
	 * <p>
	 * Constructor for TOxigenSensorPresence1ObdCommand.
	 * </p>
	 */
	public TOxigenSensorPresence1ObdCommand() {
		// Mode 02 request for the presence bitmap.
		super("02 13");
	}

	/**
	 * <p>
	 * Constructor for TOxigenSensorPresence1ObdCommand.
	 * </p>
	 * 
	 * @param other
	 *          a {@link en.going2mobile.obd.commands.mtwo.sensor.TOxigenSensorPresence1ObdCommand} object.
	 */
	public TOxigenSensorPresence1ObdCommand(TOxigenSensorPresence1ObdCommand other) {
		super(other);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#performCalculations()
	 */
	/** {@inheritDoc} */
	@Override
	protected void performCalculations() {
		// Only the byte at index 2 is read; each of its eight bits flags one sensor position.
		sensor_byte = buffer.get(2).intValue();
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getFormattedResult()
	 */
	/** {@inheritDoc} */
	@Override
	public String getFormattedResult() {
		// Bits are checked from high to low, so sensors are listed bank 2 first. Each label is
		// padded with spaces on both sides, and a zero byte gives an empty string.
		String result = "";
		if ((sensor_byte & 0x80) != 0)
			result += " B2S4 ";
		if ((sensor_byte & 0x40) != 0)
			result += " B2S3 ";
		if ((sensor_byte & 0x20) != 0)
			result += " B2S2 ";
		if ((sensor_byte & 0x10) != 0)
			result += " B2S1 ";
		if ((sensor_byte & 0x08) != 0)
			result += " B1S4 ";
		if ((sensor_byte & 0x04) != 0)
			result += " B1S3 ";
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
		return AvailableCommandNames.OXIGEN_SENSOR_PRESENCE1.getValue();
	}
}
