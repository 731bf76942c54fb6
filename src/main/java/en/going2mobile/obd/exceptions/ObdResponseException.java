package en.going2mobile.obd.exceptions;

import java.util.regex.Pattern;

/**
 * An error text in the adapter's reply. Each subclass gives the text as a pattern; spaces and
 * case do not count.
 */
public class ObdResponseException extends RuntimeException {

	private final Pattern pattern;
	private String command;
	private String response;

	public ObdResponseException(String message) {
		// Whitespace is removed from the pattern here just as clean() removes it from the reply.
		this.pattern = Pattern.compile(message.replaceAll("\\s", ""), Pattern.CASE_INSENSITIVE);
	}

	private static String clean(String text) {
		return text.replaceAll("\\s", "").toUpperCase();
	}

	/**
	 * Keeps the reply and tells whether it holds this error.
	 */
	public boolean isError(String raw) {
		// The reply is kept even when it does not match, so getMessage reports the last one
		// checked. A null reply gives false.
		this.response = raw;
		return raw != null && pattern.matcher(clean(raw)).find();
	}

	public void setCommand(String command) {
		this.command = command;
	}

	@Override
	public String getMessage() {
		// command reads "null" until setCommand is called.
		return "Error running " + command + ", response: " + response;
	}
}
