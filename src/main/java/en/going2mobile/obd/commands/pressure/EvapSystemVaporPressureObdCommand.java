package en.going2mobile.obd.commands.pressure;

import en.going2mobile.obd.commands.base.PressureObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * <p>
 * EvapSystemVaporPressureObdCommand class.
 * </p>
 * 
 * 
 */
public class EvapSystemVaporPressureObdCommand extends PressureObdCommand {

	/**
	 * <p>
	 * Constructor for EvapSystemVaporPressureObdCommand.
	 * </p>
	 */
	public EvapSystemVaporPressureObdCommand() {
		super("01 54");
	}

	/**
	 * <p>
	 * Constructor for EvapSystemVaporPressureObdCommand.
	 * </p>
	 * 
	 * @param other
	 *          a {@link en.going2mobile.obd.commands.pressure.EvapSystemVaporPressureObdCommand} object.
	 */
	public EvapSystemVaporPressureObdCommand(EvapSystemVaporPressureObdCommand other) {
		super(other);
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.base.PressureObdCommand#preparePressureValue()
	 */
	/** {@inheritDoc} */
	@Override
	protected final double preparePressureValue() {
		// The 16-bit value is offset by 32767, so 0x7FFF reads as 0, 0x0000 as -32767 and 0xFFFF
		// as 32768.
		return (buffer.get(2).intValue() * 256 + buffer.get(3).intValue()) - 32767;
	}

	/* (non-Javadoc)
	 * @see en.going2mobile.obd.commands.ObdCommand#getName()
	 */
	/** {@inheritDoc} */
	@Override
	public String getName() {
		return AvailableCommandNames.EVAP_SYSTEM_VAPOR.getValue();
	}
}
