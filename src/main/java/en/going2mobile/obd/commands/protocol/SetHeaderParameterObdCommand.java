/*
 * Switches adapter reply headers on or off; the name embeds the request, e.g. "Headers AT H1".
 */
package en.going2mobile.obd.commands.protocol;

public class SetHeaderParameterObdCommand extends ObdProtocolCommand {

	public SetHeaderParameterObdCommand(boolean on) {
		super(on ? "AT H1" : "AT H0");
	}

	@Override
	public String getFormattedResult() {
		return getResult();
	}

	@Override
	public String getName() {
		return "Headers " + cmd;
	}
}
