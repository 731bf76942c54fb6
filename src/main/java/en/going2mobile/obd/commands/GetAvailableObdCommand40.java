/*
 * Sends the mode 01 PID 40 query and decodes its four-byte reply into PID names P01_41 to P01_60.
 * performCalculations copies buffer entries 2 to 5 into four fields that stay zero until a reply
 * of six or more entries arrives. getListPids maps the 32 bits, high bit of the first byte first,
 * to consecutive names. hasNextPIDS and isAvailableMoreCommands both report bit 0 of the fourth
 * byte, which stands for P01_60, the query of the next range command.
 */
package en.going2mobile.obd.commands;

import en.going2mobile.obd.enums.AvailableCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.exceptions.NoDataException;

import java.util.ArrayList;

public class GetAvailableObdCommand40 extends ObdCommand {
	/**
	 * Reply bitmask bytes; zero before a successful performCalculations or in a fresh copy.
	 */
	private int first_byte = 0;
	private int second_byte = 0;
	private int third_byte = 0;
	private int fourth_byte = 0;
	/**
	 * Assigned a new list by each getListPids call; no other method here reads it.
	 */
	private ArrayList<String> cmdNames;

	/**
	 * Default ctor.
	 */
	public GetAvailableObdCommand40() {
		// Mode 01, PID 40 command text passed to ObdCommand.
		super("01 40");
	}

	/**
	 * Copy ctor.
	 *
	 * @param other
	 */
	public GetAvailableObdCommand40(final GetAvailableObdCommand40 other) {
		// Copies ObdCommand state only; the byte fields of the new object begin at zero.
		super(other);
	}

	@Override
	protected void performCalculations() {
		// Fewer than six entries throws before any field changes, so a failed reply keeps the
		// previous bitmask.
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
		// For bytes 0x40, 0x00, 0x00, 0x00 the result is "64 0 0 0".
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
		// Tests the bit for PID 60 directly, so getListPids need not run first.
		return (this.fourth_byte & (1 << 0)) != 0;
	}

	public ArrayList<String> getListPids() {
		// Every call builds a fresh list from the current bytes, so calling it twice gives equal,
		// separate lists.
		cmdNames =  new ArrayList<String>();
		
		// A first byte of 0x40 (0100 0000) fails this test and passes the next, so only P01_42
		// comes from it.
		if ((this.first_byte & (1 << 7)) != 0) {
			cmdNames.add(AvailableCommand.P01_41.getValue());
		}
		if ((this.first_byte & (1 << 6)) != 0) {
			cmdNames.add(AvailableCommand.P01_42.getValue());
		}
		if ((this.first_byte & (1 << 5)) != 0) {
			cmdNames.add(AvailableCommand.P01_43.getValue());
		}
		if ((this.first_byte & (1 << 4)) != 0) {
			cmdNames.add(AvailableCommand.P01_44.getValue());
		}
		if ((this.first_byte & (1 << 3)) != 0) {
			cmdNames.add(AvailableCommand.P01_45.getValue());
		}
		if ((this.first_byte & (1 << 2)) != 0) {
			cmdNames.add(AvailableCommand.P01_46.getValue());

		}
		if ((this.first_byte & (1 << 1)) != 0) {
			cmdNames.add(AvailableCommand.P01_47.getValue());
		}
		if ((this.first_byte & (1 << 0)) != 0) {
			cmdNames.add(AvailableCommand.P01_48.getValue());
		}
		// The second byte covers P01_49 to P01_50, high bit first.
		if ((this.second_byte & (1 << 7)) != 0) {
			cmdNames.add(AvailableCommand.P01_49.getValue());
		}
		
		if ((this.second_byte & (1 << 6)) != 0) {
			cmdNames.add(AvailableCommand.P01_4A.getValue());
		}
		if ((this.second_byte & (1 << 5)) != 0) {
			cmdNames.add(AvailableCommand.P01_4B.getValue());
		}
		if ((this.second_byte & (1 << 4)) != 0) {
			cmdNames.add(AvailableCommand.P01_4C.getValue());
		}
		if ((this.second_byte & (1 << 3)) != 0) {
			cmdNames.add(AvailableCommand.P01_4D.getValue());
		}
		if ((this.second_byte & (1 << 2)) != 0) {
			cmdNames.add(AvailableCommand.P01_4E.getValue());
		}
		if ((this.second_byte & (1 << 1)) != 0) {
			cmdNames.add(AvailableCommand.P01_4F.getValue());
		}
		if ((this.second_byte & (1 << 0)) != 0) {
			cmdNames.add(AvailableCommand.P01_50.getValue());
		}
		
		// The third byte covers P01_51 to P01_58 in the same order.
		if ((this.third_byte & (1 << 7)) != 0) {
			cmdNames.add(AvailableCommand.P01_51.getValue());

		}
		if ((this.third_byte & (1 << 6)) != 0) {
			cmdNames.add(AvailableCommand.P01_52.getValue());
		}
		if ((this.third_byte & (1 << 5)) != 0) {
			cmdNames.add(AvailableCommand.P01_53.getValue());
		}
		if ((this.third_byte & (1 << 4)) != 0) {
			cmdNames.add(AvailableCommand.P01_54.getValue());
		}
		if ((this.third_byte & (1 << 3)) != 0) {
			cmdNames.add(AvailableCommand.P01_55.getValue());
		}
		if ((this.third_byte & (1 << 2)) != 0) {
			cmdNames.add(AvailableCommand.P01_56.getValue());
		}
		
		if ((this.third_byte & (1 << 1)) != 0) {
			cmdNames.add(AvailableCommand.P01_57.getValue());
		}
		if ((this.third_byte & (1 << 0)) != 0) {
			cmdNames.add(AvailableCommand.P01_58.getValue());
		}
		
		// The fourth byte covers P01_59 to P01_60; with every bit of every byte clear, the method
		// returns an empty list.
		if ((this.fourth_byte & (1 << 7)) != 0) {
			cmdNames.add(AvailableCommand.P01_59.getValue());
		}
		if ((this.fourth_byte & (1 << 6)) != 0) {
			cmdNames.add(AvailableCommand.P01_5A.getValue());
		}
		if ((this.fourth_byte & (1 << 5)) != 0) {
			cmdNames.add(AvailableCommand.P01_5B.getValue());
		}
		if ((this.fourth_byte & (1 << 4)) != 0) {
			cmdNames.add(AvailableCommand.P01_5C.getValue());
		}
		if ((this.fourth_byte & (1 << 3)) != 0) {
			cmdNames.add(AvailableCommand.P01_5D.getValue());
		}
		if ((this.fourth_byte & (1 << 2)) != 0) {
			cmdNames.add(AvailableCommand.P01_5E.getValue());
		}
		if ((this.fourth_byte & (1 << 1)) != 0) {
			cmdNames.add(AvailableCommand.P01_5F.getValue());
		}
		// Bit 0 here is the same bit both next-range checks read.
		if ((this.fourth_byte & (1 << 0)) != 0) {
			cmdNames.add(AvailableCommand.P01_60.getValue());
		}
		return cmdNames;
	}

	public boolean isAvailableMoreCommands() {

		// Tests bit 0 of the fourth byte directly, so it works before
		// getListPids has run.
		return (this.fourth_byte & (1 << 0)) != 0; // is 32th bit set?

	}

	@Override
	public String getName() {
		// Returns the same name as getName of the PID 20 command, GET_CMDS20.
		return AvailableCommandNames.GET_CMDS20.getValue();
	}
}
