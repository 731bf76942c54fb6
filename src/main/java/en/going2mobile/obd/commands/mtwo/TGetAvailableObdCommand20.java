/*
 * Queries mode 02 PID 20 and keeps the four reply bytes as the support mask for the next 32 PIDs.
 * getList reports only fuel level, distance since codes were cleared and barometric pressure. Bit
 * 0 of byte D says whether the PID 40 window follows.
 */
package en.going2mobile.obd.commands.mtwo;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.exceptions.NoDataException;

import java.util.ArrayList;

public class TGetAvailableObdCommand20 extends ObdCommand {
	private ArrayList<String> cmdNames;
	
	private int first_byte = 0;
	private int second_byte = 0;
	private int third_byte = 0;
	private int fourth_byte = 0;
	
	public TGetAvailableObdCommand20() {
		super("02 20");
	}

	public TGetAvailableObdCommand20(TGetAvailableObdCommand20 other) {
		super(other);
	}	

	@Override
	protected void performCalculations(){
		// Needs six buffered bytes; a shorter reply throws NoDataException and leaves the mask
		// bytes unchanged.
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
		// Builds a new list on each call. Bytes A and D add no names, and only three bits are
		// checked, so any other set bit is ignored.
		cmdNames = new ArrayList<String>();
		//byte 1
		//nothing
		//byte 2
		if ((second_byte & 0x02) != 0) { 
			cmdNames.add(AvailableCommandNames.FUEL_LEVEL.getValue());
		}
		//byte 3
		if ((third_byte & 0x80) != 0) { 
			cmdNames.add(AvailableCommandNames.DISTANCE_TRAVELED_AFTER_CODES_CLEARED.getValue());
		}
		if ((third_byte & 0x20) != 0) { 
			cmdNames.add(AvailableCommandNames.BAROMETRIC_PRESSURE.getValue());
		}		
		return cmdNames;
	}	
	
	public boolean isAvailableMoreCommands() {
		// Same bit as hasNextPIDS.
		return ((fourth_byte & 1) != 0);
	}
	
	@Override
	public String getName() {
		return AvailableCommandNames.GET_CMDS20.getValue();
	}

}
