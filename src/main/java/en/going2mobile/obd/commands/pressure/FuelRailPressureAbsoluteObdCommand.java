package en.going2mobile.obd.commands.pressure;

import en.going2mobile.obd.commands.base.PressureObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * FuelRailPressureAbsoluteObdCommand class.
 * </p>
 * 
 * 
 */
public class FuelRailPressureAbsoluteObdCommand extends PressureObdCommand {

	/**
	 * <p>
	 * Constructor for FuelRailPressureAbsoluteObdCommand.
	 * </p>
	 */
	public FuelRailPressureAbsoluteObdCommand() {
		super("01 59");
	}

	/**
	 * <p>
	 * Constructor for FuelRailPressureAbsoluteObdCommand.
	 * </p>
	 * 
	 * @param other
	 *          a {@link en.going2mobile.obd.commands.pressure.FuelRailPressureAbsoluteObdCommand} object.
	 */
	public FuelRailPressureAbsoluteObdCommand(FuelRailPressureAbsoluteObdCommand other) {
		super(other);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.base.PressureObdCommand#preparePressureValue()
	 */
	/** {@inheritDoc} */
	@Override
	protected final double preparePressureValue() {
		// The 16-bit value times 10 gives 0..655350, which fits in an int without overflow.
		return (buffer.get(2).intValue() * 256 + buffer.get(3).intValue()) * 10;
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getName()
	 */
	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.FUEL_RAIL_PRESSURE_ABSOLUTE.getValue();
	}
}
