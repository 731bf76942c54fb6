/*
 * Reads one byte and uses it as an index into a fixed table of Portuguese fuel-type labels. An
 * index outside the table yields an empty string.
 */
package en.going2mobile.obd.commands.fuel;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class FindFuelTypeObdCommand extends ObdCommand {

	/**
	 * Holds 24 labels in byte order, so index 0 means not available and index 23 is the last
	 * entry.
	 */
	private static final String[] FUEL_TYPES = { "Não disponível", "Gasolina", "Metanol", "Etanol", "Diesel",
			"GLP", "GNV", "Propano", "Elétrico", "Bicombustível: gasolina", "Bicombustível: metanol",
			"Bicombustível: etanol", "Bicombustível: GLP", "Bicombustível: GNV", "Bicombustível: propano",
			"Bicombustível: elétrico", "Bicombustível: elétrico e combustão", "Híbrido: gasolina",
			"Híbrido: etanol", "Híbrido: diesel", "Híbrido: elétrico", "Híbrido: elétrico e combustão",
			"Híbrido regenerativo", "Bicombustível: diesel" };

	/**
	 * Holds the raw byte. fillBuffer parses two hex digits, which gives values from 0 to 255 and
	 * never a negative number.
	 */
	private int type = 0;

	public FindFuelTypeObdCommand() {
		super("01 51");
	}

	@Override
	protected void performCalculations() {
		// A indexes the SAE J1979 fuel type table
		type = buffer.get(2);
	}

	@Override
	public String getFormattedResult() {
		// Only the upper bound needs a check. A=4 gives Diesel, and A=0x18 (24) gives an empty
		// string.
		return type < FUEL_TYPES.length ? FUEL_TYPES[type] : "";
	}

	@Override
	public String getName() {
		return AvailableCommandNames.FUEL_TYPE.getValue();
	}
}
