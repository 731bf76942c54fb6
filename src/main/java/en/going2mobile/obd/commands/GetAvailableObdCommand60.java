/*
 * Sends the mode 01 PID 60 query and decodes its four-byte reply into PID names P01_61 to P01_80.
 * performCalculations stores buffer entries 2 to 5 in four fields, and every other method reads
 * those fields, so results before it succeeds reflect zeros. Two decoders read the same bytes:
 * getListPids maps all 32 bits to PID names, while getList checks four single bits and returns
 * command names from AvailableCommandNames. Both write the shared cmdNames field, so whichever ran
 * last is the one it holds.
 */
package en.going2mobile.obd.commands;

import en.going2mobile.obd.enums.AvailableCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.exceptions.NoDataException;

import java.util.ArrayList;

public class GetAvailableObdCommand60 extends ObdCommand {
	/**
	 * Reply bitmask bytes, zero until a reply of at least six entries is parsed.
	 */
	private int first_byte = 0;
	private int second_byte = 0;
	private int third_byte = 0;
	private int fourth_byte = 0;
	/**
	 * Shared by getList and getListPids; each call swaps in a new list and leaves earlier returned
	 * lists alone.
	 */
	private ArrayList<String> cmdNames;

	/**
	 * Default ctor.
	 */
	public GetAvailableObdCommand60() {
		// Mode 01, PID 60 is the range whose support the PID 40 reply marks with P01_60.
		super("01 60");
	}

	/**
	 * Copy ctor.
	 *
	 * @param other
	 */
	public GetAvailableObdCommand60(final GetAvailableObdCommand60 other) {
		// Copies ObdCommand state only; the byte fields are not copied.
		super(other);
	}

	@Override
	protected void performCalculations() {
		// Checked before assignment, so a short reply throws and leaves the earlier bytes
		// untouched.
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
		// Bytes 0x14, 0x00, 0x80, 0x04 print as "20 0 128 4".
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
		// Bit 0 of the fourth byte is the bit getListPids reports as P01_80.
		return (this.fourth_byte & (1 << 0)) != 0; // is 32th bit set?
	}

	public ArrayList<String> getList() {
		cmdNames = new ArrayList<String>();
		// Only four bits are tested; any other set bit adds nothing here. Bit 4 of the first byte
		// is the position getListPids reports as P01_64.
		if ((this.first_byte & (1 << 4)) != 0) {
			cmdNames.add(AvailableCommandNames.EQUIV_RATIO.getValue());
		}
		// Bit 2 of the first byte is the position getListPids reports as P01_66; a first byte of
		// 0x14 (0001 0100) adds both this name and EQUIV_RATIO.
		if ((this.first_byte & (1 << 2)) != 0) {
			cmdNames.add(AvailableCommandNames.AMBIENT_AIR_TEMP.getValue());
		}
		// Bit 7 of the third byte, the position of P01_71 in getListPids.
		if ((this.third_byte & (1 << 7)) != 0) {
			cmdNames.add(AvailableCommandNames.FUEL_TYPE.getValue());
		}
		// Bit 2 of the fourth byte, the position of P01_7E in getListPids.
		if ((this.fourth_byte & (1 << 2)) != 0) {
			cmdNames.add(AvailableCommandNames.FUEL_CONSUMPTION.getValue());
		}
		return cmdNames;
	}

	public ArrayList<String> getListPids() {
		// Overwrites whatever getList last stored in cmdNames.
		cmdNames =  new ArrayList<String>();
		// The first byte covers P01_61 to P01_68, bit 7 first; 0x14 adds P01_64 and P01_66.
		if ((this.first_byte & (1 << 7)) != 0) {
			cmdNames.add(AvailableCommand.P01_61.getValue());
		}
		if ((this.first_byte & (1 << 6)) != 0) {
			cmdNames.add(AvailableCommand.P01_62.getValue());
		}
		if ((this.first_byte & (1 << 5)) != 0) {
			cmdNames.add(AvailableCommand.P01_63.getValue());
		}
		if ((this.first_byte & (1 << 4)) != 0) {
			cmdNames.add(AvailableCommand.P01_64.getValue());
		}
		if ((this.first_byte & (1 << 3)) != 0) {
			cmdNames.add(AvailableCommand.P01_65.getValue());
		}
		if ((this.first_byte & (1 << 2)) != 0) {
			cmdNames.add(AvailableCommand.P01_66.getValue());

		}
		if ((this.first_byte & (1 << 1)) != 0) {
			cmdNames.add(AvailableCommand.P01_67.getValue());
		}
		if ((this.first_byte & (1 << 0)) != 0) {
			cmdNames.add(AvailableCommand.P01_68.getValue());
		}
		// The second byte continues at P01_69 and runs to P01_70.
		if ((this.second_byte & (1 << 7)) != 0) {
			cmdNames.add(AvailableCommand.P01_69.getValue());
		}
		
		if ((this.second_byte & (1 << 6)) != 0) {
			cmdNames.add(AvailableCommand.P01_6A.getValue());
		}
		if ((this.second_byte & (1 << 5)) != 0) {
			cmdNames.add(AvailableCommand.P01_6B.getValue());
		}
		if ((this.second_byte & (1 << 4)) != 0) {
			cmdNames.add(AvailableCommand.P01_6C.getValue());
		}
		if ((this.second_byte & (1 << 3)) != 0) {
			cmdNames.add(AvailableCommand.P01_6D.getValue());
		}
		if ((this.second_byte & (1 << 2)) != 0) {
			cmdNames.add(AvailableCommand.P01_6E.getValue());
		}
		if ((this.second_byte & (1 << 1)) != 0) {
			cmdNames.add(AvailableCommand.P01_6F.getValue());
		}
		if ((this.second_byte & (1 << 0)) != 0) {
			cmdNames.add(AvailableCommand.P01_70.getValue());
		}
		
		// The third byte covers P01_71 to P01_78.
		if ((this.third_byte & (1 << 7)) != 0) {
			cmdNames.add(AvailableCommand.P01_71.getValue());

		}
		if ((this.third_byte & (1 << 6)) != 0) {
			cmdNames.add(AvailableCommand.P01_72.getValue());
		}
		if ((this.third_byte & (1 << 5)) != 0) {
			cmdNames.add(AvailableCommand.P01_73.getValue());
		}
		if ((this.third_byte & (1 << 4)) != 0) {
			cmdNames.add(AvailableCommand.P01_74.getValue());
		}
		if ((this.third_byte & (1 << 3)) != 0) {
			cmdNames.add(AvailableCommand.P01_75.getValue());
		}
		if ((this.third_byte & (1 << 2)) != 0) {
			cmdNames.add(AvailableCommand.P01_76.getValue());
		}
		
		if ((this.third_byte & (1 << 1)) != 0) {
			cmdNames.add(AvailableCommand.P01_77.getValue());
		}
		if ((this.third_byte & (1 << 0)) != 0) {
			cmdNames.add(AvailableCommand.P01_78.getValue());
		}
		
		// The fourth byte covers P01_79 to P01_80; an all-zero reply returns an empty list.
		if ((this.fourth_byte & (1 << 7)) != 0) {
			cmdNames.add(AvailableCommand.P01_79.getValue());
		}
		if ((this.fourth_byte & (1 << 6)) != 0) {
			cmdNames.add(AvailableCommand.P01_7A.getValue());
		}
		if ((this.fourth_byte & (1 << 5)) != 0) {
			cmdNames.add(AvailableCommand.P01_7B.getValue());
		}
		if ((this.fourth_byte & (1 << 4)) != 0) {
			cmdNames.add(AvailableCommand.P01_7C.getValue());
		}
		if ((this.fourth_byte & (1 << 3)) != 0) {
			cmdNames.add(AvailableCommand.P01_7D.getValue());
		}
		if ((this.fourth_byte & (1 << 2)) != 0) {
			cmdNames.add(AvailableCommand.P01_7E.getValue());
		}
		if ((this.fourth_byte & (1 << 1)) != 0) {
			cmdNames.add(AvailableCommand.P01_7F.getValue());
		}
		if ((this.fourth_byte & (1 << 0)) != 0) {
			cmdNames.add(AvailableCommand.P01_80.getValue());
		}
		return cmdNames;
	}

	public boolean isAvailableMoreCommands() {

		// Same bit and result as hasNextPIDS.
		return (this.fourth_byte & (1 << 0)) != 0; // is 32th bit set?

	}

	@Override
	public String getName() {
		// Returns GET_CMDS20, the same name the PID 20 and PID 40 commands report.
		return AvailableCommandNames.GET_CMDS20.getValue();
	}
}
