package en.going2mobile.obd.commands.protocol;

/**
 * Sends AT PC only; clearing stored codes is ObdClearCodesTroubleCodesCommand.
 */
public class ObdResetErrorsCommand extends ObdProtocolCommand {

	public ObdResetErrorsCommand() {
		// Closes the protocol; the next request opens the bus again, keeping the adapter settings.
		super("AT PC");
	}

	@Override
	public String getFormattedResult() {
		return getResult();
	}

	@Override
	public String getName() {
		return "Reset errors";
	}
}
