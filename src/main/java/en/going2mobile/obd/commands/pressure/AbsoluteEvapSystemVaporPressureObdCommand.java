package en.going2mobile.obd.commands.pressure;

import en.going2mobile.obd.commands.base.PressureObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * AbsoluteEvapSystemVaporPressureObdCommand class.
 * </p>
 * 
 * 
 */
public class AbsoluteEvapSystemVaporPressureObdCommand extends PressureObdCommand {

	/**
	 * <p>
	 * Constructor for AbsoluteEvapSystemVaporPressureObdCommand.
	 * </p>
	 */
	public AbsoluteEvapSystemVaporPressureObdCommand() {
		super("01 53");
	}

	/**
	 * <p>
	 * Constructor for AbsoluteEvapSystemVaporPressureObdCommand.
	 * </p>
	 * 
	 * @param other
	 *          a {@link en.going2mobile.obd.commands.pressure.AbsoluteEvapSystemVaporPressureObdCommand} object.
	 */
	public AbsoluteEvapSystemVaporPressureObdCommand(AbsoluteEvapSystemVaporPressureObdCommand other) {
		super(other);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.base.PressureObdCommand#preparePressureValue()
	 */
	/** {@inheritDoc} */
	@Override
	protected final double preparePressureValue() {
		// Bytes 2 and 3 form a 16-bit unsigned value divided by 200, giving a range of 0..327.675.
		// For example, 0x0190 (400) gives 2.0.
		return (buffer.get(2).intValue() * 256 + buffer.get(3).intValue()) / 200f;
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getName()
	 */
	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.ABSOLUTE_EVAP_SYSTEM_VAPOR.getValue();
	}
}
