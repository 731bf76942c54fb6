/*
 * Decodes the reply to mode 01 PID 13 into a bitmask of fitted oxygen sensors and renders it as
 * text. performCalculations stores one data byte. getFormattedResult turns that byte into sensor
 * labels, and getSensorByte returns it raw, so both read zero until a reply has been processed.
 */
package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Oxygen sensors present (PID $13)
 */
public class OxigenSensorPresence1ObdCommand extends ObdCommand {

	private int sensor_byte = 0;
	
	/**
	 * Default ctor.
	 */
	public OxigenSensorPresence1ObdCommand() {
		super("01 13");
	}

	/**
	 * Copy ctor.
	 *
	 * @param other a
	 *            {@link en.going2mobile.obd.commands.sensor.OxigenSensorPresence1ObdCommand}
	 *            object.
	 */
	public OxigenSensorPresence1ObdCommand(OxigenSensorPresence1ObdCommand other) {
		super(other);
	}

	/** {@inheritDoc} */
	@Override
	protected void performCalculations() {
		sensor_byte = buffer.get(2);
	}

	/** {@inheritDoc} */
	@Override
	public String getFormattedResult() {
		String res = "";
		// The upper nibble maps to bank 2 sensors 4 to 1 and the lower nibble to bank 1 sensors 4
		// to 1, tested from the high bit down. For example, 0x11 gives " B2S1  B1S1 " and 0 gives
		// an empty string.
		if((sensor_byte & 0x80) != 0)
			res = res.concat(" B2S4 ");
		if((sensor_byte & 0x40) != 0)
			res = res.concat(" B2S3 ");
		if((sensor_byte & 0x20) != 0)
			res = res.concat(" B2S2 ");
		if((sensor_byte & 0x10) != 0)
			res = res.concat(" B2S1 ");
		if((sensor_byte & 0x08) != 0)
			res = res.concat(" B1S4 ");
		if((sensor_byte & 0x04) != 0)
			res = res.concat(" B1S3 ");
		if((sensor_byte & 0x02) != 0)
			res = res.concat(" B1S2 ");
		if((sensor_byte & 0x01) != 0)
			res = res.concat(" B1S1 ");
		return res;
	}

	/**
	 * <p>getSensorByte.</p>
	 *
	 * @return the raw sensor presence byte.
	 */
	public int getSensorByte() {
		return sensor_byte;
	}

	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.OXIGEN_SENSOR_PRESENCE1.getValue();
	}
}
