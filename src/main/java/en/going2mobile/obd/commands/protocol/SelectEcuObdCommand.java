package en.going2mobile.obd.commands.protocol;

public class SelectEcuObdCommand extends ObdProtocolCommand {

	private final String ecuAddress;

	/**
	 * Default ctor to use
	 * 
	 * @param ecuAddress
	 *            the header address of the ECU to select
	 */
	public SelectEcuObdCommand(final String ecuAddress) {
		// The ECU address becomes the header for the commands that follow, for as long as the
		// adapter keeps it.
		super("AT SH " + ecuAddress);
		this.ecuAddress = ecuAddress;
	}

	@Override
	public String getFormattedResult() {
		return getResult();
	}

	@Override
	public String getName() {
		return "Select ECU " + ecuAddress;
	}
}
