/*
 * Computes fuel consumption in litres per hour from whichever source the vehicle supports,
 * preferring a direct fuel-rate reading, then a mass air flow reading, then an estimate from
 * coolant temperature, manifold pressure, RPM and intake air temperature. run first probes PID
 * support once and stores the answer in static flags of ObdConfiguration.ObdConstants guarded by
 * CACHE_DATA, so every instance shares it. It then reads only the sensors of the chosen source
 * into fields and calls performCalculations, which picks the same source by the same flags. The
 * result is read through getLitersPerHours or getFormattedResult, with -1 marking no result.
 */
package en.going2mobile.obd.commands.fuel.consumption;

import en.going2mobile.obd.commands.GetAvailableObdCommand;
import en.going2mobile.obd.commands.GetAvailableObdCommand40;
import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.commands.engine.EngineRPMObdCommand;
import en.going2mobile.obd.commands.engine.MassAirFlowObdCommand;
import en.going2mobile.obd.commands.pressure.IntakeManifoldPressureObdCommand;
import en.going2mobile.obd.commands.temperature.AirIntakeTemperatureObdCommand;
import en.going2mobile.obd.commands.temperature.EngineCoolantTemperatureObdCommand;
import en.going2mobile.obd.configuration.ObdConfiguration;
import en.going2mobile.obd.enums.AvailableCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;
import en.going2mobile.obd.enums.FuelDensity;
import en.going2mobile.obd.exceptions.ObdResponseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the fuel consumption rate from PID 5E if available, otherwise estimates it
 * from the MAF (PID 10) or from the nominal PIDs 05, 0B, 0C and 0F. PID availability is cached.
 *
 */
public class FuelConsumptionRateGeneral extends ObdCommand implements FuelConsumptionRate {


    /**
     * Litres per hour from the last performCalculations; -1 when no source or no fuel type allowed
     * a result, and 0 before any run.
     */
    private float lph;
    /**
     * Raw sensor values from the last run; only those of the chosen source are refreshed, the rest
     * keep older or zero values and performCalculations ignores them.
     */
    private float pid10;
    private float pid5E;
    private float pid05;
    private float pid0B;
    private float pid0C;
    private float pid0F;

    public FuelConsumptionRateGeneral() {
        super("");
    }

    /**
     * Passes other to the base copy constructor only; lph and the sensor fields of the new object
     * start at zero.
     */
    public FuelConsumptionRateGeneral(FuelConsumptionRateGeneral other) {
        super(other);
    }

    @Override
    public void run(InputStream in, OutputStream out) throws IOException,
            InterruptedException {

        // Availability is probed only while CACHE_DATA is false; once the first run sets it, all
        // instances reuse the stored flags until something resets CACHE_DATA.
        if (!ObdConfiguration.ObdConstants.CACHE_DATA) {
            try {
                GetAvailableObdCommand40 getAvailableObdCommand = new GetAvailableObdCommand40();
                getAvailableObdCommand.run(in, out);

                // Check if PID 0x5E of OBD is available
                if (getAvailableObdCommand.getListPids().contains(AvailableCommand.P01_5E.getValue())) {
                    ObdConfiguration.ObdConstants.HAS_PID_5E = true;
                } else {
                    ObdConfiguration.ObdConstants.HAS_PID_5E = false;
                }
            } catch (ObdResponseException e) {
                // A failed support query counts as the PID being absent rather than aborting the
                // run.
                ObdConfiguration.ObdConstants.HAS_PID_5E = false;
            }

            try {
                // A second, separate query decides both the MAF flag and the nominal set; if it
                // fails both are cleared, so a vehicle without 5E ends with lph of -1.
                GetAvailableObdCommand getAvailableObdCommand = new GetAvailableObdCommand();
                getAvailableObdCommand.run(in, out);

                // Check if PID 0x10 of OBD is available
                if (getAvailableObdCommand.getListPids().contains(AvailableCommand.P01_10.getValue())) {
                    ObdConfiguration.ObdConstants.HAS_PID_10 = true;
                } else {
                    ObdConfiguration.ObdConstants.HAS_PID_10 = false;
                }

                // Check if nominal MAF PIDs of OBD are available: 05, 0B, 0C, 0F
                if (getAvailableObdCommand.getListPids().contains(AvailableCommand.P01_05.getValue()) &&
                        getAvailableObdCommand.getListPids().contains(AvailableCommand.P01_0B.getValue()) &&
                        getAvailableObdCommand.getListPids().contains(AvailableCommand.P01_0C.getValue()) &&
                        getAvailableObdCommand.getListPids().contains(AvailableCommand.P01_0F.getValue())) {
                    // All four PIDs must be listed; missing any one disables the nominal estimate.
                    ObdConfiguration.ObdConstants.HAS_NOM_MAF_PIDS = true;
                } else {
                    ObdConfiguration.ObdConstants.HAS_NOM_MAF_PIDS = false;
                }
            } catch (ObdResponseException e) {
                ObdConfiguration.ObdConstants.HAS_PID_10 = false;
                ObdConfiguration.ObdConstants.HAS_NOM_MAF_PIDS = false;
            }

            // Set cache flag
            ObdConfiguration.ObdConstants.CACHE_DATA = true;

        }

        // Get sensor data, depending on which PIDs are available
        if(ObdConfiguration.ObdConstants.HAS_PID_5E){
            // The fuel-rate PID wins over the air flow paths, so only this command is sent.
            // Exceptions from these sensor reads are not caught here, and performCalculations is
            // then skipped, leaving lph at its previous value.
            FuelConsumptionRateObdCommand fuelRateObdCommand = new FuelConsumptionRateObdCommand();
            fuelRateObdCommand.run(in, out);
            pid5E = fuelRateObdCommand.getLitersPerHour();
        }else{
            if (ObdConfiguration.ObdConstants.HAS_PID_10) {
                MassAirFlowObdCommand massAirFlowObdCommand = new MassAirFlowObdCommand();
                massAirFlowObdCommand.run(in, out);
                pid10 = (float) massAirFlowObdCommand.getMAF();
            }else if(ObdConfiguration.ObdConstants.HAS_NOM_MAF_PIDS){
                // Four reads feed the nominal estimate: intake air temperature into pid0F, coolant
                // temperature into pid05, manifold pressure via getMetricUnit into pid0B and RPM
                // into pid0C.
                AirIntakeTemperatureObdCommand temp = new AirIntakeTemperatureObdCommand();
                temp.run(in, out);
                pid0F = temp.getTemperature();

                EngineCoolantTemperatureObdCommand coolantTemp = new EngineCoolantTemperatureObdCommand();
                coolantTemp.run(in, out);
                pid05 = coolantTemp.getTemperature();

                IntakeManifoldPressureObdCommand map = new IntakeManifoldPressureObdCommand();
                map.run(in, out);
                pid0B = (float) map.getMetricUnit();

                EngineRPMObdCommand rpm = new EngineRPMObdCommand();
                rpm.run(in, out);
                pid0C = rpm.getRPM();

            }
        }

        // Calculate fuel consumption
        performCalculations();
    }

    @Override
    public String getFormattedResult() {
        String res;
        // The -1 sentinel shows as a dash; otherwise one decimal is printed, e.g. 3.0 gives "3.0
        // l/h", using the default locale's decimal separator.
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

        // Depending on which PIDs were available...
        lph = -1;
        // Branch order mirrors run: 5E, then 10, then the nominal set; with none set lph stays -1.
        if(ObdConfiguration.ObdConstants.HAS_PID_5E){
            lph = pid5E;
        }else{
            // MAF reading times the configured fuel rate, e.g. pid10 of 10 and a rate of 0.3 give
            // 3.0; with no fuel type lph stays -1.
            if (ObdConfiguration.ObdConstants.HAS_PID_10) {
                // Check if FUEL_TYPE are configured
                if (ObdConfiguration.FUEL_TYPE != null)
                    lph = pid10 * ObdConfiguration.FUEL_TYPE.getRate() ;
            }else if(ObdConfiguration.ObdConstants.HAS_NOM_MAF_PIDS){
                // Check if FUEL_TYPE are configured
                if (ObdConfiguration.FUEL_TYPE == FuelDensity.GASOLINE){
                    // Nominal estimate for injected petrol engines, depending on coolant temperature
                    if( pid05 < 105)
                        lph = (float) (129.4615 * (ObdConfiguration.ENGINE_RATE/9.9) * (pid0B / 255) * (pid0C / 65535) * correctionFactor((double)pid05,(double) pid0F));
                    else {
                        // At coolant 105 or above the factor depends on intake air temperature
                        // alone and the leading constant is 71 instead of 129.4615; any fuel type
                        // other than GASOLINE leaves lph at -1 in this branch.
                        lph = (float) (71 * (ObdConfiguration.ENGINE_RATE / 9.9) * (pid0B / 255) * (pid0C / 65535) * correctionFactor((double) pid0F));
                    }
                }
            }

        }
    }


    // Equations for correction factor with coolantTemp (deg C) and airTemp (deg C):
    // corrfactor = (153.41216 + 0.059116031*coolantTemp - 0.0013615906*coolantTemp^2 + 0.0000066006867*coolantTemp^3 + 0.011321762*airTemp + 0.000022046915*airTemp^2)/( 1 + 0.0062988487*coolantTemp - 0.000012777135*coolantTemp^2 + 0.000000057258205*coolantTemp^3 + 0.0058070691*airTemp);
    //
    // corrfactor = (41.925705 - 0.14364455*airTemp + 0.0003810545*airTemp^2 - 0.00000049459635*airTemp^3);
    private double correctionFactor(double coolantTemp, double airTemp){
        // Ratio of two polynomials in coolant and air temperature; with both at 0 it reduces to
        // 153.41216 / 1 = 153.41216.
        double retval = (153.41216 + 0.059116031*coolantTemp - 0.0013615906*Math.pow(coolantTemp,2) + 0.0000066006867*Math.pow(coolantTemp,3) + 0.011321762*airTemp + 0.000022046915*Math.pow(airTemp,2))/( 1 + 0.0062988487*coolantTemp - 0.000012777135*Math.pow(coolantTemp,2) + 0.000000057258205*Math.pow(coolantTemp,3) + 0.0058070691*airTemp);
        return retval;
    }

    private double correctionFactor( double airTemp){
        // Cubic in air temperature alone; at 0 it gives 41.925705, at 100 it gives 41.925705 -
        // 14.364455 + 3.810545 - 0.49459635 ≈ 30.877.
        double retval = (41.925705 - 0.14364455*airTemp + 0.0003810545*Math.pow(airTemp,2) - 0.00000049459635*Math.pow(airTemp,3));
        return retval;
    }

    /**
     * Returns lph as last computed, so the command must be run first; -1 signals no result.
     */
    @Override
    public float getLitersPerHours() {
        return lph;
    }

}
