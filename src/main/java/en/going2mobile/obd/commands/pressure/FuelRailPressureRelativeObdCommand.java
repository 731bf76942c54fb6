package en.going2mobile.obd.commands.pressure;

import en.going2mobile.obd.commands.base.PressureObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * FuelRailPressureRelativeObdCommand class.
 * </p>
 * 
 * 
 */
public class FuelRailPressureRelativeObdCommand extends PressureObdCommand {

	/**
	 * <p>
	 * Constructor for FuelRailPressureRelativeObdCommand.
	 * </p>
	 */
	public FuelRailPressureRelativeObdCommand() {
		super("01 22");
	}

	/**
	 * <p>
	 * Constructor for FuelRailPressureRelativeObdCommand.
	 * </p>
	 * 
	 * @param other
	 *          a {@link en.going2mobile.obd.commands.pressure.FuelRailPressureRelativeObdCommand} object.
	 */
	public FuelRailPressureRelativeObdCommand(FuelRailPressureRelativeObdCommand other) {
		super(other);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.base.PressureObdCommand#preparePressureValue()
	 */
	/** {@inheritDoc} */
	@Override
	protected final double preparePressureValue() {
		// Multiplying by 0.079 gives a range of 0..about 5177.2. Casting to float drops precision
		// before the result widens back to double.
		return (float) ((buffer.get(2).intValue() * 256 + buffer.get(3).intValue()) * 0.079d);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getName()
	 */
	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.FUEL_RAIL_PRESSURE_RELATIVE.getValue();
	}
}
