/*
 * Gives each OBD command a fixed constant paired with a human-readable label, so other code can
 * name a command by a type-checked constant and show its label. Each constant passes its label to
 * the constructor, which stores it in a final field, and getValue is the only way to read it back.
 */
package en.going2mobile.obd.enums;

/**
 * Declaration order sets ordinal() and the order of values(), so inserting a constant in the
 * middle shifts the ordinal of every constant after it; the list is only roughly alphabetical,
 * with related groups kept together.
 */
public enum AvailableCommandNames {
    /**
     * The label is free text and need not repeat the constant name:
     * ABSOLUTE_EVAP_SYSTEM_VAPOR.name() gives the identifier, while getValue() gives "Absolute
     * Evap system vapor pressure".
     */
    ABSOLUTE_EVAP_SYSTEM_VAPOR("Absolute Evap system vapor pressure"),
    ABSOLUTE_LOAD_VALUE("Absolute load value"),
    ABSOLUTE_THROTTLE_POSITION_B("Throttle Position B"),
    ABSOLUTE_THROTTLE_POSITION_C("Throttle Position C"),
    ACCELERATOR_PEDAL_POSITION_D("Accelerator Pedal Position D"),
    ACCELERATOR_PEDAL_POSITION_E("Accelerator Pedal Position E"),
    ACCELERATOR_PEDAL_POSITION_F("Accelerator Pedal Position F"),
    AIR_INTAKE_TEMP("Air Intake Temperature"),
    AMBIENT_AIR_TEMP("Ambient Air Temperature"),
    AUXILIAR_INPUT_STATUS("Auxiliar Input Status"),
    BAROMETRIC_PRESSURE("Barometric Pressure"),
    B1S1_OXYGEN_VOLTAGE_SHORT_FUEL("B1S1 Oxygen Voltage and Short Fuel"),
    B1S2_OXYGEN_VOLTAGE_SHORT_FUEL("B1S2 Oxygen Voltage and Short Fuel"),
    B1S3_OXYGEN_VOLTAGE_SHORT_FUEL("B1S3 Oxygen Voltage and Short Fuel"),
    B1S4_OXYGEN_VOLTAGE_SHORT_FUEL("B1S4 Oxygen Voltage and Short Fuel"),
    B2S1_OXYGEN_VOLTAGE_SHORT_FUEL("B2S1 Oxygen Voltage and Short Fuel"),
    B2S2_OXYGEN_VOLTAGE_SHORT_FUEL("B2S2 Oxygen Voltage and Short Fuel"),
    B2S3_OXYGEN_VOLTAGE_SHORT_FUEL("B2S3 Oxygen Voltage and Short Fuel"),
    B2S4_OXYGEN_VOLTAGE_SHORT_FUEL("B2S4 Oxygen Voltage and Short Fuel"),
    /**
     * The catalyst entries go bank 1 sensor 1, bank 2 sensor 1, then the sensor 2 pair, and
     * values() returns them in that order.
     */
    CATALYST_TEMPERATURE_BANK1_SENSOR1("Catalyst Temperature Bank 1, Sensor 1"),
    CATALYST_TEMPERATURE_BANK2_SENSOR1("Catalyst Temperature Bank 2, Sensor 1"),
    CATALYST_TEMPERATURE_BANK1_SENSOR2("Catalyst Temperature Bank 1, Sensor 2"),
    CATALYST_TEMPERATURE_BANK2_SENSOR2("Catalyst Temperature Bank 2, Sensor 2"),
    CMV("Control Module Voltage"),
    COMMANDED_THROTTLE_ACTUATOR("Commanded Throttle Actuator"),
    CURRENT_PROTOCOL("Current OBD Protocol"),
    DISTANCE_TRAVELED_AFTER_CODES_CLEARED("Distance Traveled After Codes Cleared"),
    DISTANCE_WITH_MIL("Distance traveled with malfunction indicator lamp (MIL) on"),
    DTC_NUMBER("Diagnostic Trouble Codes"),
    ECHO("Echo"),
    ETHANOL_FUEL("Ethanol Fuel"),
    ENGINE_COOLANT_TEMP("Engine Coolant Temperature"),
    ENGINE_LOAD("Engine Load"),
    ENGINE_OIL_TEMPERATURE("Engine oil temperature"),
    ENGINE_REFERENCE_TORQUE("Engine Reference Torque"),
    ENGINE_RPM("Engine RPM"),
    ENGINE_RUNTIME("Engine Runtime"),
    EVAP_SYSTEM_VAPOR_TWO_COMPLEMENT("Evap system vapor pressure two complement"),
    EVAP_SYSTEM_VAPOR("Evap system vapor pressure"),
    /**
     * Labels are not derived from constant names; EXHAUST_GAS_RECIRCULATION reports "Vacuum Gas
     * Escape", so code that displays or matches commands by text must use getValue() rather than
     * name().
     */
    EXHAUST_GAS_RECIRCULATION("Vacuum Gas Escape"),
    EVAPORATIVE_PURGE("Evaporation Malfunction"),
    EQUIV_RATIO("Command Equivalence Ratio"),
    FREEZE_DTC("Freeze DTC"),
    FUEL_CONSUMPTION("Fuel Consumption"),
    FUEL_ECONOMY("Fuel Economy"),
    FUEL_INJECTION_TIMING("Fuel injection timing"),
    FUEL_LEVEL("Fuel Level"),
    FUEL_PRESSURE("Fuel Pressure"),
    FUEL_RAIL_PRESSURE_RELATIVE("Fuel Rail Pressure Relative"),
    FUEL_RAIL_PRESSURE_ABSOLUTE("Fuel Rail Pressure Absolute"),
    FUEL_RAIL_PRESSURE_DIRECT("Fuel Rail Pressure Direct Inject"),
    FUEL_SYSTEM_STATUS("Fuel System Status"),
    FUEL_TYPE("Fuel Type"),
    GET_CMDS("Get Commands"),
    GET_CMDS20("Get Commands 20"),
    HYBRID_BATTERY_PACK_REMAINING_LIFE("Hybrid Battery Pack Remaining Life"),
    INTAKE_MANIFOLD_PRESSURE("Intake Manifold Pressure"),
    LINE_FEED_OFF("Line Feed Off"),
    LONG_TERM_FUEL_B1("Long Term Fuel B1"),
    LONG_TERM_FUEL_B2("Long Term Fuel B2"),
    MAF("Mass Air Flow"),
    /**
     * Label length is unbounded; this one is a full sentence, so callers laying out getValue()
     * text cannot assume a short string.
     */
    MAXIMUM_RATIO_OXYGEN_VOLTAGE_OXYGEN_CURRENT_INTAKE_MANIFOLD("Maximum value for equivalence ratio, oxygen sensor voltage, oxygen sensor current, and intake manifold absolute pressure"),
    MAXIMUM_AIR_FLOR_RATE_FROM_MASS_AIR_FLOW_SENSOR("Maximum value for air flow rate from mass air flow sensor"),
    OBD_STANDARD("Obd Standard"),
    OXIGEN_SENSOR_PRESENCE1("Oxigen Sensor Presence 1"),
    OXIGEN_SENSOR_PRESENCE2("Oxigen Sensor Presence 2"),
    RELATIVE_THROTTLE_POSITION("Relative Throttle Position"),
    RELATIVE_ACCELERATOR_PEDAL_POSITION("Relative Accelerator Pedal position"),
    RESET("Reset"),
    SELECT_PROTOCOL("Select Protocol"),
    SECONDARY_AIR_STATUS("Commanded secondary air status"),
    SHORT_TERM_FUEL_B1("Short Term Fuel B1"),
    SHORT_TERM_FUEL_B2("Short Term Fuel B2"),
    SHORT_TERM_OXYGEN_BANK1_BANK3("Short term secondary oxygen sensor trim bank 1 and bank 3"),
    LONG_TERM_OXYGEN_BANK1_BANK3("Long term secondary oxygen sensor trim bank 1 and bank 3"),
    SHORT_TERM_OXYGEN_BANK2_BANK4("Short term secondary oxygen sensor trim bank 2 and bank 4"),
    LONG_TERM_OXYGEN_BANK2_BANK4("Long term secondary oxygen sensor trim bank 2 and bank 4"),
    SPEED("Vehicle Speed"),
    TIMEOUT("Timeout"),
    TIME_RUN_MIL_ON("Time run with MIL on"),
    TIME_TROUBLE_CODES_CLEARED("Time trouble codes cleared"),
    TIMING_ADVANCE("Timing Advance"),
    THROTTLE_POS("Throttle Position"),
    TROUBLE_CODES("Trouble Codes"),
    VIN("Vehicle Identification Number"),
    WARNING_TROUBLE_CODES("Warning Trouble Codes"),
    WARMS_UP_CODE_CLEARED("Number of Warms-Up since codes cleared"),
    /**
     * The sixteen O2Sn_WR_LAMBDA entries come in two runs of eight, voltage then current; within a
     * run the labels differ only in the sensor digit.
     */
    O2S1_WR_LAMBDA_VOLTAGE("O2S1_WR_lambda(1): Equivalence Ratio and Voltage"),
    O2S2_WR_LAMBDA_VOLTAGE("O2S2_WR_lambda(1): Equivalence Ratio and Voltage"),
    O2S3_WR_LAMBDA_VOLTAGE("O2S3_WR_lambda(1): Equivalence Ratio and Voltage"),
    O2S4_WR_LAMBDA_VOLTAGE("O2S4_WR_lambda(1): Equivalence Ratio and Voltage"),
    O2S5_WR_LAMBDA_VOLTAGE("O2S5_WR_lambda(1): Equivalence Ratio and Voltage"),
    O2S6_WR_LAMBDA_VOLTAGE("O2S6_WR_lambda(1): Equivalence Ratio and Voltage"),
    O2S7_WR_LAMBDA_VOLTAGE("O2S7_WR_lambda(1): Equivalence Ratio and Voltage"),
    O2S8_WR_LAMBDA_VOLTAGE("O2S8_WR_lambda(1): Equivalence Ratio and Voltage"),
    O2S1_WR_LAMBDA_CURRENT("O2S1_WR_lambda(1): Equivalence Ratio and Current"),
    O2S2_WR_LAMBDA_CURRENT("O2S2_WR_lambda(1): Equivalence Ratio and Current"),
    O2S3_WR_LAMBDA_CURRENT("O2S3_WR_lambda(1): Equivalence Ratio and Current"),
    O2S4_WR_LAMBDA_CURRENT("O2S4_WR_lambda(1): Equivalence Ratio and Current"),
    O2S5_WR_LAMBDA_CURRENT("O2S5_WR_lambda(1): Equivalence Ratio and Current"),
    O2S6_WR_LAMBDA_CURRENT("O2S6_WR_lambda(1): Equivalence Ratio and Current"),
    O2S7_WR_LAMBDA_CURRENT("O2S7_WR_lambda(1): Equivalence Ratio and Current"),
    O2S8_WR_LAMBDA_CURRENT("O2S8_WR_lambda(1): Equivalence Ratio and Current"),
    /**
     * The semicolon ends the constant list; fields and methods must follow it, and a new constant
     * goes before it, with a comma added after the previous entry.
     */
    MONITOR_STATUS_CYCLE("Monitor status this drive cycle");
    
	/**
	 * Holds the display label; it is final and set once by the constructor, so a constant's label
	 * cannot change at run time.
	 */
	private final String value;

    /**
     * Runs once per constant during class initialization, in declaration order; enum constructors
     * cannot be called from other code.
     */
    private AvailableCommandNames(String value) {
    	this.value = value;
    }

    /**
     * Marked final, so no constant body could override it; the result is the same string passed to
     * the constructor.
     */
    public final String getValue() {
    	return value;
    }
}
