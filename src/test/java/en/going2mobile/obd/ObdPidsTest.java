/*
 * Checks how OBD command classes decode raw hex replies into formatted text under a Brazilian
 * Portuguese default locale, where decimals print with a comma. Each test feeds one or more canned
 * replies through the shared run helper and compares getFormattedResult with an expected string.
 * Setup and teardown bracket every test, saving and restoring the global default locale and
 * clearing the static fuel type that one test sets.
 */
package en.going2mobile.obd;

import static en.going2mobile.obd.ObdCommandTest.run;
import static org.junit.Assert.assertEquals;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.commands.engine.EngineLoadObdCommand;
import en.going2mobile.obd.commands.engine.EngineRPMObdCommand;
import en.going2mobile.obd.commands.engine.EngineRuntimeObdCommand;
import en.going2mobile.obd.commands.engine.SpeedObdCommand;
import en.going2mobile.obd.commands.fuel.FuelSystemStatusObdCommand;
import en.going2mobile.obd.commands.fuel.consumption.FuelConsumptionRateNonMafCommand;
import en.going2mobile.obd.commands.mtwo.control.TDtcNumberObdCommand;
import en.going2mobile.obd.commands.mtwo.fuel.TFuelConsumptionInstantGasolineRateObdCommand;
import en.going2mobile.obd.commands.mtwo.fuel.TFuelEconomyObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TOxigenSensorPresence2ObdCommand;
import en.going2mobile.obd.commands.pressure.FuelPressureObdCommand;
import en.going2mobile.obd.commands.sensor.OxigenSensorPresence2ObdCommand;
import en.going2mobile.obd.commands.temperature.EngineCoolantTemperatureObdCommand;
import en.going2mobile.obd.configuration.ObdConfiguration;
import en.going2mobile.obd.enums.FuelDensity;
import en.going2mobile.obd.enums.FuelSystemStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Locale;

public class ObdPidsTest {

	/**
	 * Default locale saved before each test so it can be put back afterwards.
	 */
	private Locale locale;

	@Before
	public void brazilianLocale() {
		locale = Locale.getDefault();
		// The pt-BR locale makes decimal output use a comma, e.g. "30,6%".
		Locale.setDefault(new Locale("pt", "BR"));
	}

	@After
	public void restore() {
		Locale.setDefault(locale);
		// FUEL_TYPE is static, so clearing it keeps computedFuelValues from leaking its gasoline
		// setting into later tests.
		ObdConfiguration.FUEL_TYPE = null;
	}

	private static String result(ObdCommand command, String reply) throws Exception {
		// Each reply ends with "\r\r>", and multi-reply tests chain several replies with that same
		// separator.
		run(command, reply + "\r\r>");
		return command.getFormattedResult();
	}

	@Test
	public void eachFamilyDecodesItsPidInTheSeedFormat() throws Exception {
		// 0x4E is 78, and 78 * 100 / 255 is about 30.59, shown as 30,6.
		assertEquals("30,6%", result(new EngineLoadObdCommand(), "41 04 4E"));
		assertEquals("87 ºC", result(new EngineCoolantTemperatureObdCommand(), "41 05 7F"));
		assertEquals("24,00 kPa", result(new FuelPressureObdCommand(), "41 0A 08"));
		// 0x0191 is 401 seconds, which is 6 minutes 41 seconds.
		assertEquals("00:06:41", result(new EngineRuntimeObdCommand(), "41 1F 01 91"));
		assertEquals(FuelSystemStatus.CLOSED_LOOP_OS.getDescription(),
				result(new FuelSystemStatusObdCommand(), "41 03 02 00"));
		TDtcNumberObdCommand freezeDtcNumber = new TDtcNumberObdCommand();
		// run returns the request text written, here "02 01\r"; in 0x82 the high bit sets the MIL
		// and the low bits give 2.
		assertEquals("02 01\r", run(freezeDtcNumber, "42 01 82\r\r>"));
		assertEquals("MIL está LIGADA.\n2 problemas encontrados.", freezeDtcNumber.getFormattedResult());
	}

	@Test
	public void pid1DNamesBank1Sensor1ByItsLowBit() throws Exception {
		// 0x03 sets bits 0 and 1, so two sensors are listed, while 0x80 sets only bit 7.
		assertEquals(" B1S2  B1S1 ", result(new OxigenSensorPresence2ObdCommand(), "41 1D 03"));
		assertEquals(" B4S2 ", result(new TOxigenSensorPresence2ObdCommand(), "42 1D 80"));
	}

	@Test
	public void rpmAndSpeedParseAsTheDashboardReadsThem() throws Exception {
		String rpm = result(new EngineRPMObdCommand(), "41 0C 1A F8");
		// After the unit is stripped and any comma is swapped, the text must parse as a plain
		// integer, so it can carry no decimal part; 0x1AF8 / 4 is 1726.
		assertEquals(1726, Integer.parseInt(rpm.replace(" RPM", "").replace(",", ".")));
		String speed = result(new SpeedObdCommand(), "41 0D 28");
		assertEquals(40, Integer.parseInt(speed.replace(" km/h", "").replace(",", ".")));
	}

	@Test
	public void computedFuelValues() throws Exception {
		// 80 km/h over 02 5E (200/20 = 10 l/h)
		TFuelEconomyObdCommand economy = new TFuelEconomyObdCommand();
		// Two requests go out, one for each reply; 80 km/h at 10 l/h gives 8,0 km/l.
		assertEquals("02 5E\r02 0D\r", run(economy, "42 5E 00 C8\r\r>42 0D 50\r\r>"));
		assertEquals("8,0 km/l", economy.getFormattedResult());
		// 80 km/h over 10 g/s of air for gasoline (3.401 l/h)
		assertEquals("23,5 km/l", result(new TFuelConsumptionInstantGasolineRateObdCommand(),
				"42 10 03 E8\r\r>42 0D 50"));
		// 25 ºC intake (298.15 K, density ratio 1), 750 RPM, 100% load: 23.43 g/s of air
		ObdConfiguration.FUEL_TYPE = FuelDensity.GASOLINE;
		// The three replies decode to 0x41 - 40 = 25 ºC, 0x0BB8 / 4 = 750 RPM and 0xFF / 255 =
		// 100% load.
		assertEquals("8,0 l/h", result(new FuelConsumptionRateNonMafCommand(),
				"41 0F 41\r\r>41 0C 0B B8\r\r>41 43 00 FF"));
	}
}
