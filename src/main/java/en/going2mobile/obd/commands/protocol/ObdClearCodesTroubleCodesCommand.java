/*
 * Sends OBD mode 04, which clears stored trouble codes, and shows the reply text as it came.
 */
package en.going2mobile.obd.commands.protocol;

public class ObdClearCodesTroubleCodesCommand extends ObdProtocolCommand {

	public ObdClearCodesTroubleCodesCommand() {
		super("04");
	}

	@Override
	public String getFormattedResult() {
		return getResult();
	}

	@Override
	public String getName() {
		return "Clear trouble codes";
	}
}
