package en.going2mobile.obd.commands.mnine;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.commands.protocol.CurrentProtocolCodeObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.enums.ObdProtocols;
import en.going2mobile.obd.tools.MultiframeTools;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the vehicle identification number using mode 09 PID 02, whose reply can span several
 * frames.
 */
public class NVehicleIdentificationNumberObdCommand extends ObdCommand {
	protected static final char[] dtcLetters = { 'P', 'C', 'B', 'U' };
	protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();
	private ObdProtocols protocol = ObdProtocols.AUTO;
	
	public NVehicleIdentificationNumberObdCommand() {
		super("09 02");
	}
	
	public NVehicleIdentificationNumberObdCommand(NVehicleIdentificationNumberObdCommand other) {
		super(other);
	}
	
	private String vin = "";
	
	@Override
	protected void performCalculations(){
		
		// Frames are first merged according to the protocol that run() detected, which is why the
		// protocol lookup has to run before super.run.
		String rawData = MultiframeTools.multiFrameConversion(this.protocol, this.getResult(), false);
		
		StringBuilder sb = new StringBuilder();

			// decode each hex byte after the header into a VIN character
			for (int begin = 4; begin < rawData.length(); begin += 2) {
				sb.append((char) Integer.parseInt(rawData.substring(begin, begin + 2), 16));
			}
		
		this.vin = sb.toString();
	}
	
	@Override
	protected void sendCommand(OutputStream out) throws IOException,
			InterruptedException {
		super.sendCommand(out);
		// give the adapter a little time to receive the command
		Thread.sleep(200);
	}
	
	@Override
	protected void readRawData(InputStream in) throws IOException {
		// read string until '>' arrives
		StringBuilder res = new StringBuilder();

		// Spaces are dropped and reading stops at the prompt character. If the stream ends, read
		// returns -1, and the loop stops on end of stream as well.
		for (int b; (b = in.read()) > -1 && (char) b != '>';) {
			if ((char) b != ' ') {
				res.append(( char)b);
			}
		}
		rawData = res.toString().trim();
	}	
	
	@Override
	public String getFormattedResult() {
		return vin.toString();
	}

	@Override
	public String getName() {
		return AvailableCommandNames.VIN.getValue();
	}
	
	/**
	 * Left empty on purpose: the response is decoded as text in performCalculations, not through
	 * the byte buffer.
	 */
	@Override
	protected void fillBuffer() {
	}
	
	@Override
	public void run(InputStream in, OutputStream out) throws IOException, InterruptedException {
		// detect the current protocol so the multi-frame response can be decoded
		CurrentProtocolCodeObdCommand codeCmd = new CurrentProtocolCodeObdCommand();
		// This sends an extra command before the VIN request, on the same streams.
		codeCmd.run(in, out);
		this.protocol = codeCmd.getEnumResult();
		super.run(in, out);
	}
}
