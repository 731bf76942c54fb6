/*
 * Sends the mode 01 PID 00 query and turns the four-byte reply into a list of PID names from
 * P01_00 to P01_20. performCalculations copies buffer entries 2 to 5 into four int fields. Every
 * later query reads only those fields, so until it succeeds they report zeros. getListPids walks
 * each byte from its high bit to its low bit, so bit 7 of the first byte stands for the lowest PID
 * of the range.
 */
package en.going2mobile.obd.commands;

import en.going2mobile.obd.enums.AvailableCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.exceptions.NoDataException;

import java.util.ArrayList;

public class GetAvailableObdCommand extends ObdCommand {
	/**
	 * Bitmask bytes in reply order; each stays zero until performCalculations gets a long enough
	 * buffer.
	 */
	private int first_byte = 0;
	private int second_byte = 0;
	private int third_byte = 0;
	private int fourth_byte = 0;
	/**
	 * Replaced by a fresh list on every getListPids call; a list returned earlier is left as it
	 * was.
	 */
	private ArrayList<String> cmdNames;

	/**
	 * Default ctor.
	 */
	public GetAvailableObdCommand() {
		// Mode 01, PID 00 command text handed to ObdCommand.
		super("01 00");
	}

	/**
	 * Copy ctor.
	 *
	 * @param other
	 */
	public GetAvailableObdCommand(final GetAvailableObdCommand other) {
		// Only ObdCommand state goes through super; the four byte fields of the copy start at
		// zero.
		super(other);
	}

	@Override
	protected void performCalculations() {
		// Six entries are needed, the two skipped ones plus four bitmask bytes; a shorter buffer
		// throws before any field is written, so values from an earlier reply stay in place.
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
		// Bytes print as decimal, so a reply ending BE 1F A8 13 gives "190 31 168 19".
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
		// Bit 0 of the fourth byte is the bit getListPids maps to P01_20; a fourth byte of 19
		// (0001 0011) gives true.
		return (this.fourth_byte & (1 << 0)) != 0; // is 32th bit set?
	}

	public ArrayList<String> getListPids() {
		cmdNames =  new ArrayList<String>();
		// P01_00 is added unconditionally, so the list is never empty, even when all four bytes
		// are zero.
		cmdNames.add(AvailableCommand.P01_00.getValue());
		// For a first byte of 0xBE (1011 1110), bits 7, 5, 4, 3, 2 and 1 are set, adding P01_01
		// and P01_03 to P01_07 and skipping P01_02 and P01_08.
		if ((this.first_byte & (1 << 7)) != 0) {
			cmdNames.add(AvailableCommand.P01_01.getValue());
		}
		if ((this.first_byte & (1 << 6)) != 0) {
			cmdNames.add(AvailableCommand.P01_02.getValue());
		}
		if ((this.first_byte & (1 << 5)) != 0) {
			cmdNames.add(AvailableCommand.P01_03.getValue());
		}
		if ((this.first_byte & (1 << 4)) != 0) {
			cmdNames.add(AvailableCommand.P01_04.getValue());
		}
		if ((this.first_byte & (1 << 3)) != 0) {
			cmdNames.add(AvailableCommand.P01_05.getValue());
		}
		if ((this.first_byte & (1 << 2)) != 0) {
			cmdNames.add(AvailableCommand.P01_06.getValue());

		}
		if ((this.first_byte & (1 << 1)) != 0) {
			cmdNames.add(AvailableCommand.P01_07.getValue());
		}
		if ((this.first_byte & (1 << 0)) != 0) {
			cmdNames.add(AvailableCommand.P01_08.getValue());
		}
		// The second, third and fourth bytes continue the same high-bit-first order with P01_09 to
		// P01_10, P01_11 to P01_18 and P01_19 to P01_20.
		if ((this.second_byte & (1 << 7)) != 0) {
			cmdNames.add(AvailableCommand.P01_09.getValue());
		}
		
		if ((this.second_byte & (1 << 6)) != 0) {
			cmdNames.add(AvailableCommand.P01_0A.getValue());
		}
		if ((this.second_byte & (1 << 5)) != 0) {
			cmdNames.add(AvailableCommand.P01_0B.getValue());
		}
		if ((this.second_byte & (1 << 4)) != 0) {
			cmdNames.add(AvailableCommand.P01_0C.getValue());
		}
		if ((this.second_byte & (1 << 3)) != 0) {
			cmdNames.add(AvailableCommand.P01_0D.getValue());
		}
		if ((this.second_byte & (1 << 2)) != 0) {
			cmdNames.add(AvailableCommand.P01_0E.getValue());
		}
		if ((this.second_byte & (1 << 1)) != 0) {
			cmdNames.add(AvailableCommand.P01_0F.getValue());
		}
		if ((this.second_byte & (1 << 0)) != 0) {
			cmdNames.add(AvailableCommand.P01_10.getValue());
		}
		
		if ((this.third_byte & (1 << 7)) != 0) {
			cmdNames.add(AvailableCommand.P01_11.getValue());

		}
		if ((this.third_byte & (1 << 6)) != 0) {
			cmdNames.add(AvailableCommand.P01_12.getValue());
		}
		if ((this.third_byte & (1 << 5)) != 0) {
			cmdNames.add(AvailableCommand.P01_13.getValue());
		}
		if ((this.third_byte & (1 << 4)) != 0) {
			cmdNames.add(AvailableCommand.P01_14.getValue());
		}
		if ((this.third_byte & (1 << 3)) != 0) {
			cmdNames.add(AvailableCommand.P01_15.getValue());
		}
		if ((this.third_byte & (1 << 2)) != 0) {
			cmdNames.add(AvailableCommand.P01_16.getValue());
		}
		
		if ((this.third_byte & (1 << 1)) != 0) {
			cmdNames.add(AvailableCommand.P01_17.getValue());
		}
		if ((this.third_byte & (1 << 0)) != 0) {
			cmdNames.add(AvailableCommand.P01_18.getValue());
		}
		
		if ((this.fourth_byte & (1 << 7)) != 0) {
			cmdNames.add(AvailableCommand.P01_19.getValue());
		}
		if ((this.fourth_byte & (1 << 6)) != 0) {
			cmdNames.add(AvailableCommand.P01_1A.getValue());
		}
		if ((this.fourth_byte & (1 << 5)) != 0) {
			cmdNames.add(AvailableCommand.P01_1B.getValue());
		}
		if ((this.fourth_byte & (1 << 4)) != 0) {
			cmdNames.add(AvailableCommand.P01_1C.getValue());
		}
		if ((this.fourth_byte & (1 << 3)) != 0) {
			cmdNames.add(AvailableCommand.P01_1D.getValue());
		}
		if ((this.fourth_byte & (1 << 2)) != 0) {
			cmdNames.add(AvailableCommand.P01_1E.getValue());
		}
		if ((this.fourth_byte & (1 << 1)) != 0) {
			cmdNames.add(AvailableCommand.P01_1F.getValue());
		}
		if ((this.fourth_byte & (1 << 0)) != 0) {
			cmdNames.add(AvailableCommand.P01_20.getValue());
		}
		return cmdNames;
	}

	public boolean isAvailableMoreCommands() {

		// Same test and result as hasNextPIDS for the same state.
		return (this.fourth_byte & (1 << 0)) != 0; // is 32th bit set?

	}

	@Override
	public String getName() {
		return AvailableCommandNames.GET_CMDS.getValue();
	}
}
