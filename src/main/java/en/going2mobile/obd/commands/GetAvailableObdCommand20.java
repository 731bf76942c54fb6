/*
 * Sends the mode 01 PID 20 query and turns the four-byte reply into PID names P01_21 to P01_40. It
 * follows the pattern of the PID 00 command. performCalculations stores buffer entries 2 to 5 in
 * four fields, and getListPids, getFormattedResult and the next-range checks only read them.
 * Unlike the PID 00 command, nothing is added unconditionally, so an all-zero reply yields an
 * empty list.
 */
package en.going2mobile.obd.commands;

import en.going2mobile.obd.enums.AvailableCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.exceptions.NoDataException;

import java.util.ArrayList;

public class GetAvailableObdCommand20 extends ObdCommand {
	/**
	 * Hold the reply bitmask in order; zero until performCalculations runs on a buffer of six or
	 * more entries.
	 */
	private int first_byte = 0;
	private int second_byte = 0;
	private int third_byte = 0;
	private int fourth_byte = 0;
	/**
	 * Each getListPids call points this at a new list rather than clearing the old one.
	 */
	private ArrayList<String> cmdNames;

	/**
	 * Default ctor.
	 */
	public GetAvailableObdCommand20() {
		// Mode 01, PID 20 is the query whose support the PID 00 reply signals through P01_20.
		super("01 20");
	}

	/**
	 * Copy ctor.
	 *
	 * @param other
	 */
	public GetAvailableObdCommand20(final GetAvailableObdCommand20 other) {
		// The copy gets the ObdCommand state only; its byte fields are not taken from other.
		super(other);
	}

	@Override
	protected void performCalculations() {
		// The size check runs before any assignment, so a too-short reply throws and the old bytes
		// survive.
		if (buffer.size() < 6) {
			NoDataException e = new NoDataException();
			e.setCommand(cmd);
			e.isError(rawData);
			throw e;
		}

		// ignore first two bytes of the response
		this.first_byte = buffer.get(2);
		this.second_byte = buffer.get(3);
		this.third_byte = buffer.get(4);
		this.fourth_byte = buffer.get(5);
	}

	@Override
	public String getFormattedResult() {
		// With bytes 0x80, 0x00, 0x00, 0x01 the output is "128 0 0 1".
		return String.format("%d %d %d %d", this.getFirstByte(),
				this.getSecondByte(), this.getThirdByte(),
				this.getFourthByte());
	}

	public int getFirstByte() {
		return this.first_byte;
	}

	public int getSecondByte() {
		return this.second_byte;
	}

	public int getThirdByte() {
		return this.third_byte;
	}

	public int getFourthByte() {
		return this.fourth_byte;
	}

	public boolean hasNextPIDS() {
		// Reads the bit that getListPids turns into P01_40, which names the range query of the PID
		// 40 command.
		return (this.fourth_byte & (1 << 0)) != 0; // is 32th bit set?
	}

	public ArrayList<String> getListPids() {
		cmdNames =  new ArrayList<String>();
		
		// Bit 7 of the first byte is P01_21; a first byte of 0x80 adds only P01_21 from this byte.
		if ((this.first_byte & (1 << 7)) != 0) {
			cmdNames.add(AvailableCommand.P01_21.getValue());
		}
		if ((this.first_byte & (1 << 6)) != 0) {
			cmdNames.add(AvailableCommand.P01_22.getValue());
		}
		if ((this.first_byte & (1 << 5)) != 0) {
			cmdNames.add(AvailableCommand.P01_23.getValue());
		}
		if ((this.first_byte & (1 << 4)) != 0) {
			cmdNames.add(AvailableCommand.P01_24.getValue());
		}
		if ((this.first_byte & (1 << 3)) != 0) {
			cmdNames.add(AvailableCommand.P01_25.getValue());
		}
		if ((this.first_byte & (1 << 2)) != 0) {
			cmdNames.add(AvailableCommand.P01_26.getValue());

		}
		if ((this.first_byte & (1 << 1)) != 0) {
			cmdNames.add(AvailableCommand.P01_27.getValue());
		}
		if ((this.first_byte & (1 << 0)) != 0) {
			cmdNames.add(AvailableCommand.P01_28.getValue());
		}
		// Bit 7 of the second byte continues at P01_29, so each byte covers eight consecutive
		// PIDs, high bit first.
		if ((this.second_byte & (1 << 7)) != 0) {
			cmdNames.add(AvailableCommand.P01_29.getValue());
		}
		
		if ((this.second_byte & (1 << 6)) != 0) {
			cmdNames.add(AvailableCommand.P01_2A.getValue());
		}
		if ((this.second_byte & (1 << 5)) != 0) {
			cmdNames.add(AvailableCommand.P01_2B.getValue());
		}
		if ((this.second_byte & (1 << 4)) != 0) {
			cmdNames.add(AvailableCommand.P01_2C.getValue());
		}
		if ((this.second_byte & (1 << 3)) != 0) {
			cmdNames.add(AvailableCommand.P01_2D.getValue());
		}
		if ((this.second_byte & (1 << 2)) != 0) {
			cmdNames.add(AvailableCommand.P01_2E.getValue());
		}
		if ((this.second_byte & (1 << 1)) != 0) {
			cmdNames.add(AvailableCommand.P01_2F.getValue());
		}
		if ((this.second_byte & (1 << 0)) != 0) {
			cmdNames.add(AvailableCommand.P01_30.getValue());
		}
		
		// The third byte covers P01_31 to P01_38 and the fourth P01_39 to P01_40.
		if ((this.third_byte & (1 << 7)) != 0) {
			cmdNames.add(AvailableCommand.P01_31.getValue());

		}
		if ((this.third_byte & (1 << 6)) != 0) {
			cmdNames.add(AvailableCommand.P01_32.getValue());
		}
		if ((this.third_byte & (1 << 5)) != 0) {
			cmdNames.add(AvailableCommand.P01_33.getValue());
		}
		if ((this.third_byte & (1 << 4)) != 0) {
			cmdNames.add(AvailableCommand.P01_34.getValue());
		}
		if ((this.third_byte & (1 << 3)) != 0) {
			cmdNames.add(AvailableCommand.P01_35.getValue());
		}
		if ((this.third_byte & (1 << 2)) != 0) {
			cmdNames.add(AvailableCommand.P01_36.getValue());
		}
		
		if ((this.third_byte & (1 << 1)) != 0) {
			cmdNames.add(AvailableCommand.P01_37.getValue());
		}
		if ((this.third_byte & (1 << 0)) != 0) {
			cmdNames.add(AvailableCommand.P01_38.getValue());
		}
		
		if ((this.fourth_byte & (1 << 7)) != 0) {
			cmdNames.add(AvailableCommand.P01_39.getValue());
		}
		if ((this.fourth_byte & (1 << 6)) != 0) {
			cmdNames.add(AvailableCommand.P01_3A.getValue());
		}
		if ((this.fourth_byte & (1 << 5)) != 0) {
			cmdNames.add(AvailableCommand.P01_3B.getValue());
		}
		if ((this.fourth_byte & (1 << 4)) != 0) {
			cmdNames.add(AvailableCommand.P01_3C.getValue());
		}
		if ((this.fourth_byte & (1 << 3)) != 0) {
			cmdNames.add(AvailableCommand.P01_3D.getValue());
		}
		if ((this.fourth_byte & (1 << 2)) != 0) {
			cmdNames.add(AvailableCommand.P01_3E.getValue());
		}
		if ((this.fourth_byte & (1 << 1)) != 0) {
			cmdNames.add(AvailableCommand.P01_3F.getValue());
		}
		// The last bit tested is the one the next-range checks also use.
		if ((this.fourth_byte & (1 << 0)) != 0) {
			cmdNames.add(AvailableCommand.P01_40.getValue());
		}
		return cmdNames;
	}

	public boolean isAvailableMoreCommands() {

		// Gives the same answer as hasNextPIDS for the same bytes.
		return (this.fourth_byte & (1 << 0)) != 0; // is 32th bit set?

	}

	@Override
	public String getName() {
		// Returns the GET_CMDS20 entry of AvailableCommandNames.
		return AvailableCommandNames.GET_CMDS20.getValue();
	}
}
