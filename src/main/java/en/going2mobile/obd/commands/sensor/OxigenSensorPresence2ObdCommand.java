package en.going2mobile.obd.commands.sensor;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Oxygen sensors present (PID $1D)
 */
public class OxigenSensorPresence2ObdCommand extends ObdCommand {

	private int sensor_byte = 0;
	
	/**
	 * Default ctor.
	 */
	public OxigenSensorPresence2ObdCommand() {
		super("01 1D");
	}

	/**
	 * Copy ctor.
	 *
	 * @param other a
	 *            {@link en.going2mobile.obd.commands.sensor.OxigenSensorPresence2ObdCommand}
	 *            object.
	 */
	public OxigenSensorPresence2ObdCommand(OxigenSensorPresence2ObdCommand other) {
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
		// This PID uses a different layout from PID $13. There are four banks with two sensors
		// each, and the low bit is B1S1 (SAE J1979). Example: 0x03 gives " B1S2  B1S1 ". If no
		// bit is set, the result is an empty string.
		String res = "";
		if((sensor_byte & 0x80) != 0)
			res = res.concat(" B4S2 ");
		if((sensor_byte & 0x40) != 0)
			res = res.concat(" B4S1 ");
		if((sensor_byte & 0x20) != 0)
			res = res.concat(" B3S2 ");
		if((sensor_byte & 0x10) != 0)
			res = res.concat(" B3S1 ");
		if((sensor_byte & 0x08) != 0)
			res = res.concat(" B2S2 ");
		if((sensor_byte & 0x04) != 0)
			res = res.concat(" B2S1 ");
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
		return AvailableCommandNames.OXIGEN_SENSOR_PRESENCE2.getValue();
	}
}
