/*
 * Sends "05 00" and reads the reply as a bitmap of the mode 05 PIDs that are supported.
 * performCalculations skips two header entries in buffer and stores the next four in the byte
 * fields. getList, getListPids, hasNextPIDS and getFormattedResult only read those fields, so
 * calling them before performCalculations sees zeros. Each list method rebuilds cmdNames from
 * scratch, so repeated calls do not add to each other.
 */
package en.going2mobile.obd.commands;

import en.going2mobile.obd.enums.AvailableCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.exceptions.NoDataException;

import java.util.ArrayList;

public class FiveGetAvailableObdCommand extends ObdCommand {

    /**
     * All four stay 0 until performCalculations runs, which reads as no PIDs supported.
     */
    private int first_byte = 0;
    private int second_byte = 0;
    private int third_byte = 0;
    private int fourth_byte = 0;
    /**
     * Replaced by a new list on each call to getList or getListPids. A list returned earlier is
     * not changed by a later call.
     */
    private ArrayList<String> cmdNames;

    /**
     * Constructor for FiveGetAvailableObdCommand, sending "05 00".
     */
    public FiveGetAvailableObdCommand() {
        super("05 00");
    }

    /**
     * Copy constructor.
     *
     * @param other a copy of {@link FiveGetAvailableObdCommand}.
     */
    public FiveGetAvailableObdCommand(FiveGetAvailableObdCommand other) {
        super(other);
    }

    /**
     * @throws NoDataException when the response has fewer than six bytes
     */
    @Override
    protected void performCalculations() {

        // Ignore first two bytes [hh hh] of the response.
        if (buffer.size() < 6) {
            // Fewer than six entries means the two header entries and four bitmap bytes cannot all
            // be read. For example, with 4 entries get(4) would fail. isError is called on the raw
            // data before throwing, and its return value is not used.
            final NoDataException noDataException = new NoDataException();
            noDataException.setCommand(this.cmd);
            noDataException.isError(this.rawData);
            throw noDataException;
        }

        // For a buffer [h, h, 192, 0, 0, 1], first_byte is 192 and fourth_byte is 1.
        this.first_byte = buffer.get(2);
        this.second_byte = buffer.get(3);
        this.third_byte = buffer.get(4);
        this.fourth_byte = buffer.get(5);
    }

    @Override
    public String getFormattedResult() {
        // With the bytes above the result is "192 0 0 1".
        return String.format("%d %d %d %d", getFirstByte(), getSecondByte(),
                getThirdByte(), getFourthByte());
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
        // The lowest bit of the fourth byte is the same bit that adds P05_20 in getListPids.
        return (fourth_byte & 0x01) != 0;
    }


    public ArrayList<String> getList() {
        cmdNames = new ArrayList<String>();

        // Only four bits give names here, and each uses the same bit as a PID in getListPids:
        // first_byte 0x10 is P05_04, first_byte 0x04 is P05_06, third_byte 0x80 is P05_11 and
        // fourth_byte 0x04 is P05_1E.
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
        cmdNames = new ArrayList<String>();

        // P05_00 is always added first, whatever the bits, so the list is never empty.
        cmdNames.add(AvailableCommand.P05_00.getValue());

        // Bits are read highest first across the four bytes. PID n sits in byte (n-1)/8 under mask
        // 0x80 >> ((n-1)%8). For example, PID 0x11 = 17 gives byte 2 (third_byte), mask 0x80.
        // first_byte 0xC0 adds P05_01 and P05_02.
        if ((first_byte & 0x80) != 0) {
            cmdNames.add(AvailableCommand.P05_01.getValue());
        }

        if ((first_byte & 0x40) != 0) {
            cmdNames.add(AvailableCommand.P05_02.getValue());
        }

        if ((first_byte & 0x20) != 0) {
            cmdNames.add(AvailableCommand.P05_03.getValue());
        }

        if ((first_byte & 0x10) != 0) {
            cmdNames.add(AvailableCommand.P05_04.getValue());
        }

        if ((first_byte & 0x08) != 0) {
            cmdNames.add(AvailableCommand.P05_05.getValue());
        }

        if ((first_byte & 0x04) != 0) {
            cmdNames.add(AvailableCommand.P05_06.getValue());
        }
        if ((first_byte & 0x02) != 0) {
            cmdNames.add(AvailableCommand.P05_07.getValue());
        }
        if ((first_byte & 0x01) != 0) {
            cmdNames.add(AvailableCommand.P05_08.getValue());
        }
        // second_byte covers P05_09 to P05_10, highest bit first.
        if ((second_byte & 0x80) != 0) {
            cmdNames.add(AvailableCommand.P05_09.getValue());
        }
        if ((second_byte & 0x40) != 0) {
            cmdNames.add(AvailableCommand.P05_0A.getValue());
        }
        if ((second_byte & 0x20) != 0) {
            cmdNames.add(AvailableCommand.P05_0B.getValue());
        }
        if ((second_byte & 0x10) != 0) {
            cmdNames.add(AvailableCommand.P05_0C.getValue());
        }
        if ((second_byte & 0x08) != 0) {
            cmdNames.add(AvailableCommand.P05_0D.getValue());
        }
        if ((second_byte & 0x04) != 0) {
            cmdNames.add(AvailableCommand.P05_0E.getValue());
        }
        if ((second_byte & 0x02) != 0) {
            cmdNames.add(AvailableCommand.P05_0F.getValue());
        }
        if ((second_byte & 0x01) != 0) {
            cmdNames.add(AvailableCommand.P05_10.getValue());
        }
        // third_byte covers P05_11 to P05_18.
        if ((third_byte & 0x80) != 0) {
            cmdNames.add(AvailableCommand.P05_11.getValue());
        }
        if ((third_byte & 0x40) != 0) {
            cmdNames.add(AvailableCommand.P05_12.getValue());
        }
        if ((third_byte & 0x20) != 0) {
            cmdNames.add(AvailableCommand.P05_13.getValue());
        }
        if ((third_byte & 0x10) != 0) {
            cmdNames.add(AvailableCommand.P05_14.getValue());
        }
        if ((third_byte & 0x08) != 0) {
            cmdNames.add(AvailableCommand.P05_15.getValue());
        }
        if ((third_byte & 0x04) != 0) {
            cmdNames.add(AvailableCommand.P05_16.getValue());
        }
        if ((third_byte & 0x02) != 0) {
            cmdNames.add(AvailableCommand.P05_17.getValue());
        }
        if ((third_byte & 0x01) != 0) {
            cmdNames.add(AvailableCommand.P05_18.getValue());
        }
        // fourth_byte covers P05_19 to P05_20.
        if ((fourth_byte & 0x80) != 0) {
            cmdNames.add(AvailableCommand.P05_19.getValue());
        }
        if ((fourth_byte & 0x40) != 0) {
            cmdNames.add(AvailableCommand.P05_1A.getValue());
        }
        if ((fourth_byte & 0x20) != 0) {
            cmdNames.add(AvailableCommand.P05_1B.getValue());
        }
        if ((fourth_byte & 0x10) != 0) {
            cmdNames.add(AvailableCommand.P05_1C.getValue());
        }
        if ((fourth_byte & 0x08) != 0) {
            cmdNames.add(AvailableCommand.P05_1D.getValue());
        }
        if ((fourth_byte & 0x04) != 0) {
            cmdNames.add(AvailableCommand.P05_1E.getValue());
        }
        if ((fourth_byte & 0x02) != 0) {
            cmdNames.add(AvailableCommand.P05_1F.getValue());
        }
        if ((fourth_byte & 0x01) != 0) {
            // The same bit that hasNextPIDS and isAvailableMoreCommands test.
            cmdNames.add(AvailableCommand.P05_20.getValue());
        }
        return cmdNames;
    }

    public boolean isAvailableMoreCommands() {
        // Same test as hasNextPIDS.
        return (fourth_byte & 0x01) != 0;
    }


    @Override
    public String getName() {
        // The name comes from the enum, not from the "05 00" command text.
        return AvailableCommandNames.GET_CMDS20.getValue();
    }

}
