/*
 * Base for commands whose single reply byte at position 2 is scaled to a percentage; subclasses
 * supply the request string.
 */
package en.going2mobile.obd.commands.base;

import en.going2mobile.obd.commands.ObdCommand;

public abstract class PercentageObdCommand extends ObdCommand {

    protected float percentage = 0;

    public PercentageObdCommand(PercentageObdCommand other) {
        super(other);
    }

    public PercentageObdCommand(String command) {
        super(command);
    }

    @Override
    protected void performCalculations() {
        // Scales 0–255 to 0–100 in float, so 255 gives 100 and 128 gives about 50.2.
        percentage = this.buffer.get(2) * 100f / 255;
    }

    @Override
    public String getFormattedResult() {
        // Prints one decimal place followed by a percent sign, e.g. "50.2%".
        return String.format("%.1f%s", percentage, "%");
    }

    public float getPercentage() {
        return percentage;
    }
}
