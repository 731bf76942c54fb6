package en.going2mobile.obd.commands.control;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

/**
 * Obtains the status of the AUX digital input
 * 
 */
public class AuxiliarInputStatusObdCommand extends ObdCommand {

	private int sensor_byte = 0;
	private boolean active = false;

	public AuxiliarInputStatusObdCommand() {
		super("01 1E");
	}

	/**
	 * @param other
	 */
	public AuxiliarInputStatusObdCommand(AuxiliarInputStatusObdCommand other) {
		super(other);
	}

    /**
     * Only bit 7 of byte 2 is tested, so 0x80 and 0xFF both count as active and the lower seven
     * bits are ignored.
     */
    @Override
    protected void performCalculations() {
    	sensor_byte = buffer.get(2).intValue();
    	active = (sensor_byte & 0x80) != 0;
      }
    
    @Override
    public String getFormattedResult() {
        return active ? "Active" : "Non active";
    }

    /**
     * True only while the latest parsed response has bit 7 set.
     */
    public boolean getActive() {
    	return active;
    }
    
	@Override
	public String getName() {
		return AvailableCommandNames.AUXILIAR_INPUT_STATUS.getValue();
	}
}
