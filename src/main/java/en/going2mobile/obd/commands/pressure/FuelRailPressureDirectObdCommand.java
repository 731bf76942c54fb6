package en.going2mobile.obd.commands.pressure;

import en.going2mobile.obd.commands.base.PressureObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * FuelRailPressureDirectObdCommand class.
 * </p>
 * 
 * 
 */
public class FuelRailPressureDirectObdCommand extends PressureObdCommand {

	/**
	 * <p>
	 * Constructor for FuelRailPressureDirectObdCommand.
	 * </p>
	 */
	public FuelRailPressureDirectObdCommand() {
		super("01 23");
	}

	/**
	 * <p>
	 * Constructor for FuelRailPressureDirectObdCommand.
	 * </p>
	 * 
	 * @param other
	 *          a {@link en.going2mobile.obd.commands.pressure.FuelRailPressureDirectObdCommand} object.
	 */
	public FuelRailPressureDirectObdCommand(FuelRailPressureDirectObdCommand other) {
		super(other);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.base.PressureObdCommand#preparePressureValue()
	 */
	/** {@inheritDoc} */
	@Override
	protected final double preparePressureValue() {
		// Same scaling as the absolute rail pressure: the 16-bit value times 10 gives a range of
		// 0..655350.
		return (buffer.get(2).intValue() * 256 + buffer.get(3).intValue()) * 10;
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getName()
	 */
	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.FUEL_RAIL_PRESSURE_DIRECT.getValue();
	}
}
