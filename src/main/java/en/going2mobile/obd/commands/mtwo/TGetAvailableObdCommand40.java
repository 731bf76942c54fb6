/*
 * Queries mode 02 PID 40 and stores the four reply bytes as a support mask. getList names four
 * commands from it, using the same bit checks as NGetAvailableObdCommand.getList, and bit 0 of
 * byte D flags a further window.
 */
package en.going2mobile.obd.commands.mtwo;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.exceptions.NoDataException;

import java.util.ArrayList;

public class TGetAvailableObdCommand40 extends ObdCommand {
	private ArrayList<String> cmdNames;
	
	private int first_byte = 0;
	private int second_byte = 0;
	private int third_byte = 0;
	private int fourth_byte = 0;
	
	public TGetAvailableObdCommand40() {
		super("02 40");
	}

	/**
	 * The mask bytes in the copy start at 0 until performCalculations runs.
	 */
	public TGetAvailableObdCommand40(TGetAvailableObdCommand40 other) {
		super(other);
	}	

	@Override
	protected void performCalculations(){
		// At least six buffered bytes are needed; otherwise NoDataException carries the command
		// and the raw reply.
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
		return ((fourth_byte & 1) != 0);
	}
	
	public ArrayList<String> getList() {
		// Builds a fresh list on each call, in bit order. For example, byte A 0x14 with the other
		// bytes 0 yields EQUIV_RATIO, then AMBIENT_AIR_TEMP.
		cmdNames = new ArrayList<String>();
		//byte 1		
		if ((first_byte & 0x10) != 0) { 
			cmdNames.add(AvailableCommandNames.EQUIV_RATIO.getValue());
		}
		if ((first_byte & 0x04) != 0) { 
			cmdNames.add(AvailableCommandNames.AMBIENT_AIR_TEMP.getValue());
		}		
		//byte 2
		//nothing
		//byte 3
		if ((third_byte & 0x80) != 0) { 
			cmdNames.add(AvailableCommandNames.FUEL_TYPE.getValue());
		}		
		//byte 4
		if ((fourth_byte & 0x04) != 0) { 
			cmdNames.add(AvailableCommandNames.FUEL_CONSUMPTION.getValue());
		}		
		return cmdNames;
	}	
	
	public boolean isAvailableMoreCommands() {
		return ((fourth_byte & 1) != 0);
	}
	
	@Override
	public String getName() {
		// Reports the same GET_CMDS20 name as TGetAvailableObdCommand20.
		return AvailableCommandNames.GET_CMDS20.getValue();
	}

}
