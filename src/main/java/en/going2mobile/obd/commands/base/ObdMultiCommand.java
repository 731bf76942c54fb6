/*
 * Keeps an ordered list of commands, runs them one after another on the same pair of streams, and
 * collects their formatted results. Commands run in the order they were added, and an exception
 * from one command stops the rest from running.
 */
package en.going2mobile.obd.commands.base;

import en.going2mobile.obd.commands.ObdCommand;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ObdMultiCommand {
    private ArrayList<ObdCommand> commands = new ArrayList<ObdCommand>();

    public void add(ObdCommand command) {
        this.commands.add(command);
    }

    public void remove(ObdCommand command) {
        this.commands.remove(command);
    }

    public void sendCommands(InputStream in, OutputStream out) throws IOException, InterruptedException {
        for (ObdCommand com : commands)
            com.run(in, out);
    }

    /**
     * Results are joined with "!" and then split again. A result that contains "!" therefore
     * becomes several entries, and trailing empty results are dropped: "a", "", "b" gives three
     * entries, but "a", "" gives only ["a"].
     */
    public String[] getFormattedResult() {
        StringBuilder res = new StringBuilder();
        for (ObdCommand com : commands) {
            res.append(com.getFormattedResult());
            res.append("!");
        }
        return res.toString().split("!");
    }
}
