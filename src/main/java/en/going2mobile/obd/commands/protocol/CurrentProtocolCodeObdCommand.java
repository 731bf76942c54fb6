/*
 * Sends "AT DPN" and turns the adapter's protocol reply into an ObdProtocols value, which
 * getEnumResult returns once performCalculations has run; getFormattedResult gives the raw text.
 */
package en.going2mobile.obd.commands.protocol;

import en.going2mobile.obd.commands.AtObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.enums.ObdProtocols;

import java.io.IOException;
import java.io.InputStream;

public class CurrentProtocolCodeObdCommand extends AtObdCommand {

	ObdProtocols protocol;

	/**
	 * DefaultObdCommand
	 */
	public CurrentProtocolCodeObdCommand() {
		super("AT DPN");
	}

	/**
	 * Copy ctor.
	 */
	public CurrentProtocolCodeObdCommand(CurrentProtocolCodeObdCommand other) {
		super(other);
	}

	@Override
	protected void readRawData(InputStream in) throws IOException {
		byte b = 0;
		int c;
		StringBuilder res = new StringBuilder();

		// read until '>' arrives or the stream ends
		while ((c = in.read()) != -1 && (char) (b = (byte) c) != '>')
			res.append((char) b);

		rawData = res.toString().trim();
	}

	@Override
	protected void performCalculations() {
		// Every "A" is removed before the lookup, so "A6" becomes "6" and is looked up by its
		// first character; a reply of just "A" leaves nothing and maps to AUTO.
		String result = getResult().replaceAll("A", "");
		if(result.length()==0){
			protocol = ObdProtocols.AUTO;
		}else{
			protocol = ObdProtocols.valueOf(result.charAt(0));
		}
		
	}

	@Override
	protected void fillBuffer() {
	}

	@Override
	public String getFormattedResult() {
		return getResult();
	}

	@Override
	public String getName() {
		return AvailableCommandNames.CURRENT_PROTOCOL.getValue();
	}
	
	public ObdProtocols getEnumResult(){
		return protocol;
	}

}
