/*
 * Feeds canned adapter replies to OBD commands through byte streams and checks both the request
 * they write and how they parse the reply. `run` wraps the reply text as the input stream and
 * returns what the command wrote. Error replies must raise their own exception subclass, and
 * replies spread over several lines must be joined.
 */
package en.going2mobile.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import en.going2mobile.obd.commands.GetAvailableObdCommand;
import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.commands.control.AbsoluteLoadValueObdCommand;
import en.going2mobile.obd.commands.control.TroubleCodesObdCommand;
import en.going2mobile.obd.commands.mnine.NVehicleIdentificationNumberObdCommand;
import en.going2mobile.obd.exceptions.BusInitException;
import en.going2mobile.obd.exceptions.CanErrorException;
import en.going2mobile.obd.exceptions.InternalApiException;
import en.going2mobile.obd.exceptions.MisunderstoodCommandException;
import en.going2mobile.obd.exceptions.NoDataException;
import en.going2mobile.obd.exceptions.ObdResponseException;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class ObdCommandTest {

	/** Runs the command on an adapter whose replies are given; returns what was sent. */
	static String run(ObdCommand command, String replies) throws Exception {
		// ISO-8859-1 maps each character to one byte, so reply text and request text round-trip
		// unchanged.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		command.run(new ByteArrayInputStream(replies.getBytes("ISO-8859-1")), out);
		return out.toString("ISO-8859-1");
	}

	@Test
	public void commandSendsItsRequestAndDecodesTheReply() throws Exception {
		AbsoluteLoadValueObdCommand load = new AbsoluteLoadValueObdCommand();
		// The "SEARCHING..." line comes before the data. With bytes 00 FF the value is (0 × 256 +
		// 255) × 100 / 255 = 100 %.
		assertEquals("01 43\r", run(load, "SEARCHING...\r41 43 00 FF\r\r>"));
		assertEquals(100f, load.getPercentage(), 0.01f);
	}

	@Test
	public void adapterErrorsRaiseTheirOwnExceptions() throws Exception {
		// Each adapter error text is paired with the exception class it must raise.
		Object[][] cases = { { "NO DATA\r\r>", NoDataException.class },
				{ "BUS INIT: ...ERROR\r\r>", BusInitException.class },
				{ "CAN ERROR\r\r>", CanErrorException.class },
				{ "7F 01 12\r\r>", MisunderstoodCommandException.class },
				{ "ERR94\r\r>", InternalApiException.class } };
		for (Object[] c : cases) {
			try {
				run(new GetAvailableObdCommand(), (String) c[0]);
				fail((String) c[0]);
			} catch (ObdResponseException e) {
				// The exact class is compared, so a raise of another `ObdResponseException`
				// subclass also fails.
				assertEquals(c[1], e.getClass());
			}
		}
	}

	@Test
	public void multiFrameRepliesAreJoined() throws Exception {
		NVehicleIdentificationNumberObdCommand vin = new NVehicleIdentificationNumberObdCommand();
		// The frames, numbered 0: to 2:, come after a length line, and their data is joined in
		// order to form the VIN.
		run(vin, "A6\r\r>014\r0: 49 02 01 31 44 34\r1: 47 50 30 30 52 35 35\r2: 42 31 32 33 34 35 36\r\r>");
		assertEquals("1D4GP00R55B123456", vin.getFormattedResult());

		TroubleCodesObdCommand codes = new TroubleCodesObdCommand();
		// Two response lines give six code slots; the zero pairs on the second line give no code,
		// leaving four, each followed by "!".
		run(codes, "3\r\r>43 01 33 C1 23 01 34\r43 01 35 00 00 00 00\r\r>");
		assertEquals("P0133!U0123!P0134!P0135!", codes.getFormattedResult());
	}
}
