package en.going2mobile.obd.commands.fuel.consumption;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.commands.control.AbsoluteLoadValueObdCommand;
import en.going2mobile.obd.commands.engine.EngineLoadObdCommand;
import en.going2mobile.obd.commands.engine.EngineRPMObdCommand;
import en.going2mobile.obd.commands.temperature.AirIntakeTemperatureObdCommand;
import en.going2mobile.obd.configuration.ObdConfiguration;
import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.exceptions.ObdResponseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Estimates fuel rate for vehicles without a MAF sensor, using intake temperature, RPM and engine
 * load.
 */
public class FuelConsumptionRateNonMafCommand  extends ObdCommand implements FuelConsumptionRate {


    private float lph;
    private float pid0C;
    private float pid0F;
    private float pidLoad;

    public FuelConsumptionRateNonMafCommand() {
        super("");
    }

    public FuelConsumptionRateNonMafCommand(FuelConsumptionRateNonMafCommand other) {
        super(other);
    }

    @Override
    public void run(InputStream in, OutputStream out) throws IOException,
            InterruptedException {

        // For non maf vehicles the airflow is estimated from
        // intake air temp, rpm and engine load

        AirIntakeTemperatureObdCommand temp = new AirIntakeTemperatureObdCommand();
        temp.run(in, out);
        pid0F = temp.getTemperature();

        EngineRPMObdCommand rpm = new EngineRPMObdCommand();
        rpm.run(in, out);
        pid0C = rpm.getRPM();

        // Try to get absolute load, if not available then fall back to the calculated engine load
        try {
            AbsoluteLoadValueObdCommand absload = new AbsoluteLoadValueObdCommand();
            absload.run(in, out);
            pidLoad= absload.getPercentage();
        } catch (ObdResponseException er) {
            EngineLoadObdCommand load = new EngineLoadObdCommand();
            load.run(in, out);
            pidLoad = load.getPercentage();
        }

        performCalculations();
    }

    @Override
    public String getFormattedResult() {
        String res;
        if (lph >= 0) {
            res = String.format("%.1f%s", lph, " l/h");
        } else {
            res = "- l/h";
        }
        return res;
    }

    @Override
    public String getName() {
        return AvailableCommandNames.FUEL_CONSUMPTION.getValue();
    }

    @Override
    protected void performCalculations() {

        lph = -1;

        // RPM / 2 * 60 is engine intake cycles per hour
        // 0.001225 g/ml (or 1.225 kg/m^3) is the air density
        // 298.15 is standard temperature in Kelvin (25 C), divided by the intake temperature in Kelvin
        // Engine load is in % and corresponds to density of air being pulled into the engine.
        // 0.85 is the assumed volumetric efficiency
        float airSpeed=298.15f/(pid0F+273.15f)*0.001225f*(pid0C/2.0f*60f)*ObdConfiguration.ENGINE_RATE*(pidLoad/100f)*0.85f;
        // Without a configured fuel type, the airflow estimate is discarded and lph stays -1.
        if (ObdConfiguration.FUEL_TYPE != null)
            lph=airSpeed* ObdConfiguration.FUEL_TYPE.getRate();
    }


    @Override
    public float getLitersPerHours() {
        return lph;
    }

}
