package en.going2mobile.obd.commands.protocol;

import en.going2mobile.obd.commands.ObdCommand;

/**
 * An adapter setting; its reply is text, not data bytes.
 */
public abstract class ObdProtocolCommand extends ObdCommand {

	/**
	 * Subclasses pass the full adapter text; the reply is never parsed into bytes.
	 */
	public ObdProtocolCommand(String command) {
		super(command);
	}

	/**
	 * Both left empty, so no reply bytes are collected or decoded.
	 */
	@Override
	protected void performCalculations() {
	}

	@Override
	protected void fillBuffer() {
	}
}
