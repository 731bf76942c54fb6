/*
 * Requests 01 4F and stores four reply bytes as separate maximum values, which getFormattedResult
 * prints one per line with units. Every field stays 0 until performCalculations has run on a
 * reply, and only the ratio has its own getter.
 */
package en.going2mobile.obd.commands.control;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.enums.AvailableCommandNames;

public class MaximumValueRatioOxygenVoltageOxygenCurrentIntakePressureObdCommand extends ObdCommand {

	private double ratio 				= 0;
	private double oxygen_voltage 		= 0;
	private double oxygen_current 		= 0;
	private double intake_manifold		= 0;
	
	/**
	 * Default ctor.
	 */
	public MaximumValueRatioOxygenVoltageOxygenCurrentIntakePressureObdCommand() {
		super("01 4F");
	}

	/**
	 * Copy ctor.
	 */
	public MaximumValueRatioOxygenVoltageOxygenCurrentIntakePressureObdCommand(MaximumValueRatioOxygenVoltageOxygenCurrentIntakePressureObdCommand other) {
		super(other);
	}

   @Override
   protected void performCalculations() {
	   // Bytes 2 to 4 are copied unscaled, while byte 5 is multiplied by 10, so a raw 25 becomes
	   // 250.
	   ratio 			= buffer.get(2);
	   oxygen_voltage 	= buffer.get(3);
	   oxygen_current 	= buffer.get(4);
	   intake_manifold 	= buffer.get(5)*10;
   }
   
   @Override
   public String getFormattedResult() {
       // Each value gets one decimal and its own trailing newline, so bytes 3, 5, 10 and 25 print
       // as 3.0, 5.0 V, 10.0 mA and 250.0 kPa on four lines. The decimal mark follows the default
       // locale.
       return String.format("%.1f%s", ratio, "\n") +
              String.format("%.1f%s", oxygen_voltage, " V\n") +
              String.format("%.1f%s", oxygen_current, " mA\n") +
              String.format("%.1f%s", intake_manifold, " kPa\n");
   }

   /**
    * @return ratio value.
    */
   public double getRatio() {
	   return ratio;
   }
   
   @Override
   public String getName() {
   	   return AvailableCommandNames.MAXIMUM_RATIO_OXYGEN_VOLTAGE_OXYGEN_CURRENT_INTAKE_MANIFOLD.getValue();
   }
}
