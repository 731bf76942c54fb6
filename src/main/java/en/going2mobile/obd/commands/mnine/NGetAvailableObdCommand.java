/*
 * Sends mode 09 PID 00 and keeps the four data bytes of the reply as a 32-bit support mask.
 * performCalculations must run before the getters or list methods, because until then all four
 * bytes stay 0. getListPids turns each set bit into a mode 09 PID code, and getList turns a few
 * bits into command names. Bit 0 of the last byte marks whether more PIDs follow.
 */
package en.going2mobile.obd.commands.mnine;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.exceptions.NoDataException;

import java.util.ArrayList;

public class NGetAvailableObdCommand extends ObdCommand {
	private ArrayList<String> cmdNames;
	
	/**
	 * These hold data bytes A to D of the reply, most significant first; each bit stands for one
	 * PID after the requested one.
	 */
	private int first_byte = 0;
	private int second_byte = 0;
	private int third_byte = 0;
	private int fourth_byte = 0;
	
	public NGetAvailableObdCommand() {
		super("09 00");
	}
	
	/**
	 * The copy gets only what the base constructor copies, so its four mask bytes start at 0 until
	 * performCalculations runs again.
	 */
	public NGetAvailableObdCommand(NGetAvailableObdCommand other) {
		super(other);
	}		

	@Override
	protected void performCalculations(){
		// A usable reply needs at least six buffered bytes: the mode and PID echo plus four mask
		// bytes. A shorter reply throws NoDataException, which carries the command and the raw
		// text.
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
		// Each mask byte is printed in decimal; for example, 0xFF 0x80 0x00 0x01 gives "255 128 0
		// 1".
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
		// Bit 0 of byte D is the last PID in this 32-PID window (P09_20 in getListPids); when it
		// is set, another support query can follow.
		return ((fourth_byte & 1) != 0);
	}
	
	public ArrayList<String> getList() {
		// Uses the same four bit checks as TGetAvailableObdCommand40.getList and builds a new list
		// on each call.
		cmdNames = new ArrayList<String>();
		
		if ((first_byte & 0x10) != 0) { 				
			cmdNames.add(AvailableCommandNames.EQUIV_RATIO.getValue());
		}
		if ((first_byte & 0x04) != 0) { 				
			cmdNames.add(AvailableCommandNames.AMBIENT_AIR_TEMP.getValue());
		}
		
		if ((third_byte & 0x80) != 0) { 				
			cmdNames.add(AvailableCommandNames.FUEL_TYPE.getValue());
		}
		if ((fourth_byte & 0x04) != 0) { 				
			cmdNames.add(AvailableCommandNames.FUEL_CONSUMPTION.getValue());
		}		
		return cmdNames;
	}

	public ArrayList<String> getListPids() {
		// P09_00 is always added first. The bits are then scanned from 0x80 of byte A down to 0x01
		// of byte D, mapping in order to P09_01 through P09_20. Example: byte A 0x54 adds P09_02,
		// P09_04 and P09_06.
		cmdNames = new ArrayList<String>();
		//pids		
		cmdNames.add(AvailableCommand.P09_00.getValue());		
		
		if ((first_byte & 0x80) != 0) { 				
			cmdNames.add(AvailableCommand.P09_01.getValue());
		}
		if ((first_byte & 0x40) != 0) { 				
			cmdNames.add(AvailableCommand.P09_02.getValue());
		}
		if ((first_byte & 0x20) != 0) { 				
			cmdNames.add(AvailableCommand.P09_03.getValue());
		}
		if ((first_byte & 0x10) != 0) { 				
			cmdNames.add(AvailableCommand.P09_04.getValue());
		}
		if ((first_byte & 0x08) != 0) { 				
			cmdNames.add(AvailableCommand.P09_05.getValue());
		}
		if ((first_byte & 0x04) != 0) { 				
			cmdNames.add(AvailableCommand.P09_06.getValue());
		}
		if ((first_byte & 0x02) != 0) { 				
			cmdNames.add(AvailableCommand.P09_07.getValue());
		}
		if ((first_byte & 0x01) != 0) { 				
			cmdNames.add(AvailableCommand.P09_08.getValue());
		}
		
		// Byte B covers P09_09 to P09_10, byte C covers P09_11 to P09_18, and byte D covers P09_19
		// to P09_20.
		if ((second_byte & 0x80) != 0) { 				
			cmdNames.add(AvailableCommand.P09_09.getValue());
		}
		if ((second_byte & 0x40) != 0) { 				
			cmdNames.add(AvailableCommand.P09_0A.getValue());
		}
		if ((second_byte & 0x20) != 0) { 				
			cmdNames.add(AvailableCommand.P09_0B.getValue());
		}
		if ((second_byte & 0x10) != 0) { 				
			cmdNames.add(AvailableCommand.P09_0C.getValue());
		}
		if ((second_byte & 0x08) != 0) { 				
			cmdNames.add(AvailableCommand.P09_0D.getValue());
		}
		if ((second_byte & 0x04) != 0) { 				
			cmdNames.add(AvailableCommand.P09_0E.getValue());
		}
		if ((second_byte & 0x02) != 0) { 				
			cmdNames.add(AvailableCommand.P09_0F.getValue());
		}
		if ((second_byte & 0x01) != 0) { 				
			cmdNames.add(AvailableCommand.P09_10.getValue());
		}
		
		if ((third_byte & 0x80) != 0) { 				
			cmdNames.add(AvailableCommand.P09_11.getValue());
		}
		if ((third_byte & 0x40) != 0) { 				
			cmdNames.add(AvailableCommand.P09_12.getValue());
		}
		if ((third_byte & 0x20) != 0) { 				
			cmdNames.add(AvailableCommand.P09_13.getValue());
		}
		if ((third_byte & 0x10) != 0) { 				
			cmdNames.add(AvailableCommand.P09_14.getValue());
		}
		if ((third_byte & 0x08) != 0) { 				
			cmdNames.add(AvailableCommand.P09_15.getValue());
		}
		if ((third_byte & 0x04) != 0) { 				
			cmdNames.add(AvailableCommand.P09_16.getValue());
		}
		if ((third_byte & 0x02) != 0) { 				
			cmdNames.add(AvailableCommand.P09_17.getValue());
		}
		if ((third_byte & 0x01) != 0) { 				
			cmdNames.add(AvailableCommand.P09_18.getValue());
		}		
		
		if ((fourth_byte & 0x80) != 0) { 				
			cmdNames.add(AvailableCommand.P09_19.getValue());
		}
		if ((fourth_byte & 0x40) != 0) { 				
			cmdNames.add(AvailableCommand.P09_1A.getValue());
		}
		if ((fourth_byte & 0x20) != 0) { 				
			cmdNames.add(AvailableCommand.P09_1B.getValue());
		}
		if ((fourth_byte & 0x10) != 0) { 				
			cmdNames.add(AvailableCommand.P09_1C.getValue());
		}
		if ((fourth_byte & 0x08) != 0) { 				
			cmdNames.add(AvailableCommand.P09_1D.getValue());
		}
		if ((fourth_byte & 0x04) != 0) { 				
			cmdNames.add(AvailableCommand.P09_1E.getValue());
		}
		if ((fourth_byte & 0x02) != 0) { 				
			cmdNames.add(AvailableCommand.P09_1F.getValue());
		}
		if ((fourth_byte & 0x01) != 0) { 				
			cmdNames.add(AvailableCommand.P09_20.getValue());
		}	
		return cmdNames;
	}	
	
	/**
	 * Same test as hasNextPIDS.
	 */
	public boolean isAvailableMoreCommands() {
		return ((fourth_byte & 1) != 0);
	}
	
	@Override
	public String getName() {
		// Shares the GET_CMDS20 name used by TGetAvailableObdCommand20 and
		// TGetAvailableObdCommand40.
		return AvailableCommandNames.GET_CMDS20.getValue();
	}
}
