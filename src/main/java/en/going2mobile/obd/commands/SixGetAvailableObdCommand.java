/*
 * Sends the request "06 00" and reads four reply bytes as a 32-bit mask of supported items.
 * performCalculations throws a NoDataException when the reply is too short; otherwise it stores
 * the bytes at positions 2 to 5. Every other method reads only those stored bytes, so each one
 * reflects the last successful calculation and sees zeros before any. getListPids maps each of the
 * 32 bits, starting with the top bit of first_byte, to P06_01 through P06_20, and getList picks
 * out four of those bits as named values.
 */
package en.going2mobile.obd.commands;

import en.going2mobile.obd.enums.AvailableCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.exceptions.NoDataException;

import java.util.ArrayList;

public class SixGetAvailableObdCommand extends ObdCommand {
    /**
     * Shared by getList and getListPids, and replaced by whichever of them is called last.
     */
    private ArrayList<String> cmdNames;
    private int first_byte = 0;
    private int second_byte = 0;
    private int third_byte = 0;
    private int fourth_byte= 0;

    public SixGetAvailableObdCommand() {
        super("06 00");
    }

    public SixGetAvailableObdCommand(SixGetAvailableObdCommand other) {
        super(other);
    }

    @Override
    protected void performCalculations() {
        // Positions 2 to 5 are read, so at least six entries are needed; a five-entry reply
        // throws.
        if (this.buffer.size() < 6) {// response too short to hold the four data bytes
            NoDataException e = new NoDataException();
            // The exception carries the command and the raw reply before it is thrown.
            e.setCommand(cmd);
            e.isError(this.rawData);
            throw e;
        }
        first_byte = buffer.get(2);
        second_byte = buffer.get(3);
        third_byte = buffer.get(4);
        fourth_byte = buffer.get(5);
    }

    @Override
    public String getFormattedResult() {
        // Prints the four bytes as decimal numbers, so bytes 0x10, 0x00, 0x00 and 0x01 give "16 0
        // 0 1".
        return String.format("%d %d %d %d", getFirstByte(), getSecondByte(), getThirdByte(), getFourthByte());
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
    /**
     * Tests bit 0 of fourth_byte, the same bit that adds P06_20 in getListPids and that
     * isAvailableMoreCommands checks.
     */
    public boolean hasNextPIDS() {
        return ((fourth_byte & 0x01) != 0);
    }

    /**
     * Checks only four bits, each of which getListPids also maps to a code: first_byte 0x10
     * (P06_04), first_byte 0x04 (P06_06), third_byte 0x80 (P06_11) and fourth_byte 0x04 (P06_1E).
     * For example, a first_byte of 0x14 with the other bytes zero gives EQUIV_RATIO followed by
     * AMBIENT_AIR_TEMP.
     */
    public ArrayList<String> getList() {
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
    /**
     * P06_00 is always added first, even when every byte is zero. After it, codes appear in
     * ascending order, so a first_byte of 0xC0 gives P06_00, P06_01, P06_02.
     */
    public ArrayList<String> getListPids() {
        cmdNames = new ArrayList<String>();
        cmdNames.add(AvailableCommand.P06_00.getValue());
        // Within each byte the highest bit comes first: 0x80 is the first code of that byte and
        // 0x01 the eighth.
        if ((first_byte & 0x80) != 0) {
            cmdNames.add(AvailableCommand.P06_01.getValue());
        }
        if ((first_byte & 0x40) != 0) {
            cmdNames.add(AvailableCommand.P06_02.getValue());
        }
        if ((first_byte & 0x20) != 0) {
            cmdNames.add(AvailableCommand.P06_03.getValue());
        }
        if ((first_byte & 0x10) != 0) {
            cmdNames.add(AvailableCommand.P06_04.getValue());
        }
        if ((first_byte & 0x08) != 0) {
            cmdNames.add(AvailableCommand.P06_05.getValue());
        }
        if ((first_byte & 0x04) != 0) {
            cmdNames.add(AvailableCommand.P06_06.getValue());
        }
        if ((first_byte & 0x02) != 0) {
            cmdNames.add(AvailableCommand.P06_07.getValue());
        }

        if ((first_byte & 0x01) != 0) {
            cmdNames.add(AvailableCommand.P06_08.getValue());
        }
        // Numbering carries on across bytes: the code number is byte index times 8 plus 8 minus
        // the bit position. For second_byte 0x80 that is 8 + 1 = 9, giving P06_09.
        if ((second_byte & 0x80) != 0) {
            cmdNames.add(AvailableCommand.P06_09.getValue());
        }
        if ((second_byte & 0x40) != 0) {
            cmdNames.add(AvailableCommand.P06_0A.getValue());
        }
        if ((second_byte & 0x20) != 0) {
            cmdNames.add(AvailableCommand.P06_0B.getValue());
        }
        if ((second_byte & 0x10) != 0) {
            cmdNames.add(AvailableCommand.P06_0C.getValue());
        }
        if ((second_byte & 0x08) != 0) {
            cmdNames.add(AvailableCommand.P06_0D.getValue());
        }
        if ((second_byte & 0x04) != 0) {
            cmdNames.add(AvailableCommand.P06_0E.getValue());
        }
        if ((second_byte & 0x02) != 0) {
            cmdNames.add(AvailableCommand.P06_0F.getValue());
        }

        if ((second_byte & 0x01) != 0) {
            cmdNames.add(AvailableCommand.P06_10.getValue());
        }
        if ((third_byte & 0x80) != 0) {
            cmdNames.add(AvailableCommand.P06_11.getValue());
        }
        if ((third_byte & 0x40) != 0) {
            cmdNames.add(AvailableCommand.P06_12.getValue());
        }
        if ((third_byte & 0x20) != 0) {
            cmdNames.add(AvailableCommand.P06_13.getValue());
        }
        if ((third_byte & 0x10) != 0) {
            cmdNames.add(AvailableCommand.P06_14.getValue());
        }
        if ((third_byte & 0x08) != 0) {
            cmdNames.add(AvailableCommand.P06_15.getValue());
        }
        if ((third_byte & 0x04) != 0) {
            cmdNames.add(AvailableCommand.P06_16.getValue());
        }
        if ((third_byte & 0x02) != 0) {
            cmdNames.add(AvailableCommand.P06_17.getValue());
        }

        if ((third_byte & 0x01) != 0) {
            cmdNames.add(AvailableCommand.P06_18.getValue());
        }
        if ((fourth_byte & 0x80) != 0) {
            cmdNames.add(AvailableCommand.P06_19.getValue());
        }
        if ((fourth_byte & 0x40) != 0) {
            cmdNames.add(AvailableCommand.P06_1A.getValue());
        }
        if ((fourth_byte & 0x20) != 0) {
            cmdNames.add(AvailableCommand.P06_1B.getValue());
        }
        if ((fourth_byte & 0x10) != 0) {
            cmdNames.add(AvailableCommand.P06_1C.getValue());
        }
        if ((fourth_byte & 0x08) != 0) {
            cmdNames.add(AvailableCommand.P06_1D.getValue());
        }
        if ((fourth_byte & 0x04) != 0) {
            cmdNames.add(AvailableCommand.P06_1E.getValue());
        }
        if ((fourth_byte & 0x02) != 0) {
            cmdNames.add(AvailableCommand.P06_1F.getValue());
        }
        // Bit 0 of fourth_byte is the 32nd position, the last one in this mask.
        if ((fourth_byte & 0x01) != 0) {
            cmdNames.add(AvailableCommand.P06_20.getValue());
        }


        return cmdNames;
    }

    /**
     * Gives the same result as hasNextPIDS.
     */
    public boolean isAvailableMoreCommands() {
        return ((fourth_byte & 0x01) != 0);
    }

    @Override
    public String getName() {
        return AvailableCommandNames.GET_CMDS20.getValue();
    }
}
