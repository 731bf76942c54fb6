/*
 * Sends the request "01 41" and turns three bytes of the reply into a list of twelve monitor test
 * results, each with an enabled and a completed flag. performCalculations copies the reply bytes
 * at positions 3, 4 and 5 into fields, and getList then reads only those fields. getList should
 * therefore be called after performCalculations; before that the fields are zero and every test
 * comes back disabled and not completed. getFormattedResult returns an empty string, so callers
 * read results through getList.
 */
package en.going2mobile.obd.commands;

import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.model.MonitorTest;

import java.util.ArrayList;

public class MonitorCycleObdCommand extends ObdCommand {
    /**
     * Replaced with a new list on every getList call, so a list already returned to a caller is
     * not changed by a later call.
     */
    private ArrayList<MonitorTest> cmdNames;
    /**
     * The three byte fields stay zero until performCalculations has run.
     */
    private int second_byte = 0;
    private int third_byte = 0;
    private int fourth_byte = 0;

    public MonitorCycleObdCommand() {
        super("01 41");
    }

    public MonitorCycleObdCommand(MonitorCycleObdCommand other) {
        super(other);
    }

    @Override
    protected void performCalculations() {
        // The byte at position 2 is not read here; only positions 3 to 5 feed the flags.
        second_byte = buffer.get(3);
        third_byte = buffer.get(4);
        fourth_byte = buffer.get(5);
    }

    public ArrayList<MonitorTest> getList() {
        cmdNames = new ArrayList<MonitorTest>();
        MonitorTest name;
        name = new MonitorTest();
        name.setName("Reserved");
        // In second_byte the low nibble holds the enabled flags and the high nibble the incomplete
        // flags, with bit n paired to bit n+4, Misfire at bit 0 up to Reserved at bit 3. For
        // example, 0x11 gives Misfire enabled but not completed.
        name.setEnabled((second_byte & 0x08) != 0);
        // For example, 0x08 gives Reserved enabled and completed, while 0x88 gives enabled but not
        // completed, because the high-nibble bit 0x80 is set.
        name.setCompleted((second_byte & 0x08) != 0 && (second_byte & 0x80) == 0);
        cmdNames.add(name);
        name = new MonitorTest();
        name.setName("Components");
        name.setEnabled((second_byte & 0x04) != 0);
        name.setCompleted((second_byte & 0x04) != 0 && (second_byte & 0x40) == 0);
        cmdNames.add(name);
        name = new MonitorTest();
        name.setName("Fuel System");
        name.setEnabled((second_byte & 0x02) != 0);
        name.setCompleted((second_byte & 0x02) != 0 && (second_byte & 0x20) == 0);
        cmdNames.add(name);
        name = new MonitorTest();
        name.setName("Misfire");
        name.setEnabled((second_byte & 0x01) != 0);
        name.setCompleted((second_byte & 0x01) != 0 && (second_byte & 0x10) == 0);
        cmdNames.add(name);
        name = new MonitorTest();
        name.setName("EGR System");
        // From here on, enabled comes from third_byte and completed means enabled with the same
        // bit clear in fourth_byte, EGR at bit 7 down to Catalyst at bit 0. For example, third
        // 0x80 and fourth 0x80 give EGR enabled but not completed.
        name.setEnabled((third_byte & 0x80) != 0);
        // A test whose bit is clear in third_byte is never completed, whatever fourth_byte holds.
        name.setCompleted((third_byte & 0x80) != 0 && (fourth_byte & 0x80) == 0);
        cmdNames.add(name);
        name = new MonitorTest();
        name.setName("Oxygen Sensor Heater");
        name.setEnabled((third_byte & 0x40) != 0);
        name.setCompleted((third_byte & 0x40) != 0 && (fourth_byte & 0x40) == 0);
        cmdNames.add(name);
        name = new MonitorTest();
        name.setName("Oxygen Sensor");
        name.setEnabled((third_byte & 0x20) != 0);
        name.setCompleted((third_byte & 0x20) != 0 && (fourth_byte & 0x20) == 0);
        cmdNames.add(name);
        name = new MonitorTest();
        name.setName("A/C Refrigerant");
        name.setEnabled((third_byte & 0x10) != 0);
        name.setCompleted((third_byte & 0x10) != 0 && (fourth_byte & 0x10) == 0);
        cmdNames.add(name);
        name = new MonitorTest();
        name.setName("Secondary Air System");
        name.setEnabled((third_byte & 0x08) != 0);
        name.setCompleted((third_byte & 0x08) != 0 && (fourth_byte & 0x08) == 0);
        cmdNames.add(name);
        name = new MonitorTest();
        name.setName("Evaporative System");
        name.setEnabled((third_byte & 0x04) != 0);
        name.setCompleted((third_byte & 0x04) != 0 && (fourth_byte & 0x04) == 0);
        cmdNames.add(name);
        name = new MonitorTest();
        name.setName("Heated Catalyst");
        name.setEnabled((third_byte & 0x02) != 0);
        name.setCompleted((third_byte & 0x02) != 0 && (fourth_byte & 0x02) == 0);
        cmdNames.add(name);
        name = new MonitorTest();
        name.setName("Catalyst");
        name.setEnabled((third_byte & 0x01) != 0);
        name.setCompleted((third_byte & 0x01) != 0 && (fourth_byte & 0x01) == 0);
        cmdNames.add(name);
        return cmdNames;
    }

    @Override
    public String getFormattedResult() {
        // Returns an empty string whatever the reply held.
        return "";
    }

    @Override
    public String getName() {
        return AvailableCommandNames.MONITOR_STATUS_CYCLE.getValue();
    }
}
