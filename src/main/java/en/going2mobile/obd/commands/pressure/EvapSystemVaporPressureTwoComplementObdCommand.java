package en.going2mobile.obd.commands.pressure;

import en.going2mobile.obd.commands.base.PressureObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * EvapSystemVaporPressureTwoComplementObdCommand class.
 * </p>
 * 
 * 
 */
public class EvapSystemVaporPressureTwoComplementObdCommand extends PressureObdCommand {

	/**
	 * <p>
	 * Constructor for EvapSystemVaporPressureTwoComplementObdCommand.
	 * </p>
	 */
	public EvapSystemVaporPressureTwoComplementObdCommand() {
		super("01 32");
	}

	/**
	 * <p>
	 * Constructor for EvapSystemVaporPressureTwoComplementObdCommand.
	 * </p>
	 * 
	 * @param other
	 *          a {@link en.going2mobile.obd.commands.pressure.EvapSystemVaporPressureTwoComplementObdCommand} object.
	 */
	public EvapSystemVaporPressureTwoComplementObdCommand(EvapSystemVaporPressureTwoComplementObdCommand other) {
		super(other);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.base.PressureObdCommand#preparePressureValue()
	 */
	/** {@inheritDoc} */
	@Override
	protected final double preparePressureValue() {
		// Integer division by 4 drops the low two bits before the sign check.
		int value = (buffer.get(2).intValue() * 256 + buffer.get(3).intValue()) / 4;
		// The raw value divided by 4 lies in 0..16383, and values above 8192 wrap to negative. For
		// example, 0xFFFC gives 16383 and returns -1. Exactly 8192 stays positive.
		if (value > 8192) {
			return value - 16384;
		}
		return value;
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getName()
	 */
	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.EVAP_SYSTEM_VAPOR_TWO_COMPLEMENT.getValue();
	}
}
