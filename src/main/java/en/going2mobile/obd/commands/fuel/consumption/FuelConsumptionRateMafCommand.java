/*
 * Estimates fuel consumption in litres per hour from a single mass air flow reading: run sends the
 * MAF command, stores the value in pid10 and calls performCalculations, which scales it by the
 * configured fuel type's rate.
 */
package en.going2mobile.obd.commands.fuel.consumption;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.commands.engine.MassAirFlowObdCommand;
import en.going2mobile.obd.configuration.ObdConfiguration;
import en.going2mobile.obd.enums.AvailableCommandNames;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * It calculates the rate of consumption based on the air flow.
 *
 */
public class FuelConsumptionRateMafCommand extends ObdCommand implements FuelConsumptionRate {


	private float lph;
	private float pid10;

	public FuelConsumptionRateMafCommand() {
		super("");
	}

    /**
     * Only the base state is copied; lph and pid10 of the new object start at zero.
     */
    public FuelConsumptionRateMafCommand(FuelConsumptionRateMafCommand other) {
        super(other);
    }

    @Override
	public void run(InputStream in, OutputStream out) throws IOException,
			InterruptedException {

        MassAirFlowObdCommand massAirFlowObdCommand = new MassAirFlowObdCommand();
        massAirFlowObdCommand.run(in, out);
        pid10 = (float) massAirFlowObdCommand.getMAF();

		performCalculations();
	}

	@Override
	public String getFormattedResult() {
		String res = "";
		if (lph >= 0) {
			res = String.format("%.1f%s", lph, " l/h");
		} else {
			// The -1 sentinel is shown as a zero reading rather than a dash.
			res = "0,0 l/h";
		}
		return res;
	}

	@Override
	public String getName() {
        return AvailableCommandNames.FUEL_CONSUMPTION.getValue();
	}

	@Override
	protected void performCalculations() {

		// Reset on each call so a missing FUEL_TYPE yields -1 instead of the previous reading.
		lph=-1;

		// Check if FUEL_TYPE are configured
		if (ObdConfiguration.FUEL_TYPE != null)
			lph=pid10* ObdConfiguration.FUEL_TYPE.getRate();
	}

	@Override
	public float getLitersPerHours() {
		return lph;
	}

}
