/*
 * Sends mode 02 PID 00 and stores the four data bytes of the reply as a bit mask of supported PIDs
 * 01 to 20. Once performCalculations has filled the bytes, getList turns each set bit into a
 * command name, scanning from the high bit of byte A downward. hasNextPIDS reports whether the PID
 * 20 window can be queried next. Before that call every byte is 0, so getList returns an empty
 * list.
 */
package en.going2mobile.obd.commands.mtwo;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.exceptions.NoDataException;

import java.util.ArrayList;

public class TGetAvailableObdCommand extends ObdCommand {
	private ArrayList<String> cmdNames;
	
	/**
	 * Data bytes A to D of the reply; they stay 0 until performCalculations succeeds.
	 */
	private int first_byte = 0;
	private int second_byte = 0;
	private int third_byte = 0;
	private int fourth_byte = 0;
	
	public TGetAvailableObdCommand() {
		super("02 00");
	}

	/**
	 * The copy gets only what the base constructor copies, so its mask bytes start at 0.
	 */
	public TGetAvailableObdCommand(TGetAvailableObdCommand other) {
		super(other);
	}	

	@Override
	protected void performCalculations(){
		// Six buffered bytes are required: two echoed header bytes and four mask bytes. A shorter
		// reply throws NoDataException with the command and the raw text attached, and the mask
		// bytes are left as they were.
		if (buffer.size() > 5) {
			// ignore first two bytes (mode and PID) of the response
			this.first_byte = buffer.get(2);
			this.second_byte = buffer.get(3);
			this.third_byte = buffer.get(4);
			this.fourth_byte = buffer.get(5);
		} else {
			NoDataException e = new NoDataException();
			e.setCommand(cmd);
			e.isError(rawData);
			throw e;
		}
	}
	
	@Override
	public String getFormattedResult() {
		// Each mask byte appears in decimal, for example "190 31 168 19".
		return String.format("%d %d %d %d", getFirstByte(), getSecondByte(),
				getThirdByte(),getFourthByte());
	}

	public int getFirstByte() {
		return first_byte;
	}
	
	public int getSecondByte() {
		return second_byte;
	}
	
	public int getThirdByte() {
		return third_byte;
	}
	
	public int getFourthByte() {
		return fourth_byte;
	}	
	
	public boolean hasNextPIDS() {
		// Bit 0 of byte D stands for PID 20, the next availability query.
		return ((fourth_byte & 1) != 0);
	}
	
	public ArrayList<String> getList() {
		// Builds a fresh list on each call, ordered by bit. For example, byte A 0xA0 starts the
		// list with DTC_NUMBER, then FUEL_SYSTEM_STATUS.
		cmdNames = new ArrayList<String>();
		//byte 1
		if ((first_byte & 0x80) != 0) { 
			cmdNames.add(AvailableCommandNames.DTC_NUMBER.getValue());
		}
		if ((first_byte & 0x40) != 0) { 
			cmdNames.add(AvailableCommandNames.FREEZE_DTC.getValue());
		}		
		if ((first_byte & 0x20) != 0) { 
			cmdNames.add(AvailableCommandNames.FUEL_SYSTEM_STATUS.getValue());
		}
		if ((first_byte & 0x10) != 0) { 
			cmdNames.add(AvailableCommandNames.ENGINE_LOAD.getValue());
		}
		if ((first_byte & 0x08) != 0) { 
			cmdNames.add(AvailableCommandNames.ENGINE_COOLANT_TEMP.getValue());
		}
		if ((first_byte & 0x04) != 0) { 
			cmdNames.add(AvailableCommandNames.SHORT_TERM_FUEL_B1.getValue());
		}
		if ((first_byte & 0x02) != 0) { 
			cmdNames.add(AvailableCommandNames.LONG_TERM_FUEL_B1.getValue());
		}
		if ((first_byte & 0x01) != 0) { 
			cmdNames.add(AvailableCommandNames.SHORT_TERM_FUEL_B2.getValue());
		}
		//byte 2
		if ((second_byte & 0x80) != 0) { 
			// Byte B bits, from high to low, continue the same scheme for the next eight PIDs.
			cmdNames.add(AvailableCommandNames.LONG_TERM_FUEL_B2.getValue());
		}
		if ((second_byte & 0x40) != 0) { 
			cmdNames.add(AvailableCommandNames.FUEL_PRESSURE.getValue());
		}
		if ((second_byte & 0x20) != 0) { 
			cmdNames.add(AvailableCommandNames.INTAKE_MANIFOLD_PRESSURE.getValue());
		}
		if ((second_byte & 0x10) != 0) { 
			cmdNames.add(AvailableCommandNames.ENGINE_RPM.getValue());
		}
		if ((second_byte & 0x08) != 0) { 
			cmdNames.add(AvailableCommandNames.SPEED.getValue());
		}
		if ((second_byte & 0x04) != 0) { 
			cmdNames.add(AvailableCommandNames.TIMING_ADVANCE.getValue());
		}
		if ((second_byte & 0x02) != 0) { 
			cmdNames.add(AvailableCommandNames.AIR_INTAKE_TEMP.getValue());
		}
		if ((second_byte & 0x01) != 0) { 
			cmdNames.add(AvailableCommandNames.MAF.getValue());
		}
		//byte 3
		if ((third_byte & 0x80) != 0) { 
			cmdNames.add(AvailableCommandNames.THROTTLE_POS.getValue());
		}
		if ((third_byte & 0x40) != 0) { 
			cmdNames.add(AvailableCommandNames.SECONDARY_AIR_STATUS.getValue());
		}
		if ((third_byte & 0x20) != 0) { 
			cmdNames.add(AvailableCommandNames.OXIGEN_SENSOR_PRESENCE1.getValue());
		}
		if ((third_byte & 0x10) != 0) { 
			cmdNames.add(AvailableCommandNames.B1S1_OXYGEN_VOLTAGE_SHORT_FUEL.getValue());
		}
		if ((third_byte & 0x08) != 0) { 
			cmdNames.add(AvailableCommandNames.B1S2_OXYGEN_VOLTAGE_SHORT_FUEL.getValue());
		}
		if ((third_byte & 0x04) != 0) { 
			cmdNames.add(AvailableCommandNames.B1S3_OXYGEN_VOLTAGE_SHORT_FUEL.getValue());
		}
		if ((third_byte & 0x02) != 0) { 
			cmdNames.add(AvailableCommandNames.B1S4_OXYGEN_VOLTAGE_SHORT_FUEL.getValue());
		}
		if ((third_byte & 0x01) != 0) { 
			cmdNames.add(AvailableCommandNames.B2S1_OXYGEN_VOLTAGE_SHORT_FUEL.getValue());
		}		
		//byte 4
		if ((fourth_byte & 0x80) != 0) { 
			cmdNames.add(AvailableCommandNames.B2S2_OXYGEN_VOLTAGE_SHORT_FUEL.getValue());
		}
		if ((fourth_byte & 0x40) != 0) { 
			cmdNames.add(AvailableCommandNames.B2S3_OXYGEN_VOLTAGE_SHORT_FUEL.getValue());
		}
		if ((fourth_byte & 0x20) != 0) { 
			cmdNames.add(AvailableCommandNames.B2S4_OXYGEN_VOLTAGE_SHORT_FUEL.getValue());
		}
		if ((fourth_byte & 0x10) != 0) { 
			cmdNames.add(AvailableCommandNames.OBD_STANDARD.getValue());
		}
		if ((fourth_byte & 0x08) != 0) { 
			cmdNames.add(AvailableCommandNames.OXIGEN_SENSOR_PRESENCE2.getValue());
		}
		if ((fourth_byte & 0x04) != 0) { 
			cmdNames.add(AvailableCommandNames.AUXILIAR_INPUT_STATUS.getValue());
		}
		if ((fourth_byte & 0x02) != 0) { 
			cmdNames.add(AvailableCommandNames.ENGINE_RUNTIME.getValue());
		}
		// Bit 0x01 of byte D is left out here; hasNextPIDS and isAvailableMoreCommands read it
		// instead.
		return cmdNames;
	}	
	
	public boolean isAvailableMoreCommands() {
		// Identical to hasNextPIDS.
		return ((fourth_byte & 1) != 0);
	}
	
	@Override
	public String getName() {
		return AvailableCommandNames.GET_CMDS.getValue();
	}

}
