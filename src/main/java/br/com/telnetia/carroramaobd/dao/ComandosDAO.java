/*
 * Defines the tb_comandos table of OBD commands and gives typed access to it. createStartData
 * seeds the catalogue with one row per command for modes 1, 9 and 2, pairing a PID string such as
 * "01 0C" with the canonical name of the command class that handles it. At runtime, reads and
 * writes go through the inherited mContentResolver against CONTENT_URI rather than a
 * SQLiteDatabase. fromObjectToTable and fromCursorToCollection convert between Comando objects and
 * rows, and fromCursorToCollection closes each cursor it is given. INELEGIVEIS splits the enabled
 * mode-1 rows into two complementary lists, built as literal SQL selections.
 */
package br.com.telnetia.carroramaobd.dao;
import android.content.Context;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import en.going2mobile.obd.commands.MonitorCycleObdCommand;
import en.going2mobile.obd.commands.control.AbsoluteLoadValueObdCommand;
import en.going2mobile.obd.commands.control.AuxiliarInputStatusObdCommand;
import en.going2mobile.obd.commands.control.CommandEquivRatioObdCommand;
import en.going2mobile.obd.commands.control.DistanceTraveledSinceCodesClearedObdCommand;
import en.going2mobile.obd.commands.control.DistanceTraveledWithMalfunctionObdCommand;
import en.going2mobile.obd.commands.control.DtcNumberObdCommand;
import en.going2mobile.obd.commands.control.EvaporativePurgeObdCommand;
import en.going2mobile.obd.commands.control.ExhaustGasRecirculationErrorObdCommand;
import en.going2mobile.obd.commands.control.ExhaustGasRecirculationObdCommand;
import en.going2mobile.obd.commands.control.FreezeDtcObdCommand;
import en.going2mobile.obd.commands.control.FuelInjectionTimingObdCommand;
import en.going2mobile.obd.commands.control.MaximumValueRatioOxygenVoltageOxygenCurrentIntakePressureObdCommand;
import en.going2mobile.obd.commands.control.TimingAdvanceObdCommand;
import en.going2mobile.obd.commands.engine.AbsoluteThrottlePositionBObdCommand;
import en.going2mobile.obd.commands.engine.AbsoluteThrottlePositionCObdCommand;
import en.going2mobile.obd.commands.engine.AcceleratorPedalPositionDObdCommand;
import en.going2mobile.obd.commands.engine.AcceleratorPedalPositionEObdCommand;
import en.going2mobile.obd.commands.engine.AcceleratorPedalPositionFObdCommand;
import en.going2mobile.obd.commands.engine.CommandedThrottleActuatorObdCommand;
import en.going2mobile.obd.commands.engine.EngineLoadObdCommand;
import en.going2mobile.obd.commands.engine.EngineRPMObdCommand;
import en.going2mobile.obd.commands.engine.EngineRuntimeObdCommand;
import en.going2mobile.obd.commands.engine.HybridBatteryPackRemainingLifeObdCommand;
import en.going2mobile.obd.commands.engine.MassAirFlowObdCommand;
import en.going2mobile.obd.commands.engine.RelativeAcceleratorPedalPositionObdCommand;
import en.going2mobile.obd.commands.engine.RelativeThrottlePositionObdCommand;
import en.going2mobile.obd.commands.engine.SecondaryAirStatusObdCommand;
import en.going2mobile.obd.commands.engine.SpeedObdCommand;
import en.going2mobile.obd.commands.engine.ThrottlePositionObdCommand;
import en.going2mobile.obd.commands.engine.TimeRunMalfunctionObdCommand;
import en.going2mobile.obd.commands.engine.TimeSinceTroubleCodeClearedObdCommand;
import en.going2mobile.obd.commands.fuel.EthanolFuelObdCommand;
import en.going2mobile.obd.commands.fuel.FindFuelTypeObdCommand;
import en.going2mobile.obd.commands.fuel.FuelLevelObdCommand;
import en.going2mobile.obd.commands.fuel.FuelSystemStatusObdCommand;
import en.going2mobile.obd.commands.fuel.LongTermFuelB1ObdCommand;
import en.going2mobile.obd.commands.fuel.LongTermFuelB2ObdCommand;
import en.going2mobile.obd.commands.fuel.ShortTermFuelB1ObdCommand;
import en.going2mobile.obd.commands.fuel.ShortTermFuelB2ObdCommand;
import en.going2mobile.obd.commands.fuel.consumption.FuelConsumptionRateObdCommand;
import en.going2mobile.obd.commands.mnine.NVehicleIdentificationNumberObdCommand;
import en.going2mobile.obd.commands.mtwo.control.TAbsoluteLoadValueObdCommand;
import en.going2mobile.obd.commands.mtwo.control.TAuxiliarInputStatusObdCommand;
import en.going2mobile.obd.commands.mtwo.control.TCommandEquivRatioObdCommand;
import en.going2mobile.obd.commands.mtwo.control.TDistanceTraveledSinceCodesClearedObdCommand;
import en.going2mobile.obd.commands.mtwo.control.TDistanceTraveledWithMalfunctionObdCommand;
import en.going2mobile.obd.commands.mtwo.control.TDtcNumberObdCommand;
import en.going2mobile.obd.commands.mtwo.control.TEvaporativePurgeObdCommand;
import en.going2mobile.obd.commands.mtwo.control.TExhaustGasRecirculationErrorObdCommand;
import en.going2mobile.obd.commands.mtwo.control.TExhaustGasRecirculationObdCommand;
import en.going2mobile.obd.commands.mtwo.control.TFreezeDtcObdCommand;
import en.going2mobile.obd.commands.mtwo.control.TFuelInjectionTimingObdCommand;
import en.going2mobile.obd.commands.mtwo.control.TMaximumValueRatioOxygenVoltageOxygenCurrentIntakePressureObdCommand;
import en.going2mobile.obd.commands.mtwo.control.TTimingAdvanceObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.TAbsoluteThrottlePositionBObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.TAbsoluteThrottlePositionCObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.TAcceleratorPedalPositionDObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.TAcceleratorPedalPositionEObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.TAcceleratorPedalPositionFObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.TCommandedThrottleActuatorObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.TEngineLoadObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.TEngineRPMObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.TEngineRuntimeObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.THybridBatteryPackRemainingLifeObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.TMassAirFlowObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.TRelativeAcceleratorPedalPositionObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.TRelativeThrottlePositionObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.TSecondaryAirStatusObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.TSpeedObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.TThrottlePositionObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.TTimeRunMalfunctionObdCommand;
import en.going2mobile.obd.commands.mtwo.engine.TTimeSinceTroubleCodeClearedObdCommand;
import en.going2mobile.obd.commands.mtwo.fuel.TEthanolFuelObdCommand;
import en.going2mobile.obd.commands.mtwo.fuel.TFindFuelTypeObdCommand;
import en.going2mobile.obd.commands.mtwo.fuel.TFuelConsumptionInstantDieselRateObdCommand;
import en.going2mobile.obd.commands.mtwo.fuel.TFuelConsumptionInstantEthanolRateObdCommand;
import en.going2mobile.obd.commands.mtwo.fuel.TFuelConsumptionInstantGasolineRateObdCommand;
import en.going2mobile.obd.commands.mtwo.fuel.TFuelConsumptionRateObdCommand;
import en.going2mobile.obd.commands.mtwo.fuel.TFuelEconomyObdCommand;
import en.going2mobile.obd.commands.mtwo.fuel.TFuelLevelObdCommand;
import en.going2mobile.obd.commands.mtwo.fuel.TFuelSystemStatusObdCommand;
import en.going2mobile.obd.commands.mtwo.fuel.TLongTermFuelB1ObdCommand;
import en.going2mobile.obd.commands.mtwo.fuel.TLongTermFuelB2ObdCommand;
import en.going2mobile.obd.commands.mtwo.fuel.TShortTermFuelB1ObdCommand;
import en.going2mobile.obd.commands.mtwo.fuel.TShortTermFuelB2ObdCommand;
import en.going2mobile.obd.commands.mtwo.pressure.TAbsoluteEvapSystemVaporPressureObdCommand;
import en.going2mobile.obd.commands.mtwo.pressure.TBarometricPressureObdCommand;
import en.going2mobile.obd.commands.mtwo.pressure.TEvapSystemVaporPressureObdCommand;
import en.going2mobile.obd.commands.mtwo.pressure.TEvapSystemVaporPressureTwoComplementObdCommand;
import en.going2mobile.obd.commands.mtwo.pressure.TFuelPressureObdCommand;
import en.going2mobile.obd.commands.mtwo.pressure.TFuelRailPressureAbsoluteObdCommand;
import en.going2mobile.obd.commands.mtwo.pressure.TFuelRailPressureDirectObdCommand;
import en.going2mobile.obd.commands.mtwo.pressure.TFuelRailPressureRelativeObdCommand;
import en.going2mobile.obd.commands.mtwo.pressure.TIntakeManifoldPressureObdCommand;
import en.going2mobile.obd.commands.mtwo.pressure.TWarmsUpObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TB1S1OxygenVoltageShortFuelObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TB1S2OxygenVoltageShortFuelObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TB1S3OxygenVoltageShortFuelObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TB1S4OxygenVoltageShortFuelObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TB2S1OxygenVoltageShortFuelObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TB2S2OxygenVoltageShortFuelObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TB2S3OxygenVoltageShortFuelObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TB2S4OxygenVoltageShortFuelObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TCatalystTemperatureB1S1ObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TCatalystTemperatureB1S2ObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TCatalystTemperatureB2S1ObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TCatalystTemperatureB2S2ObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TControlModuleVoltageObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TLongTermOxygenSensorB1B3ObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TLongTermOxygenSensorB2B4ObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TMaximumAirFlowRateFromMassAirFlorSensorObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TO2S1WrLambdaCurrentObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TO2S1WrLambdaVoltageObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TO2S2WrLambdaCurrentObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TO2S2WrLambdaVoltageObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TO2S3WrLambdaCurrentObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TO2S3WrLambdaVoltageObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TO2S4WrLambdaCurrentObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TO2S4WrLambdaVoltageObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TO2S5WrLambdaCurrentObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TO2S5WrLambdaVoltageObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TO2S6WrLambdaCurrentObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TO2S6WrLambdaVoltageObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TO2S7WrLambdaCurrentObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TO2S7WrLambdaVoltageObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TO2S8WrLambdaCurrentObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TO2S8WrLambdaVoltageObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TOxigenSensorPresence1ObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TOxigenSensorPresence2ObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TShortTermOxygenSensorB1B3ObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TShortTermOxygenSensorB2B4ObdCommand;
import en.going2mobile.obd.commands.mtwo.temperature.TAirIntakeTemperatureObdCommand;
import en.going2mobile.obd.commands.mtwo.temperature.TAmbientAirTemperatureObdCommand;
import en.going2mobile.obd.commands.mtwo.temperature.TEngineCoolantTemperatureObdCommand;
import en.going2mobile.obd.commands.mtwo.temperature.TEngineOilTemperatureObdCommand;
import en.going2mobile.obd.commands.pressure.AbsoluteEvapSystemVaporPressureObdCommand;
import en.going2mobile.obd.commands.pressure.BarometricPressureObdCommand;
import en.going2mobile.obd.commands.pressure.EvapSystemVaporPressureObdCommand;
import en.going2mobile.obd.commands.pressure.EvapSystemVaporPressureTwoComplementObdCommand;
import en.going2mobile.obd.commands.pressure.FuelPressureObdCommand;
import en.going2mobile.obd.commands.pressure.FuelRailPressureAbsoluteObdCommand;
import en.going2mobile.obd.commands.pressure.FuelRailPressureDirectObdCommand;
import en.going2mobile.obd.commands.pressure.FuelRailPressureRelativeObdCommand;
import en.going2mobile.obd.commands.pressure.IntakeManifoldPressureObdCommand;
import en.going2mobile.obd.commands.pressure.WarmsUpObdCommand;
import en.going2mobile.obd.commands.protocol.FindObdStandardObdCommand;
import en.going2mobile.obd.commands.sensor.B1S1OxygenVoltageShortFuelObdCommand;
import en.going2mobile.obd.commands.sensor.B1S2OxygenVoltageShortFuelObdCommand;
import en.going2mobile.obd.commands.sensor.B1S3OxygenVoltageShortFuelObdCommand;
import en.going2mobile.obd.commands.sensor.B1S4OxygenVoltageShortFuelObdCommand;
import en.going2mobile.obd.commands.sensor.B2S1OxygenVoltageShortFuelObdCommand;
import en.going2mobile.obd.commands.sensor.B2S2OxygenVoltageShortFuelObdCommand;
import en.going2mobile.obd.commands.sensor.B2S3OxygenVoltageShortFuelObdCommand;
import en.going2mobile.obd.commands.sensor.B2S4OxygenVoltageShortFuelObdCommand;
import en.going2mobile.obd.commands.sensor.CatalystTemperatureB1S1ObdCommand;
import en.going2mobile.obd.commands.sensor.CatalystTemperatureB1S2ObdCommand;
import en.going2mobile.obd.commands.sensor.CatalystTemperatureB2S1ObdCommand;
import en.going2mobile.obd.commands.sensor.CatalystTemperatureB2S2ObdCommand;
import en.going2mobile.obd.commands.sensor.ControlModuleVoltageObdCommand;
import en.going2mobile.obd.commands.sensor.LongTermOxygenSensorB1B3ObdCommand;
import en.going2mobile.obd.commands.sensor.LongTermOxygenSensorB2B4ObdCommand;
import en.going2mobile.obd.commands.sensor.MaximumAirFlowRateFromMassAirFlorSensorObdCommand;
import en.going2mobile.obd.commands.sensor.O2S1WrLambdaCurrentObdCommand;
import en.going2mobile.obd.commands.sensor.O2S1WrLambdaVoltageObdCommand;
import en.going2mobile.obd.commands.sensor.O2S2WrLambdaCurrentObdCommand;
import en.going2mobile.obd.commands.sensor.O2S2WrLambdaVoltageObdCommand;
import en.going2mobile.obd.commands.sensor.O2S3WrLambdaCurrentObdCommand;
import en.going2mobile.obd.commands.sensor.O2S3WrLambdaVoltageObdCommand;
import en.going2mobile.obd.commands.sensor.O2S4WrLambdaCurrentObdCommand;
import en.going2mobile.obd.commands.sensor.O2S4WrLambdaVoltageObdCommand;
import en.going2mobile.obd.commands.sensor.O2S5WrLambdaCurrentObdCommand;
import en.going2mobile.obd.commands.sensor.O2S5WrLambdaVoltageObdCommand;
import en.going2mobile.obd.commands.sensor.O2S6WrLambdaCurrentObdCommand;
import en.going2mobile.obd.commands.sensor.O2S6WrLambdaVoltageObdCommand;
import en.going2mobile.obd.commands.sensor.O2S7WrLambdaCurrentObdCommand;
import en.going2mobile.obd.commands.sensor.O2S7WrLambdaVoltageObdCommand;
import en.going2mobile.obd.commands.sensor.O2S8WrLambdaCurrentObdCommand;
import en.going2mobile.obd.commands.sensor.O2S8WrLambdaVoltageObdCommand;
import en.going2mobile.obd.commands.sensor.OxigenSensorPresence1ObdCommand;
import en.going2mobile.obd.commands.sensor.OxigenSensorPresence2ObdCommand;
import en.going2mobile.obd.commands.sensor.ShortTermOxygenSensorB1B3ObdCommand;
import en.going2mobile.obd.commands.sensor.ShortTermOxygenSensorB2B4ObdCommand;
import en.going2mobile.obd.commands.temperature.AirIntakeTemperatureObdCommand;
import en.going2mobile.obd.commands.temperature.AmbientAirTemperatureObdCommand;
import en.going2mobile.obd.commands.temperature.EngineCoolantTemperatureObdCommand;
import en.going2mobile.obd.commands.temperature.EngineOilTemperatureObdCommand;
import android.database.Cursor;
import br.com.telnetia.carroramaobd.model.Comando;
import java.util.ArrayList;
import java.util.List;

/**
 * The column names, CONTENT_URI and CREATE_TABLE below spell out the schema, but createStartData
 * and fromObjectToTable repeat the same names as string literals, so renaming a column means
 * changing all three places. A column declared BOOLEAN gets NUMERIC affinity in SQLite. Boolean
 * values put into ContentValues are stored as 1 or 0 and read back with getLong > 0.
 * mContentResolver, used by every instance method, is not declared here and comes from BasicoDAO.
 */
@SuppressWarnings({"ThrowableNotThrown", "UnusedDeclaration"})
public class ComandosDAO extends BasicoDAO {

    /* ESTRUTURA BASICA DA TABELA COMANDOS */
    /** The Constant TABELA_NOME. */
    public static final String TABELA_NOME = "tb_comandos";
    /** The Constant PATH. */
    public static final String PATH = "comando";
    /** The Constant CONTENT_URI. */
    public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();

    //Campos
    /** The Constant COLUNA_ID. */
    public static final String COLUNA_ID = "id_comando";
    /** The Constant COLUNA_MODO_ID. */
    public static final String COLUNA_MODO_ID = "id_modo_comando_fk";
    /** The Constant COLUNA_NOME_COMANDO. */
    public static final String COLUNA_NOME_COMANDO = "nm_comando";
    /** The Constant COLUNA_DESCRICAO_COMANDO. */
    public static final String COLUNA_DESCRICAO_COMANDO = "ds_comando";
    /** The Constant COLUNA_PID_COMANDO. */
    public static final String COLUNA_PID_COMANDO = "pid_comando";
    /** The Constant COLUNA_CLASS_NAME. */
    public static final String COLUNA_CLASS_NAME = "class_name";
    /** The Constant COLUNA_NOME_CARD. */
    public static final String COLUNA_NOME_CARD = "nm_card";
    /** The Constant COLUNA_DESCRICAO_CARD. */
    public static final String COLUNA_DESCRICAO_CARD = "ds_card";
    /** The Constant COLUNA_ENABLE. */
    public static final String COLUNA_ENABLE = "enable";
    /** The Constant COLUNA_EXIBE_NUMERO_LAYOUT. */
    public static final String COLUNA_EXIBE_NUMERO_LAYOUT = "exibe_numero_layout";
    /** The Constant COLUNA_COMANDO_ESTATICO. */
    public static final String COLUNA_COMANDO_ESTATICO = "comando_estatico";
    /** The Constant COLUNA_DEFAULT_VALUE. */
    public static final String COLUNA_DEFAULT_VALUE = "default_value";
    /** The Constant COLUNA_PRIORIDADE. */
    public static final String COLUNA_PRIORIDADE = "prioridade";

    /* ENDEREÇOS DE ACESSO NO CONTENTPROVIDER */
    /** The Constant CONTENT_TYPE. */
    public static final String CONTENT_TYPE =
            "vnd.android.cursor.dir/vnd.carrorama.comandos";
    /** The Constant CONTENT_ITEM_TYPE. */
    public static final String CONTENT_ITEM_TYPE =
            "vnd.android.cursor.item/vnd.carrorama.comando";

    /* CREATE DA TABELA */
    /** The Constant CREATE_TABLE. */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS "+TABELA_NOME+" ("
        + COLUNA_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
        + COLUNA_MODO_ID + " INTEGER NOT NULL, "+ COLUNA_NOME_COMANDO +" TEXT DEFAULT '', "
            + COLUNA_DESCRICAO_COMANDO +" TEXT DEFAULT '', "+ COLUNA_NOME_CARD +" TEXT DEFAULT '', "
            + COLUNA_DESCRICAO_CARD +" TEXT DEFAULT '', "+ COLUNA_CLASS_NAME +" TEXT DEFAULT '', "
            + COLUNA_PID_COMANDO +" TEXT DEFAULT '', "+ COLUNA_ENABLE +" BOOLEAN DEFAULT 0, "
            + COLUNA_EXIBE_NUMERO_LAYOUT +" BOOLEAN DEFAULT 0, "+ COLUNA_COMANDO_ESTATICO +" BOOLEAN DEFAULT 0, "
            + COLUNA_DEFAULT_VALUE +" TEXT DEFAULT '', "+ COLUNA_PRIORIDADE +" INTEGER DEFAULT 100, "
        +"FOREIGN KEY(" + COLUNA_MODO_ID + ") REFERENCES tb_modo_comandos(id_modo_comando));";

    // PIDs that selectComandosInelegiveis matches with an OR of equalities and that
    // selectComandosLegiveis excludes with an AND of inequalities. For any enabled mode-1 row
    // whose pid_comando is not NULL, exactly one of the two lists holds it. Entries are compared
    // as exact text, so each must match the stored form: mode prefix, one space, upper-case hex.
    // "01 3a" would match nothing. "01 51" appears twice; the repeated clause changes neither
    // result.
    private static final String[] INELEGIVEIS = new String[]{"01 24","01 25","01 26","01 27","01 28","01 29","01 34","01 35"
            ,"01 36","01 37","01 38","01 39","01 3A","01 3B","01 2A","01 2B","01 12","01 13","01 1D","01 03","01 51","01 4F","01 51"};

    /**
     * Instantiates a new comandos DAO.
     *
     * @param context
     *            the context
     */
    public ComandosDAO(Context context) {
        // Only hands the Context to BasicoDAO. createStartData is static and needs no instance, so
        // seeding can happen before any ComandosDAO exists.
        super(context);
    }


	// Seeds tb_comandos through the given SQLiteDatabase and never touches mContentResolver, which
	// is why it can be static. It must run after CREATE_TABLE. Each row's id_modo_comando_fk is 1,
	// 2 or 9, the values the FOREIGN KEY clause points at in tb_modo_comandos. Rows go in as mode
	// 1, then mode 9, then mode 2, so on a fresh table AUTOINCREMENT numbers id_comando in that
	// order starting at 1. No column is UNIQUE and nothing checks for existing rows, so a second
	// call duplicates every PID, and selectByCommand and selectByClassName then return null.
	public static void createStartData(SQLiteDatabase db) {
		// A fresh ContentValues per row means keys set for one row never carry into the next. Any
		// key a row leaves out takes its column DEFAULT. Row 01 01 (DtcNumberObdCommand) is
		// enabled, not static and absent from INELEGIVEIS, so selectComandosLegiveis returns it.
		// Its default_value is two display lines split by \n.
		ContentValues cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Códigos de diagnóstico");
		cv.put("ds_comando", "Exibe todas as falhas encontrados após a realização de um diagnóstico.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		// getCanonicalName stores the fully qualified class name that selectByClassName matches
		// on. If a command class is moved or renamed, its stored row keeps the old name and the
		// lookup with the new name returns null.
		cv.put("class_name", DtcNumberObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 01");
		// true is bound as 1, the value that selectEnabledByModoId and both INELEGIVEIS queries
		// test enable against.
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "MIL está DESLIGADA.\n0 problemas encontrados.");
		// 100 is also the column default, so the mode-2 and mode-9 rows, which omit prioridade,
		// end up with the same value as this row.
		cv.put("prioridade", 100);
		// db.insert returns the new row id, or -1 on a constraint or SQL failure, without
		// throwing. The result is not read here, so the remaining rows are still attempted after a
		// failed one.
		db.insert("tb_comandos", null, cv);

		// Row 01 02 (FreezeDtcObdCommand) is disabled, so selectEnabledByModoId(1) and both
		// INELEGIVEIS queries skip it although it is stored. Its description and default_value are
		// empty strings.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Freeze DTC");
		cv.put("ds_comando", "");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", FreezeDtcObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 02");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 03 (FuelSystemStatusObdCommand) is enabled and listed in INELEGIVEIS, so
		// selectComandosInelegiveis returns it and selectComandosLegiveis leaves it out, unlike
		// its neighbours 01 02 and 01 04. Its default_value is a full sentence rather than a
		// measured value.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Sistema de combustível");
		cv.put("ds_comando", "Mostra a situação do sistema de combustível.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", FuelSystemStatusObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 03");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "Circuito fechado, utilizando feedback do sensor de oxigênio para determinar mistura do combustível.");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 04 (EngineLoadObdCommand) is the first with nm_card and ds_card filled. It keeps
		// prioridade 100 while most other card rows get small values. Defaults such as "30,6%" use
		// a comma decimal and a unit, so they are display text: Double.parseDouble would throw on
		// them.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Uso/Aceleração do motor");
		cv.put("ds_comando", "Porcentagem de uso/aceleração do motor em funcionamento.");
		cv.put("nm_card", "Acel. do motor");
		cv.put("ds_card", "Porcentagem de uso/aceleração do motor em funcionamento.");
		cv.put("class_name", EngineLoadObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 04");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "30,6%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 05 is a card row with prioridade 4. Among the mode-1 card rows the values 1 to 12
		// each occur once: 2F=1, 52=2, 42=3, 05=4, 1F=5, 0F=6, 21=7, 4D=8, 46=9, 5C=10, 0A=11,
		// 10=12. 0D has 98, 0C has 99, and 04 and 5A have 100. Every mode-1 row without a card has
		// 100.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Temperatura da água");
		cv.put("ds_comando", "Temperatura da água responsável pelo arrefecimento do motor.");
		cv.put("nm_card", "Temp. da água");
		cv.put("ds_card", "Temperatura da água responsável pelo arrefecimento do motor.");
		cv.put("class_name", EngineCoolantTemperatureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 05");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "87 ºC");
		cv.put("prioridade", 4);
		db.insert("tb_comandos", null, cv);

		// Row 01 06 (ShortTermFuelB1ObdCommand) is in the legible set. Its ds_comando text appears
		// verbatim in 01 08, 02 06 and 02 08, so a change of wording has four places to update.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Ajuste de combustível de curto prazo B1");
		cv.put("ds_comando", "O Ajuste de Combustível é um recurso que permite controlar de forma precisa o teor da mistura para obter o máximo de redução nas emissões e no consumo. O Ajuste de curto prazo de combustível é um fator que varia rapidamente e afeta o tempo de injeção somente no regime de malha fechada.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", ShortTermFuelB1ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 06");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "0,0%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 07 (LongTermFuelB1ObdCommand). The \" escapes store literal double quotes in
		// ds_comando. The text is shared with 01 09, 02 07 and 02 09. The default "-2,3%" shows
		// that negative display values are allowed.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Ajuste de combustível de longo prazo B1");
		cv.put("ds_comando", "O Ajuste de Combustível é um recurso que permite controlar de forma precisa o teor da mistura para obter o máximo de redução nas emissões e no consumo. O Ajuste de longo prazo de combustível resulta da adaptação ou \"aprendizado\" realizado pela UC, e leva em consideração o desgaste natural do motor, a modificação de suas características no tempo e tolerâncias de fabricação de componentes mecânicos e elétricos.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", LongTermFuelB1ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 07");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-2,3%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 08 is the bank-2 twin of 01 06, with the same description and default "0,0%".
		// Only class_name and pid_comando tell the two rows apart, so lookups must use one of
		// those.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Ajuste de combustível de curto prazo B2");
		cv.put("ds_comando", "O Ajuste de Combustível é um recurso que permite controlar de forma precisa o teor da mistura para obter o máximo de redução nas emissões e no consumo. O Ajuste de curto prazo de combustível é um fator que varia rapidamente e afeta o tempo de injeção somente no regime de malha fechada.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", ShortTermFuelB2ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 08");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "0,0%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 09 is the bank-2 twin of 01 07, with the same long description and default
		// "-2,3%". It is enabled and not in INELEGIVEIS.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Ajuste de combustível de longo prazo B2");
		cv.put("ds_comando", "O Ajuste de Combustível é um recurso que permite controlar de forma precisa o teor da mistura para obter o máximo de redução nas emissões e no consumo. O Ajuste de longo prazo de combustível resulta da adaptação ou \"aprendizado\" realizado pela UC, e leva em consideração o desgaste natural do motor, a modificação de suas características no tempo e tolerâncias de fabricação de componentes mecânicos e elétricos.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", LongTermFuelB2ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 09");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-2,3%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 0A (FuelPressureObdCommand) is a card row with prioridade 11, the second largest
		// of the 1-12 group. Its default keeps two decimals, "24,00 kPa", as the other pressure
		// rows do.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Pressão do combustível");
		cv.put("ds_comando", "Exibe a pressão do trilho de combustível no motor relativa à atmosfera (pressão do medidor).");
		cv.put("nm_card", "Pressão combustível");
		cv.put("ds_card", "Exibe a pressão do trilho de combustível no motor relativa à atmosfera (pressão do medidor).");
		cv.put("class_name", FuelPressureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 0A");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "24,00 kPa");
		cv.put("prioridade", 11);
		db.insert("tb_comandos", null, cv);

		// Row 01 0B (IntakeManifoldPressureObdCommand) has empty card fields and prioridade 100.
		// It is enabled and not in INELEGIVEIS, so it falls in selectComandosLegiveis.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Sensor de pressão do coletor");
		cv.put("ds_comando", "Calcula a massa de ar admitida no motor, melhorando a mistura de acordo com as condições (altitude/temperatura/etc).");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", IntakeManifoldPressureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 0B");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "38,00 kPa");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 0C (EngineRPMObdCommand) is a card row with prioridade 99. With 01 0D at 98,
		// these are the only values between the 1-12 group and the default 100.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Rotação do motor");
		cv.put("ds_comando", "Quantidade de rotações que o motor apresenta por minuto (RPM).");
		cv.put("nm_card", "Rotação");
		cv.put("ds_card", "Quantidade de rotações que o motor apresenta por minuto (RPM).");
		cv.put("class_name", EngineRPMObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 0C");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "1161 RPM");
		cv.put("prioridade", 99);
		db.insert("tb_comandos", null, cv);

		// Row 01 0D (SpeedObdCommand) is a card row with prioridade 98. Its default "40 km/h"
		// carries its unit inside the text, as every measured default does.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Velocidade do veículo");
		cv.put("ds_comando", "Apresenta a velocidade veículo em km/h.");
		cv.put("nm_card", "Velocidade");
		cv.put("ds_card", "Apresenta a velocidade veículo em km/h.");
		cv.put("class_name", SpeedObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 0D");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "40 km/h");
		cv.put("prioridade", 98);
		db.insert("tb_comandos", null, cv);

		// Row 01 0E (TimingAdvanceObdCommand) is enabled, not static and absent from INELEGIVEIS,
		// so it falls in the legible set. The default "10,5º" has no space before the unit sign.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Faísca no processo da ignição");
		cv.put("ds_comando", "Apresenta-se o ângulo da faísca no processo de ignição, em relação ao pistão.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", TimingAdvanceObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 0E");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "10,5º");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 0F (AirIntakeTemperatureObdCommand) is a card row with prioridade 6. Its nm_card
		// "Temp. ar no motor" differs from 01 46's "Temp. ar", so the two cards stay
		// distinguishable by name.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Temperatura do ar no motor");
		cv.put("ds_comando", "Temperatura do ar admitido no motor que será misturado com o combustível.");
		cv.put("nm_card", "Temp. ar no motor");
		cv.put("ds_card", "Temperatura do ar admitido no motor que será misturado com o combustível.");
		cv.put("class_name", AirIntakeTemperatureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 0F");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "60 ºC");
		cv.put("prioridade", 6);
		db.insert("tb_comandos", null, cv);

		// Row 01 10 (MassAirFlowObdCommand) is a card row with prioridade 12, the largest of the
		// 1-12 group. nm_card and ds_card repeat nm_comando and ds_comando content.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Medidor de massa de ar");
		cv.put("ds_comando", "Informa em tempo real a centralina, da massa de ar que passa no canal da admissão, intervindo por isso, no cálculo do avanço da abertura dos injetores, volume injetado, pressão da bomba de injeção (exceto common-rail) e pressão do turbo.");
		cv.put("nm_card", "Massa de ar");
		cv.put("ds_card", "Informa em tempo real a centralina, da massa de ar que passa no canal da admissão, intervindo por isso, no cálculo do avanço da abertura dos injetores, volume injetado, pressão da bomba de injeção (exceto common-rail) e pressão do turbo.");
		cv.put("class_name", MassAirFlowObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 10");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "26,00 g/s");
		cv.put("prioridade", 12);
		db.insert("tb_comandos", null, cv);

		// Row 01 11 (ThrottlePositionObdCommand) has no card and prioridade 100. It is in the
		// legible set because "01 11" is not in INELEGIVEIS.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Posição do acelerador");
		cv.put("ds_comando", "Demonstra em porcentagem o quanto o acelerador está sendo pressionado pelo condutor.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", ThrottlePositionObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 11");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "15,3%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 12 (SecondaryAirStatusObdCommand) is enabled and listed in INELEGIVEIS, so only
		// selectComandosInelegiveis returns it among the two split queries.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Status do controlador secundário de ar");
		cv.put("ds_comando", "Exibe o status do controlador secundário de ar.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", SecondaryAirStatusObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 12");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "A partir da atmosfera exterior ou fora.");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 13 (OxigenSensorPresence1ObdCommand) is static (comando_estatico true) and listed
		// in INELEGIVEIS. It is one of four static mode-1 rows, with 01 1C, 01 1D and 01 51.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Sensor de oxigênio 1");
		cv.put("ds_comando", "Mostra a quantidade de sensores que controla os gases expelidos pelo escapamento.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", OxigenSensorPresence1ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 13");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "B1S2 B1S1");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 14 starts eight oxygen-voltage rows, 01 14 to 01 1B. Defaults alternate by
		// sensor: sensors 1 and 3 show "0,4 V", sensors 2 and 4 show "0,2 V". None of these PIDs
		// is in INELEGIVEIS.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Tensão do sensor 1 de oxigênio do bank 1");
		cv.put("ds_comando", "Valor de tensão que o sensor de oxigênio está enviando para a ECU.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", B1S1OxygenVoltageShortFuelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 14");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "0,4 V");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 15 is bank 1, sensor 2 (B1S2OxygenVoltageShortFuelObdCommand), with default "0,2
		// V". Its ds_comando is identical across all eight voltage rows.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Tensão do sensor 2 de oxigênio do bank 1");
		cv.put("ds_comando", "Valor de tensão que o sensor de oxigênio está enviando para a ECU.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", B1S2OxygenVoltageShortFuelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 15");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "0,2 V");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 16 is bank 1, sensor 3, with default "0,4 V". It is enabled, not static and in
		// the legible set.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Tensão do sensor 3 de oxigênio do bank 1");
		cv.put("ds_comando", "Valor de tensão que o sensor de oxigênio está enviando para a ECU.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", B1S3OxygenVoltageShortFuelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 16");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "0,4 V");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 17 is bank 1, sensor 4, with default "0,2 V". The pattern of PID, class and
		// sensor number continues in step with 01 14 to 01 16.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Tensão do sensor 4 de oxigênio do bank 1");
		cv.put("ds_comando", "Valor de tensão que o sensor de oxigênio está enviando para a ECU.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", B1S4OxygenVoltageShortFuelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 17");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "0,2 V");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 18 is the first bank-2 voltage row (B2S1), with default "0,4 V". Bank-2 rows
		// reuse the bank-1 description text.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Tensão do sensor 1 de oxigênio do bank 2");
		cv.put("ds_comando", "Valor de tensão que o sensor de oxigênio está enviando para a ECU.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", B2S1OxygenVoltageShortFuelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 18");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "0,4 V");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 19 is bank 2, sensor 2, with default "0,2 V". It is enabled and in the legible
		// set.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Tensão do sensor 2 de oxigênio do bank 2");
		cv.put("ds_comando", "Valor de tensão que o sensor de oxigênio está enviando para a ECU.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", B2S2OxygenVoltageShortFuelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 19");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "0,2 V");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 1A (B2S3OxygenVoltageShortFuelObdCommand) puts no comando_estatico. The column
		// DEFAULT 0 applies, which reads back as false, the same as the value its neighbours set
		// explicitly.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Tensão do sensor 3 de oxigênio do bank 2");
		cv.put("ds_comando", "Valor de tensão que o sensor de oxigênio está enviando para a ECU.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", B2S3OxygenVoltageShortFuelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 1A");
		cv.put("exibe_numero_layout", false);
		cv.put("enable", true);
		cv.put("default_value", "0,4 V");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 1B (B2S4OxygenVoltageShortFuelObdCommand) closes the voltage group, with default
		// "0,2 V". The next row's PID is 01 1C.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Tensão do sensor 4 de oxigênio do bank 2");
		cv.put("ds_comando", "Valor de tensão que o sensor de oxigênio está enviando para a ECU.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", B2S4OxygenVoltageShortFuelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 1B");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "0,2 V");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 1C (FindObdStandardObdCommand) is static but not in INELEGIVEIS. That makes it
		// the only static mode-1 row that selectComandosLegiveis returns. Mode 2 has no row for
		// this PID.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Padrão OBD");
		cv.put("ds_comando", "Qual o padrão OBD é utilizado pelo veículo.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", FindObdStandardObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 1C");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "OBDBr-2");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 1D (OxigenSensorPresence2ObdCommand) is static and in INELEGIVEIS. Its default
		// "B2S2 B2S1" mirrors 01 13's "B1S2 B1S1" for bank 2.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Sensor de oxigênio 2");
		cv.put("ds_comando", "Mostra a quantidade de sensores que controla os gases expelidos pelo escapamento.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", OxigenSensorPresence2ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 1D");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "B2S2 B2S1");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 1E (AuxiliarInputStatusObdCommand) is disabled, with empty description and
		// default, so no enabled-only query returns it.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Auxiliary input status");
		cv.put("ds_comando", "");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", AuxiliarInputStatusObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 1E");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 1F (EngineRuntimeObdCommand) is a card row with prioridade 5. Its default is
		// hours:minutes:seconds, "00:06:41", while 01 4D and 01 4E show only "00:06".
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Tempo de funcionamento do motor");
		cv.put("ds_comando", "Mostra o tempo que o veículo está ligado desde a última ignição.");
		cv.put("nm_card", "Func. do motor");
		cv.put("ds_card", "Mostra o tempo que o veículo está ligado desde a última ignição.");
		cv.put("class_name", EngineRuntimeObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 1F");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "00:06:41");
		cv.put("prioridade", 5);
		db.insert("tb_comandos", null, cv);

		// The PIDs jump from 01 1F to 01 21, so no row exists for 01 20 and selectByCommand("01
		// 20") returns null. Row 01 21 is a card row with prioridade 7.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Distância percorrida MIL ligada");
		cv.put("ds_comando", "Apresenta a distância percorrida com a lâmpada indicadora de mau funcionamento ligada.");
		cv.put("nm_card", "Distância MIL");
		cv.put("ds_card", "Apresenta a distância percorrida com a lâmpada indicadora de mau funcionamento ligada.");
		cv.put("class_name", DistanceTraveledWithMalfunctionObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 21");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "0 km");
		cv.put("prioridade", 7);
		db.insert("tb_comandos", null, cv);

		// Row 01 22 (FuelRailPressureRelativeObdCommand) is enabled, not static and not in
		// INELEGIVEIS. Its default "303,36 kPa" follows the two-decimal pressure format.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Pressão do trilho de combustível (em relação à força de aspiração)");
		cv.put("ds_comando", "Exibe a pressão do trilho de combustível com referência ao coletor de vácuo (pressão relativa).");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", FuelRailPressureRelativeObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 22");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "303,36 kPa");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 23 (FuelRailPressureDirectObdCommand) has no card and prioridade 100. It is the
		// last PID before the INELEGIVEIS block 01 24 to 01 2B.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Pressão do trilho de combustível (diesel ou gasolina injeção direta)");
		cv.put("ds_comando", "Exibe a pressão do trilho de combustível com referência a injeção direta de diesel ou gasolina.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", FuelRailPressureDirectObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 23");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "150,00 kPa");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 24 puts nm_card and ds_card twice. ContentValues.put replaces an existing key, so
		// the stored row is the same as with one put. This PID is in INELEGIVEIS.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "O2S1_WR_lambda(1): Relação equivalente de tensão");
		cv.put("ds_comando", "Exibe tensão para sensores lineares ou relação de oxigênio.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", O2S1WrLambdaVoltageObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 24");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-128,0 mA\n0,1");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Rows 01 25 to 01 2B repeat 01 24's pattern with O2S2 to O2S8 voltage classes. All are
		// enabled and all are listed in INELEGIVEIS, so they appear only in
		// selectComandosInelegiveis. Each default is "-128,0 mA\n0,1", two lines.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "O2S2_WR_lambda(1): Relação equivalente de tensão");
		cv.put("ds_comando", "Exibe tensão para sensores lineares ou relação de oxigênio.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", O2S2WrLambdaVoltageObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 25");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-128,0 mA\n0,1");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 26 (O2S3WrLambdaVoltageObdCommand) is in INELEGIVEIS. Only the digit in
		// nm_comando and the class differ from its siblings.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "O2S3_WR_lambda(1): Relação equivalente de tensão");
		cv.put("ds_comando", "Exibe tensão para sensores lineares ou relação de oxigênio.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", O2S3WrLambdaVoltageObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 26");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-128,0 mA\n0,1");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 27 (O2S4WrLambdaVoltageObdCommand) is in INELEGIVEIS, with the same two-line
		// default as the other lambda rows.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "O2S4_WR_lambda(1): Relação equivalente de tensão");
		cv.put("ds_comando", "Exibe tensão para sensores lineares ou relação de oxigênio.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", O2S4WrLambdaVoltageObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 27");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-128,0 mA\n0,1");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 28 (O2S5WrLambdaVoltageObdCommand) is in INELEGIVEIS. It is enabled, so
		// selectEnabledByModoId(1) still returns it.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "O2S5_WR_lambda(1): Relação equivalente de tensão");
		cv.put("ds_comando", "Exibe tensão para sensores lineares ou relação de oxigênio.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", O2S5WrLambdaVoltageObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 28");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-128,0 mA\n0,1");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 29 (O2S6WrLambdaVoltageObdCommand) is in INELEGIVEIS. Its PID is the last
		// decimal-digit one before 2A and 2B.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "O2S6_WR_lambda(1): Relação equivalente de tensão");
		cv.put("ds_comando", "Exibe tensão para sensores lineares ou relação de oxigênio.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", O2S6WrLambdaVoltageObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 29");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-128,0 mA\n0,1");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 2A (O2S7WrLambdaVoltageObdCommand) is listed as "01 2A" in INELEGIVEIS. The
		// upper-case A matters because the comparison is on exact text.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "O2S7_WR_lambda(1): Relação equivalente de tensão");
		cv.put("ds_comando", "Exibe tensão para sensores lineares ou relação de oxigênio.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", O2S7WrLambdaVoltageObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 2A");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-128,0 mA\n0,1");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 2B (O2S8WrLambdaVoltageObdCommand) closes the voltage-lambda block in
		// INELEGIVEIS. The next row, 01 2C, is in the legible set again.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "O2S8_WR_lambda(1): Relação equivalente de tensão");
		cv.put("ds_comando", "Exibe tensão para sensores lineares ou relação de oxigênio.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", O2S8WrLambdaVoltageObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 2B");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-128,0 mA\n0,1");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Controlador\u00a0EGR");
		cv.put("ds_comando", "Exibe o que o PCM está mandando a válvula EGR executar.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", ExhaustGasRecirculationObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 2C");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "60,0%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 2D (ExhaustGasRecirculationErrorObdCommand) is enabled and legible. Its default
		// "-88,3%" is negative, matching the description's signed error.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Taxa de erro de EGR");
		cv.put("ds_comando", "Erro como percentual do atual controlador EGR. Negativo é menor que o controlado e positivo maior que o controlado.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", ExhaustGasRecirculationErrorObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 2D");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-88,3%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 2E (EvaporativePurgeObdCommand) has default "60,0%", the same as 01 2C. It is
		// enabled and not in INELEGIVEIS.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Expurgo por evaporação comandada");
		cv.put("ds_comando", "Exibe 0% quando não há expurgo por evaporação e 100% quando o expurgo por evaporação está com o fluxo máximo.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", EvaporativePurgeObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 2E");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "60,0%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 2F (FuelLevelObdCommand) is a card row with prioridade 1, the smallest value
		// seeded in the table.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Nível de combustível");
		cv.put("ds_comando", "Indica a porcentagem de combustível presente no tanque do veículo. Abaixo de 10% de combustível, o nível indicado pode ser impreciso.");
		cv.put("nm_card", "Combustível");
		cv.put("ds_card", "Indica a porcentagem de combustível presente no tanque do veículo. Abaixo de 10% de combustível, o nível indicado pode ser impreciso.");
		cv.put("class_name", FuelLevelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 2F");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "21,6%");
		cv.put("prioridade", 1);
		db.insert("tb_comandos", null, cv);

		// Row 01 30 (WarmsUpObdCommand) has default "12", a bare count with no unit, unlike most
		// defaults.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Numero de aquecimentos desde que os DTCs foram limpos");
		cv.put("ds_comando", "Exibe o número de aquecimentos desde a ultima limpeza de DTCs.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", WarmsUpObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 30");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "12");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 31 (DistanceTraveledSinceCodesClearedObdCommand) has default "97 km". It is
		// enabled and in the legible set.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Distância desde que os DTCs foram apagados");
		cv.put("ds_comando", "Mostra a distância percorrida pelo veículo depois da ultima limpeza dos códigos DTCs.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", DistanceTraveledSinceCodesClearedObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 31");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "97 km");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 32 has the same nm_comando as 01 54, so two mode-1 rows share a display name.
		// Only pid_comando or class_name (here EvapSystemVaporPressureTwoComplementObdCommand)
		// identifies a row.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Pressão do vapor no sistema de evaporação");
		cv.put("ds_comando", "Pressão do vapor do sistema de evaporação normalmente é obtido a partir de um sensor localizado no reservatório de combustível.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", EvapSystemVaporPressureTwoComplementObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 32");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-63,00 kPa");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 33 (BarometricPressureObdCommand) is enabled, not static and legible. It is the
		// last PID before the current-lambda block 01 34 to 01 3B in INELEGIVEIS.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Pressão barométrica");
		cv.put("ds_comando", "Utilizada para melhorar a mistura de combustível de acordo com condições como altitude e temperatura.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", BarometricPressureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 33");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "95,00 kPa");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Rows 01 34 to 01 3B hold the O2S1 to O2S8 current classes, all enabled and all in
		// INELEGIVEIS. Their nm_comando reads "O2S1_WR_lambda(n)" with n from 1 to 8 while the
		// class number changes, so the name cannot be used to work out the class.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "O2S1_WR_lambda(1): Relação equivalente de corrente");
		cv.put("ds_comando", "Exibe miliamperes para sensores lineares ou relação de oxigênio.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", O2S1WrLambdaCurrentObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 34");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-128,0 mA\n0,1");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 35: the name says O2S1_WR_lambda(2) but class_name is
		// O2S2WrLambdaCurrentObdCommand. The row is in INELEGIVEIS.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "O2S1_WR_lambda(2): Relação equivalente de corrente");
		cv.put("ds_comando", "Exibe miliamperes para sensores lineares ou relação de oxigênio.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", O2S2WrLambdaCurrentObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 35");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-128,0 mA\n0,1");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 36 pairs the name "(3)" with O2S3WrLambdaCurrentObdCommand. It has the same
		// two-line default as the voltage rows.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "O2S1_WR_lambda(3): Relação equivalente de corrente");
		cv.put("ds_comando", "Exibe miliamperes para sensores lineares ou relação de oxigênio.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", O2S3WrLambdaCurrentObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 36");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-128,0 mA\n0,1");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 37 (O2S4WrLambdaCurrentObdCommand) is in INELEGIVEIS and enabled.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "O2S1_WR_lambda(4): Relação equivalente de corrente");
		cv.put("ds_comando", "Exibe miliamperes para sensores lineares ou relação de oxigênio.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", O2S4WrLambdaCurrentObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 37");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-128,0 mA\n0,1");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 38 (O2S5WrLambdaCurrentObdCommand) is in INELEGIVEIS. The description text is
		// shared by all eight current rows.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "O2S1_WR_lambda(5): Relação equivalente de corrente");
		cv.put("ds_comando", "Exibe miliamperes para sensores lineares ou relação de oxigênio.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", O2S5WrLambdaCurrentObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 38");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-128,0 mA\n0,1");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 39 (O2S6WrLambdaCurrentObdCommand) is in INELEGIVEIS, listed as "01 39".
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "O2S1_WR_lambda(6): Relação equivalente de corrente");
		cv.put("ds_comando", "Exibe miliamperes para sensores lineares ou relação de oxigênio.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", O2S6WrLambdaCurrentObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 39");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-128,0 mA\n0,1");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 3A (O2S7WrLambdaCurrentObdCommand) is in INELEGIVEIS, listed as "01 3A" with an
		// upper-case hex letter.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "O2S1_WR_lambda(7): Relação equivalente de corrente");
		cv.put("ds_comando", "Exibe miliamperes para sensores lineares ou relação de oxigênio.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", O2S7WrLambdaCurrentObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 3A");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-128,0 mA\n0,1");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 3B (O2S8WrLambdaCurrentObdCommand) is the last INELEGIVEIS entry of this block.
		// The catalyst rows that follow are legible.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "O2S1_WR_lambda(8): Relação equivalente de corrente");
		cv.put("ds_comando", "Exibe miliamperes para sensores lineares ou relação de oxigênio.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", O2S8WrLambdaCurrentObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 3B");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-128,0 mA\n0,1");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// The four catalyst rows use PIDs 3C, 3D, 3E and 3F for B1S1, B2S1, B1S2 and B2S2 in that
		// order, so the PIDs rise by bank first and then by sensor. All share default "494,7 ºC".
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Temperatura catalisador bank 1, sensor 1");
		cv.put("ds_comando", "A temperatura do substrato catalisador.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", CatalystTemperatureB1S1ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 3C");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "494,7 ºC");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 3D is bank 2, sensor 1 (CatalystTemperatureB2S1ObdCommand). Its PID sits between
		// the two bank-1 rows.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Temperatura catalisador bank 2, sensor 1");
		cv.put("ds_comando", "A temperatura do substrato catalisador.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", CatalystTemperatureB2S1ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 3D");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "494,7 ºC");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 3E is bank 1, sensor 2 (CatalystTemperatureB1S2ObdCommand). It is enabled and
		// legible.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Temperatura catalisador bank 1, sensor 2");
		cv.put("ds_comando", "A temperatura do substrato catalisador.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", CatalystTemperatureB1S2ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 3E");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "494,7 ºC");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 3F is bank 2, sensor 2. The next seeded PID is 01 41, so 01 40 has no row.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Temperatura catalisador bank 2, sensor 2");
		cv.put("ds_comando", "A temperatura do substrato catalisador.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", CatalystTemperatureB2S2ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 3F");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "494,7 ºC");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 41 (MonitorCycleObdCommand) is disabled, with an empty default. Its English
		// nm_comando and ds_comando are identical. Mode 2 has no row for this PID.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Monitor listFragment this drive cycle");
		cv.put("ds_comando", "Monitor listFragment this drive cycle");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", MonitorCycleObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 41");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 42 (ControlModuleVoltageObdCommand) is a card row with prioridade 3. Its default
		// "13,90 V" keeps two decimals, unlike the one-decimal oxygen voltages.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Tensão da bateria");
		cv.put("ds_comando", "Indica a tensão da bateria do veículo.");
		cv.put("nm_card", "Bateria");
		cv.put("ds_card", "Indica a tensão da bateria do veículo.");
		cv.put("class_name", ControlModuleVoltageObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 42");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "13,90 V");
		cv.put("prioridade", 3);
		db.insert("tb_comandos", null, cv);

		// Row 01 43 (AbsoluteLoadValueObdCommand) has no card and prioridade 100. It is enabled
		// and legible.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Valor de carga absoluta");
		cv.put("ds_comando", "Indica uma porcentagem de pico de torque disponível. O valor normalizado da massa de ar por curso de admissão apresentada como uma porcentagem.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", AbsoluteLoadValueObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 43");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "22,0%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 44 (CommandEquivRatioObdCommand) has default "1,0%". It is enabled and not in
		// INELEGIVEIS.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Razão de equivalência comandada");
		cv.put("ds_comando", "Indica qual é a razão de combustível e oxigênio que está sendo utilizada para a combustão.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", CommandEquivRatioObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 44");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "1,0%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 45 (RelativeThrottlePositionObdCommand) shares default "5,1%" with 01 5A. It is
		// legible.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Posição relativa do acelerador");
		cv.put("ds_comando", "Indica a posição relativa do acelerador em forma de porcentagem.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", RelativeThrottlePositionObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 45");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "5,1%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 46 (AmbientAirTemperatureObdCommand) is a card row with prioridade 9.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Temperatura ambiente do ar");
		cv.put("ds_comando", "Informa a temperatura ambiente do ar.");
		cv.put("nm_card", "Temp. ar");
		cv.put("ds_card", "Informa a temperatura ambiente do ar.");
		cv.put("class_name", AmbientAirTemperatureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 46");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "41 ºC");
		cv.put("prioridade", 9);
		db.insert("tb_comandos", null, cv);

		// Row 01 47 (AbsoluteThrottlePositionBObdCommand) has the same description as 01 48. Only
		// the letter in nm_comando and the class differ.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Posição absoluta do acelerador B");
		cv.put("ds_comando", "Indica a posição absoluta de aceleração. Valores próximos a 0% indicam repouso e valores próximos a 100% indicam plena aceleração.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", AbsoluteThrottlePositionBObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 47");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "15,0%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 48 (AbsoluteThrottlePositionCObdCommand) has default "15,0%", the same as 01 47.
		// It is enabled and legible.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Posição absoluta do acelerador C");
		cv.put("ds_comando", "Indica a posição absoluta de aceleração. Valores próximos a 0% indicam repouso e valores próximos a 100% indicam plena aceleração.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", AbsoluteThrottlePositionCObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 48");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "15,0%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Rows 01 49 to 01 4B are the pedal positions D, E and F. They share one description and
		// default "14,0%", and all are in the legible set.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Posição do pedal acelerador D");
		cv.put("ds_comando", "Indica a posição absoluta do pedal acelerador.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", AcceleratorPedalPositionDObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 49");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "14,0%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 4A (AcceleratorPedalPositionEObdCommand) has a PID with an upper-case hex letter,
		// the form selectByCommand must be given.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Posição do pedal acelerador E");
		cv.put("ds_comando", "Indica a posição absoluta do pedal acelerador.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", AcceleratorPedalPositionEObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 4A");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "14,0%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 4B (AcceleratorPedalPositionFObdCommand) closes the pedal group.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Posição do pedal acelerador F");
		cv.put("ds_comando", "Indica a posição absoluta do pedal acelerador.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", AcceleratorPedalPositionFObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 4B");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "14,0%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 4C (CommandedThrottleActuatorObdCommand) has default "6,0%". It is enabled and
		// legible.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Atuador do acelerador comandado");
		cv.put("ds_comando", "Indica a porcentagem do atuador de aceleração comandado. 0% em totalmente fechado e 100% em totalmente aberto.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", CommandedThrottleActuatorObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 4C");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "6,0%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 4D (TimeRunMalfunctionObdCommand) is a card row with prioridade 8. Its default
		// "00:06" has no seconds field.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Tempo com a MIL ligada");
		cv.put("ds_comando", "Indica o tempo com a lâmpada indicadora de mau funcionamento ligada.");
		cv.put("nm_card", "Tempo MIL");
		cv.put("ds_card", "Indica o tempo com a lâmpada indicadora de mau funcionamento ligada.");
		cv.put("class_name", TimeRunMalfunctionObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 4D");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "00:06");
		cv.put("prioridade", 8);
		db.insert("tb_comandos", null, cv);

		// Row 01 4E (TimeSinceTroubleCodeClearedObdCommand) has default "00:06", the same as 01
		// 4D, but no card and prioridade 100.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Tempo passado desde a ultima limpeza de códigos");
		cv.put("ds_comando", "Indica o tempo passado desde a ultima limpeza de código.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", TimeSinceTroubleCodeClearedObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 4E");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "00:06");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 4F is in INELEGIVEIS and its default spans four lines split by \n. It is the
		// multi-line default with the most lines in the table.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Valor máximo para razão de equivalência, tensão do sensor de oxigênio, corrente do sensor de oxigênio e pressão absoluta do coletor de admissão");
		cv.put("ds_comando", "Exibe o valor máximo para razão de equivalência, tensão do sensor de oxigênio, corrente do sensor de oxigênio e pressão absoluta do coletor de admissão.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", MaximumValueRatioOxygenVoltageOxygenCurrentIntakePressureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 4F");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "15,0\n15,0 V\n15,0 mA\n150,0 kPa");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 50 (MaximumAirFlowRateFromMassAirFlorSensorObdCommand) has default "0 g/s". It is
		// enabled and legible.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "O valor máximo para a taxa de fluxo de ar do sensor de fluxo de massa de ar");
		cv.put("ds_comando", "Exibe o valor máximo para a taxa de fluxo de ar do sensor de fluxo de massa de ar.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", MaximumAirFlowRateFromMassAirFlorSensorObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 50");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "0 g/s");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 51 (FindFuelTypeObdCommand) is static and listed twice in INELEGIVEIS. The
		// duplicate adds an equal OR clause, so it still appears once in
		// selectComandosInelegiveis.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Tipo de combustível");
		cv.put("ds_comando", "Tipo de combustível aceito pelo veículo.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", FindFuelTypeObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 51");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "Gasolina");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 52 (EthanolFuelObdCommand) is a card row with prioridade 2. Its mode-2 twin, 02
		// 52, is seeded disabled.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Combustível etanol");
		cv.put("ds_comando", "Determina a porcentagem de etanol presente no tanque de combustível.");
		cv.put("nm_card", "Etanol");
		cv.put("ds_card", "Determina a porcentagem de etanol presente no tanque de combustível.");
		cv.put("class_name", EthanolFuelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 52");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "23,9%");
		cv.put("prioridade", 2);
		db.insert("tb_comandos", null, cv);

		// Row 01 53 (AbsoluteEvapSystemVaporPressureObdCommand) has default "19,20 kPa". It is
		// enabled and legible.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Pressão absoluta do vapor no sistema de evaporação");
		cv.put("ds_comando", "Indica a pressão de vapor do sistema de evaporação normalmente obtido a partir de um sensor localizado no reservatório de combustível ou em um sensor na linha de vapor do sistema de evaporação.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", AbsoluteEvapSystemVaporPressureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 53");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "19,20 kPa");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 54 repeats 01 32's nm_comando, and its ds_comando is the same text as 01 59's.
		// Identify it by PID or by EvapSystemVaporPressureObdCommand.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Pressão do vapor no sistema de evaporação");
		cv.put("ds_comando", "Pressão no trilho de combustível do motor quando a leitura é absoluta.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", EvapSystemVaporPressureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 54");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-63,00 kPa");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Rows 01 55 to 01 58 (secondary oxygen trims) are all disabled, with English names and
		// empty description and default, so no enabled-only query returns them.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Short term secondary oxygen sensor trim bank 1 and bank 3");
		cv.put("ds_comando", "");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", ShortTermOxygenSensorB1B3ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 55");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 56 (LongTermOxygenSensorB1B3ObdCommand) is disabled like its three siblings.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Long term secondary oxygen sensor trim bank 1 and bank 3");
		cv.put("ds_comando", "");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", LongTermOxygenSensorB1B3ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 56");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 57 (ShortTermOxygenSensorB2B4ObdCommand) is disabled, with empty ds_comando.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Short term secondary oxygen sensor trim bank 2 and bank 4");
		cv.put("ds_comando", "");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", ShortTermOxygenSensorB2B4ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 57");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 58 (LongTermOxygenSensorB2B4ObdCommand) is the last of the disabled trim block.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Long term secondary oxygen sensor trim bank 2 and bank 4");
		cv.put("ds_comando", "");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", LongTermOxygenSensorB2B4ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 58");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 59 (FuelRailPressureAbsoluteObdCommand) has default "3840,00 kPa", a four-digit
		// integer part before the comma. It is enabled and legible.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Pressão do trilho de combustível (absoluta)");
		cv.put("ds_comando", "Pressão no trilho de combustível do motor quando a leitura é absoluta.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", FuelRailPressureAbsoluteObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 59");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "3840,00 kPa");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 5A (RelativeAcceleratorPedalPositionObdCommand) is a card row that keeps
		// prioridade 100, like 01 04. These two are the only card rows outside the small-number
		// group.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Posição relativa do pedal acelerador");
		cv.put("ds_comando", "Indica a posição relativa do pedal acelerador.");
		cv.put("nm_card", "Acelerador");
		cv.put("ds_card", "Indica a posição relativa do pedal acelerador.");
		cv.put("class_name", RelativeAcceleratorPedalPositionObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 5A");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "5,1%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 5B (HybridBatteryPackRemainingLifeObdCommand) is enabled, with default "5,9%",
		// and is in the legible set.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Vida útil restante do pacote de bateria híbrido");
		cv.put("ds_comando", "Indica a vida útil restante do pacote de bateria.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", HybridBatteryPackRemainingLifeObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 5B");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "5,9%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 5C (EngineOilTemperatureObdCommand) is a card row with prioridade 10. Its default
		// "-25 ºC" is negative.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Temperatura do óleo do motor");
		cv.put("ds_comando", "Indica a temperatura do óleo do motor.");
		cv.put("nm_card", "Temp. óleo");
		cv.put("ds_card", "Indica a temperatura do óleo do motor.");
		cv.put("class_name", EngineOilTemperatureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 5C");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-25 ºC");
		cv.put("prioridade", 10);
		db.insert("tb_comandos", null, cv);

		// Row 01 5D (FuelInjectionTimingObdCommand) has default "-180,0%". It is enabled and
		// legible.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Tempo de injeção de combustível");
		cv.put("ds_comando", "Exibe o tempo de injeção de combustível.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", FuelInjectionTimingObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 5D");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "-180,0%");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		// Row 01 5E (FuelConsumptionRateObdCommand) is disabled, while its mode-2 twin 02 5E is
		// seeded enabled.
		cv = new ContentValues();
		cv.put("id_modo_comando_fk", 1);
		cv.put("nm_comando", "Consumo de combustível");
		cv.put("ds_comando", "Taxa do consumo de combustível que o veículo esta fazendo.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", FuelConsumptionRateObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "01 5E");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", false);
		cv.put("default_value", "27 l/h");
		cv.put("prioridade", 100);
		db.insert("tb_comandos", null, cv);

		//Metodo 09
		cv = new ContentValues();
		// The single mode-9 row omits prioridade, so it gets 100. Its default_value is "". It is
		// static and enabled, so selectEnabledByModoId(9) returns it. Both INELEGIVEIS queries
		// filter on mode 1, so neither ever returns it.
		cv.put("id_modo_comando_fk", 9);
		cv.put("nm_comando", "Chassis");
		cv.put("ds_comando", "Mostra o chassis do veículo em questão.");
		cv.put("nm_card", "");
		cv.put("ds_card", "");
		cv.put("class_name", NVehicleIdentificationNumberObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "09 02");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "");
		db.insert("tb_comandos", null, cv);

		//Metodo 02
		cv = new ContentValues();
		// Mode-2 rows put keys in a different order, which ContentValues ignores. They omit
		// nm_card, ds_card and prioridade, which therefore take '', '' and 100. Nearly all set
		// comando_estatico true, and class_name uses the T-prefixed mtwo classes, so no class_name
		// repeats a mode-1 row.
		cv.put("nm_comando", "Códigos de diagnóstico");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe todas as falhas encontrados após a realização de um diagnóstico.");
		cv.put("class_name", TDtcNumberObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 01");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "MIL está DESLIGADA.\n0 problemas encontrados.");
		db.insert("tb_comandos", null, cv);

		// Row 02 02 (TFreezeDtcObdCommand) is disabled, like its mode-1 twin 01 02.
		cv = new ContentValues();
		cv.put("nm_comando", "Freeze DTC");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "");
		cv.put("class_name", TFreezeDtcObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 02");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "");
		db.insert("tb_comandos", null, cv);

		// Row 02 03 is listed under "01 03" in INELEGIVEIS, but that list is only queried together
		// with id_modo_comando_fk = 1, so mode-2 rows never enter either split list.
		cv = new ContentValues();
		cv.put("nm_comando", "Sistema de combustível");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Mostra a situação do sistema de combustível");
		cv.put("class_name", TFuelSystemStatusObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 03");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "Circuito fechado, utilizando feedback do sensor de oxigênio para determinar mistura do combustível.");
		db.insert("tb_comandos", null, cv);

		// Row 02 04's nm_comando capitalises "Motor" where 01 04 does not. SQLite '=' on TEXT is
		// case-sensitive by default, so a name match between the two modes fails.
		cv = new ContentValues();
		cv.put("nm_comando", "Uso/Aceleração do Motor");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Porcentagem de uso/aceleração do motor em funcionamento.");
		cv.put("class_name", TEngineLoadObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 04");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "30,6%");
		db.insert("tb_comandos", null, cv);

		// Row 02 05 has no card fields although 01 05 is a card row. The omitted nm_card and
		// ds_card read back as empty strings.
		cv = new ContentValues();
		cv.put("nm_comando", "Temperatura da água");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Temperatura da água responsável pelo arrefecimento do motor.");
		cv.put("class_name", TEngineCoolantTemperatureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 05");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "87 ºC");
		db.insert("tb_comandos", null, cv);

		// Row 02 06 reuses the 01 06 description verbatim. It is static and enabled.
		cv = new ContentValues();
		cv.put("nm_comando", "Ajuste de combustível de curto prazo B1");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "O Ajuste de Combustível é um recurso que permite controlar de forma precisa o teor da mistura para obter o máximo de redução nas emissões e no consumo. O Ajuste de curto prazo de combustível é um fator que varia rapidamente e afeta o tempo de injeção somente no regime de malha fechada.");
		cv.put("class_name", TShortTermFuelB1ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 06");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "0,0%");
		db.insert("tb_comandos", null, cv);

		// Row 02 07 reuses the \"-escaped description of 01 07, so it also stores literal quote
		// characters.
		cv = new ContentValues();
		cv.put("nm_comando", "Ajuste de combustível de longo prazo B1");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "O Ajuste de Combustível é um recurso que permite controlar de forma precisa o teor da mistura para obter o máximo de redução nas emissões e no consumo. O Ajuste de longo prazo de combustível resulta da adaptação ou \"aprendizado\" realizado pela UC, e leva em consideração o desgaste natural do motor, a modificação de suas características no tempo e tolerâncias de fabricação de componentes mecânicos e elétricos.");
		cv.put("class_name", TLongTermFuelB1ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 07");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-2,3%");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Ajuste de combustível de curto prazo B2");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "O Ajuste de Combustível é um recurso que permite controlar de forma precisa o teor da mistura para obter o máximo de redução nas emissões e no consumo. O Ajuste de curto prazo de combustível é um fator que varia rapidamente e afeta o tempo de injeção somente no regime de malha fechada.");
		cv.put("class_name", TShortTermFuelB2ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 08");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "0,0%");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Ajuste de combustível de longo prazo B2");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "O Ajuste de Combustível é um recurso que permite controlar de forma precisa o teor da mistura para obter o máximo de redução nas emissões e no consumo. O Ajuste de longo prazo de combustível resulta da adaptação ou \"aprendizado\" realizado pela UC, e leva em consideração o desgaste natural do motor, a modificação de suas características no tempo e tolerâncias de fabricação de componentes mecânicos e elétricos.");
		cv.put("class_name", TLongTermFuelB2ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 09");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-2,3%");
		db.insert("tb_comandos", null, cv);

		// Row 02 0A's nm_comando capitalises "Combustível" where 01 0A does not. The PID and class
		// still pair the same way.
		cv = new ContentValues();
		cv.put("nm_comando", "Pressão do Combustível");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe a pressão do trilho de combustível no motor relativa à atmosfera (pressão do medidor).");
		cv.put("class_name", TFuelPressureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 0A");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "24,00 kPa");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Sensor de Pressão do Coletor");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Calcula a massa de ar admitida no motor, melhorando a mistura de acordo com as condições (altitude/temperatura/etc).");
		cv.put("class_name", TIntakeManifoldPressureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 0B");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "38,00 kPa");
		db.insert("tb_comandos", null, cv);

		// Row 02 0C (TEngineRPMObdCommand) carries no prioridade, so it gets 100 where its mode-1
		// twin has 99.
		cv = new ContentValues();
		cv.put("nm_comando", "Rotação do motor");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Quantidade de rotações que o motor apresenta por minuto (RPM).");
		cv.put("class_name", TEngineRPMObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 0C");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "1161 RPM");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Velocidade do veículo");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Apresenta a velocidade veículo em km/h.");
		cv.put("class_name", TSpeedObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 0D");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "40 km/h");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Faísca no processo da Ignição");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Apresenta-se o ângulo da faísca no processo de ignição, em relação ao pistão.");
		cv.put("class_name", TTimingAdvanceObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 0E");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "10,5º");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Temperatura do ar no motor");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Temperatura do ar admitido no motor que será misturado com o combustível.");
		cv.put("class_name", TAirIntakeTemperatureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 0F");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "60 ºC");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Medidor de massa de ar");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Informa em tempo real a centralina, da massa de ar que passa no canal da admissão, intervindo por isso, no cálculo do avanço da abertura dos injetores, volume injetado, pressão da bomba de injeção (exceto common-rail) e pressão do turbo.");
		cv.put("class_name", TMassAirFlowObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 10");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "26,00 g/s");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Posição do acelerador");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Demonstra em porcentagem o quanto o acelerador está sendo pressionado pelo condutor.");
		cv.put("class_name", TThrottlePositionObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 11");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "15,3%");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Status do controlador secundário de ar");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe o status do controlador secundário de ar.");
		cv.put("class_name", TSecondaryAirStatusObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 12");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "A partir da atmosfera exterior ou fora.");
		db.insert("tb_comandos", null, cv);

		// Row 02 13 (TOxigenSensorPresence1ObdCommand) is static like every other row here. Its
		// default matches 01 13.
		cv = new ContentValues();
		cv.put("nm_comando", "Sensor de oxigênio 1");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Mostra a quantidade de sensores que controla os gases expelidos pelo escapamento.");
		cv.put("class_name", TOxigenSensorPresence1ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 13");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "B1S2 B1S1");
		db.insert("tb_comandos", null, cv);

		// The mode-2 oxygen-voltage names capitalise "Sensor", "Oxigênio" and "Bank", unlike the
		// mode-1 rows. Defaults keep the same 0,4 V / 0,2 V alternation.
		cv = new ContentValues();
		cv.put("nm_comando", "Tensão do Sensor 1 de Oxigênio do Bank 1");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Valor de tensão que o sensor de oxigênio está enviando para a ECU.");
		cv.put("class_name", TB1S1OxygenVoltageShortFuelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 14");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "0,4 V");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Tensão do Sensor 2 de Oxigênio do Bank 1");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Valor de tensão que o sensor de oxigênio está enviando para a ECU.");
		cv.put("class_name", TB1S2OxygenVoltageShortFuelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 15");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "0,2 V");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Tensão do Sensor 3 de Oxigênio do Bank 1");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Valor de tensão que o sensor de oxigênio está enviando para a ECU.");
		cv.put("class_name", TB1S3OxygenVoltageShortFuelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 16");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "0,4 V");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Tensão do Sensor 4 de Oxigênio do Bank 1");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Valor de tensão que o sensor de oxigênio está enviando para a ECU.");
		cv.put("class_name", TB1S4OxygenVoltageShortFuelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 17");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "0,2 V");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Tensão do Sensor 1 de Oxigênio do Bank 2");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Valor de tensão que o sensor de oxigênio está enviando para a ECU.");
		cv.put("class_name", TB2S1OxygenVoltageShortFuelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 18");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "0,4 V");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Tensão do Sensor 2 de Oxigênio do Bank 2");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Valor de tensão que o sensor de oxigênio está enviando para a ECU.");
		cv.put("class_name", TB2S2OxygenVoltageShortFuelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 19");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "0,2 V");
		db.insert("tb_comandos", null, cv);

		// Row 02 1A omits comando_estatico, so the column DEFAULT 0 applies and it reads back as
		// false. It is the only mode-2 row whose comando_estatico is not true.
		cv = new ContentValues();
		cv.put("nm_comando", "Tensão do Sensor 3 de Oxigênio do Bank 2");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Valor de tensão que o sensor de oxigênio está enviando para a ECU.");
		cv.put("class_name", TB2S3OxygenVoltageShortFuelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 1A");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("default_value", "0,4 V");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Tensão do Sensor 4 de Oxigênio do Bank 2");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Valor de tensão que o sensor de oxigênio está enviando para a ECU.");
		cv.put("class_name", TB2S4OxygenVoltageShortFuelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 1B");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "0,2 V");
		db.insert("tb_comandos", null, cv);

		// Row 02 1D follows 02 1B directly. Mode 2 has no row for PID 1C, so selectByCommand("02
		// 1C") returns null.
		cv = new ContentValues();
		cv.put("nm_comando", "Sensor de oxigênio 2");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Mostra a quantidade de sensores que controla os gases expelidos pelo escapamento.");
		cv.put("class_name", TOxigenSensorPresence2ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 1D");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "B2S2 B2S1");
		db.insert("tb_comandos", null, cv);

		// Row 02 1E (TAuxiliarInputStatusObdCommand) is disabled. Its name capitalises "Status",
		// unlike 01 1E.
		cv = new ContentValues();
		cv.put("nm_comando", "Auxiliary input Status");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "");
		cv.put("class_name", TAuxiliarInputStatusObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 1E");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "");
		db.insert("tb_comandos", null, cv);

		// Row 02 1F has default "00:06:41", the same hours:minutes:seconds form as 01 1F.
		cv = new ContentValues();
		cv.put("nm_comando", "Tempo de funcionamento do motor");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Mostra o tempo que o veículo está ligado desde a última ignição.");
		cv.put("class_name", TEngineRuntimeObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 1F");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "00:06:41");
		db.insert("tb_comandos", null, cv);

		// Row 02 21 follows 02 1F, as in mode 1, so PID 20 has no row in either mode.
		cv = new ContentValues();
		cv.put("nm_comando", "Distância percorrida MIL ligada");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Apresenta a distância percorrida com a lâmpada indicadora de mau funcionamento ligada.");
		cv.put("class_name", TDistanceTraveledWithMalfunctionObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 21");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "0 km");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Pressão do trilho de combustível (em relação à força de aspiração)");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe a pressão do trilho de combustível com referência ao coletor de vácuo (pressão relativa).");
		cv.put("class_name", TFuelRailPressureRelativeObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 22");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "303,36 kPa");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Pressão do trilho de combustível (diesel ou gasolina injeção direta)");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe a pressão do trilho de combustível com referência a injeção direta de diesel ou gasolina.");
		cv.put("class_name", TFuelRailPressureDirectObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 23");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "150,00 kPa");
		db.insert("tb_comandos", null, cv);

		// Rows 02 24 to 02 2B mirror the mode-1 voltage-lambda rows with the mtwo classes. All are
		// enabled and static, with default "-128,0 mA\n0,1".
		cv = new ContentValues();
		cv.put("nm_comando", "O2S1_WR_lambda(1): Relação equivalente de tensão");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe tensão para sensores lineares ou relação de oxigênio.");
		cv.put("class_name", TO2S1WrLambdaVoltageObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 24");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-128,0 mA\n0,1");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "O2S2_WR_lambda(1): Relação equivalente de tensão");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe tensão para sensores lineares ou relação de oxigênio.");
		cv.put("class_name", TO2S2WrLambdaVoltageObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 25");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-128,0 mA\n0,1");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "O2S3_WR_lambda(1): Relação equivalente de tensão");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe tensão para sensores lineares ou relação de oxigênio.");
		cv.put("class_name", TO2S3WrLambdaVoltageObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 26");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-128,0 mA\n0,1");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "O2S4_WR_lambda(1): Relação equivalente de tensão");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe tensão para sensores lineares ou relação de oxigênio.");
		cv.put("class_name", TO2S4WrLambdaVoltageObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 27");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-128,0 mA\n0,1");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "O2S5_WR_lambda(1): Relação equivalente de tensão");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe tensão para sensores lineares ou relação de oxigênio.");
		cv.put("class_name", TO2S5WrLambdaVoltageObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 28");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-128,0 mA\n0,1");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "O2S6_WR_lambda(1): Relação equivalente de tensão");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe tensão para sensores lineares ou relação de oxigênio.");
		cv.put("class_name", TO2S6WrLambdaVoltageObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 29");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-128,0 mA\n0,1");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "O2S7_WR_lambda(1): Relação equivalente de tensão");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe tensão para sensores lineares ou relação de oxigênio.");
		cv.put("class_name", TO2S7WrLambdaVoltageObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 2A");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-128,0 mA\n0,1");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "O2S8_WR_lambda(1): Relação equivalente de tensão");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe tensão para sensores lineares ou relação de oxigênio.");
		cv.put("class_name", TO2S8WrLambdaVoltageObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 2B");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-128,0 mA\n0,1");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Controlador\u00a0EGR");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe o que o PCM está mandando a válvula EGR executar.");
		cv.put("class_name", TExhaustGasRecirculationObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 2C");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "60,0%");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Taxa de erro de EGR");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Erro como percentual do atual controlador EGR. Negativo é menor que o controlado e positivo maior que o controlado.");
		cv.put("class_name", TExhaustGasRecirculationErrorObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 2D");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-88,3%");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Expurgo por evaporação comandada");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe 0% quando não há expurgo por evaporação e 100% quando o expurgo por evaporação está com o fluxo máximo.");
		cv.put("class_name", TEvaporativePurgeObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 2E");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "60,0%");
		db.insert("tb_comandos", null, cv);

		// Row 02 2F's ds_comando stops after the first sentence of 01 2F's text.
		cv = new ContentValues();
		cv.put("nm_comando", "Nível de combustível");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Indica a porcentagem de combustível presente no tanque do veículo.");
		cv.put("class_name", TFuelLevelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 2F");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "21,6%");
		db.insert("tb_comandos", null, cv);

		// Row 02 30's nm_comando spells "Número" with an accent while 01 30 has "Numero".
		cv = new ContentValues();
		cv.put("nm_comando", "Número de aquecimentos desde que os DTCs foram limpos");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe o número de aquecimentos desde a ultima limpeza de DTCs.");
		cv.put("class_name", TWarmsUpObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 30");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "12");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Distância desde que os DTCs foram apagados");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Mostra a distância percorrida pelo veículo depois da ultima limpeza dos códigos DTCs.");
		cv.put("class_name", TDistanceTraveledSinceCodesClearedObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 31");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "97 km");
		db.insert("tb_comandos", null, cv);

		// Row 02 32 shares its nm_comando with 02 54, the same duplication as 01 32 and 01 54.
		cv = new ContentValues();
		cv.put("nm_comando", "Pressão do vapor no sistema de evaporação");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Pressão do vapor do sistema de evaporação normalmente é obtido a partir de um sensor localizado no reservatório de combustível.");
		cv.put("class_name", TEvapSystemVaporPressureTwoComplementObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 32");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-63,00 kPa");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Pressão barométrica");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Utilizada para melhorar a mistura de combustível de acordo com condições como altitude e temperatura.");
		cv.put("class_name", TBarometricPressureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 33");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "95,00 kPa");
		db.insert("tb_comandos", null, cv);

		// Rows 02 34 to 02 3B keep the mode-1 naming, "O2S1_WR_lambda(n)", while the class number
		// varies from TO2S1 to TO2S8.
		cv = new ContentValues();
		cv.put("nm_comando", "O2S1_WR_lambda(1): Relação equivalente de corrente");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe miliamperes para sensores lineares ou relação de oxigênio.");
		cv.put("class_name", TO2S1WrLambdaCurrentObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 34");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-128,0 mA\n0,1");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "O2S1_WR_lambda(2): Relação equivalente de corrente");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe miliamperes para sensores lineares ou relação de oxigênio.");
		cv.put("class_name", TO2S2WrLambdaCurrentObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 35");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-128,0 mA\n0,1");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "O2S1_WR_lambda(3): Relação equivalente de corrente");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe miliamperes para sensores lineares ou relação de oxigênio.");
		cv.put("class_name", TO2S3WrLambdaCurrentObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 36");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-128,0 mA\n0,1");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "O2S1_WR_lambda(4): Relação equivalente de corrente");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe miliamperes para sensores lineares ou relação de oxigênio.");
		cv.put("class_name", TO2S4WrLambdaCurrentObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 37");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-128,0 mA\n0,1");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "O2S1_WR_lambda(5): Relação equivalente de corrente");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe miliamperes para sensores lineares ou relação de oxigênio.");
		cv.put("class_name", TO2S5WrLambdaCurrentObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 38");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-128,0 mA\n0,1");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "O2S1_WR_lambda(6): Relação equivalente de corrente");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe miliamperes para sensores lineares ou relação de oxigênio.");
		cv.put("class_name", TO2S6WrLambdaCurrentObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 39");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-128,0 mA\n0,1");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "O2S1_WR_lambda(7): Relação equivalente de corrente");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe miliamperes para sensores lineares ou relação de oxigênio.");
		cv.put("class_name", TO2S7WrLambdaCurrentObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 3A");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-128,0 mA\n0,1");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "O2S1_WR_lambda(8): Relação equivalente de corrente");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe miliamperes para sensores lineares ou relação de oxigênio.");
		cv.put("class_name", TO2S8WrLambdaCurrentObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 3B");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-128,0 mA\n0,1");
		db.insert("tb_comandos", null, cv);

		// The mode-2 catalyst rows keep the 3C to 3F order B1S1, B2S1, B1S2, B2S2, with
		// capitalised "Bank" and "Sensor" in the names.
		cv = new ContentValues();
		cv.put("nm_comando", "Temperatura Catalisador Bank 1, Sensor 1");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "A temperatura do substrato catalisador.");
		cv.put("class_name", TCatalystTemperatureB1S1ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 3C");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "494,7 ºC");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Temperatura Catalisador Bank 2, Sensor 1");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "A temperatura do substrato catalisador.");
		cv.put("class_name", TCatalystTemperatureB2S1ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 3D");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "494,7 ºC");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Temperatura Catalisador Bank 1, Sensor 2");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "A temperatura do substrato catalisador.");
		cv.put("class_name", TCatalystTemperatureB1S2ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 3E");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "494,7 ºC");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Temperatura Catalisador Bank 2, Sensor 2");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "A temperatura do substrato catalisador.");
		cv.put("class_name", TCatalystTemperatureB2S2ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 3F");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "494,7 ºC");
		db.insert("tb_comandos", null, cv);

		// Row 02 42 follows 02 3F. Mode 2 has no rows for PIDs 40 and 41.
		cv = new ContentValues();
		cv.put("nm_comando", "Tensão da bateria");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Indica a tensão da bateria do veículo.");
		cv.put("class_name", TControlModuleVoltageObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 42");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "13,90 V");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Valor de carga absoluta");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Indica uma porcentagem de pico de torque disponível. O valor normalizado da massa de ar por curso de admissão apresentada como uma porcentagem.");
		cv.put("class_name", TAbsoluteLoadValueObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 43");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "22,0%");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Razão de equivalência comandada");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Indica qual é a razão de combustível e oxigênio que está sendo utilizada para a combustão.");
		cv.put("class_name", TCommandEquivRatioObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 44");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "1,0%");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Posição relativa do acelerador");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Indica a posição relativa do acelerador em forma de porcentagem.");
		cv.put("class_name", TRelativeThrottlePositionObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 45");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "5,1%");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Temperatura ambiente do ar");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Informa a temperatura ambiente do ar.");
		cv.put("class_name", TAmbientAirTemperatureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 46");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "41 ºC");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Posição absoluta do acelerador B");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Indica a posição absoluta de aceleração. Valores próximos a 0% indicam repouso e valores próximos a 100% indicam plena aceleração.");
		cv.put("class_name", TAbsoluteThrottlePositionBObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 47");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "15,0%");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Posição absoluta do acelerador C");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Indica a posição absoluta de aceleração. Valores próximos a 0% indicam repouso e valores próximos a 100% indicam plena aceleração.");
		cv.put("class_name", TAbsoluteThrottlePositionCObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 48");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "15,0%");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Posição do pedal acelerador D");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Indica a posição absoluta do pedal acelerador.");
		cv.put("class_name", TAcceleratorPedalPositionDObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 49");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "14,0%");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Posição do pedal acelerador E");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Indica a posição absoluta do pedal acelerador.");
		cv.put("class_name", TAcceleratorPedalPositionEObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 4A");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "14,0%");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Posição do pedal acelerador F");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Indica a posição absoluta do pedal acelerador.");
		cv.put("class_name", TAcceleratorPedalPositionFObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 4B");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "14,0%");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Atuador do acelerador comandado");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Indica a porcentagem do atuador de aceleração comandado. 0% em totalmente fechado e 100% em totalmente aberto.");
		cv.put("class_name", TCommandedThrottleActuatorObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 4C");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "6,0%");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Tempo com a MIL ligada");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Indica o tempo com a lâmpada indicadora de mau funcionamento ligada.");
		cv.put("class_name", TTimeRunMalfunctionObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 4D");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "00:06");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Tempo passado desde a ultima limpeza de códigos");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Indica o tempo passado desde a ultima limpeza de código.");
		cv.put("class_name", TTimeSinceTroubleCodeClearedObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 4E");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "00:06");
		db.insert("tb_comandos", null, cv);

		// Row 02 4F is disabled while 01 4F is enabled. From here to 02 58 every mode-2 row except
		// 02 59 onward is seeded disabled.
		cv = new ContentValues();
		cv.put("nm_comando", "Valor máximo para razão de equivalência, tensão do sensor de oxigênio, corrente do sensor de oxigênio e pressão absoluta do coletor de admissão");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe o valor máximo para razão de equivalência, tensão do sensor de oxigênio, corrente do sensor de oxigênio e pressão absoluta do coletor de admissão.");
		cv.put("class_name", TMaximumValueRatioOxygenVoltageOxygenCurrentIntakePressureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 4F");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "15,0\n15,0 V\n15,0 mA\n150,0 kPa");
		db.insert("tb_comandos", null, cv);

		// Row 02 50 (TMaximumAirFlowRateFromMassAirFlorSensorObdCommand) is disabled, so
		// selectEnabledByModoId(2) skips it.
		cv = new ContentValues();
		cv.put("nm_comando", "O valor máximo para a taxa de fluxo de ar do sensor de fluxo de massa de ar");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe o valor máximo para a taxa de fluxo de ar do sensor de fluxo de massa de ar.");
		cv.put("class_name", TMaximumAirFlowRateFromMassAirFlorSensorObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 50");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "0 g/s");
		db.insert("tb_comandos", null, cv);

		// Row 02 51 is disabled and capitalises "Combustível" in both name and description, unlike
		// 01 51.
		cv = new ContentValues();
		cv.put("nm_comando", "Tipo de Combustível");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Tipo de Combustível aceito pelo veículo.");
		cv.put("class_name", TFindFuelTypeObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 51");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "Gasolina");
		db.insert("tb_comandos", null, cv);

		// Row 02 52 (TEthanolFuelObdCommand) is disabled, while 01 52 is an enabled card row.
		cv = new ContentValues();
		cv.put("nm_comando", "Combustível etanol");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Determina a porcentagem de Etanol presente no tanque de combustível.");
		cv.put("class_name", TEthanolFuelObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 52");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "23,9%");
		db.insert("tb_comandos", null, cv);

		// Row 02 53 (TAbsoluteEvapSystemVaporPressureObdCommand) is disabled.
		cv = new ContentValues();
		cv.put("nm_comando", "Pressão absoluta do vapor no sistema de evaporação");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Indica a pressão de vapor do sistema de evaporação normalmente obtido a partir de um sensor localizado no reservatório de combustível ou em um sensor na linha de vapor do sistema de evaporação.");
		cv.put("class_name", TAbsoluteEvapSystemVaporPressureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 53");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "19,20 kPa");
		db.insert("tb_comandos", null, cv);

		// Row 02 54 is disabled and repeats the nm_comando of 02 32 and the ds_comando of 02 59.
		cv = new ContentValues();
		cv.put("nm_comando", "Pressão do vapor no sistema de evaporação");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Pressão no trilho de combustível do motor quando a leitura é absoluta.");
		cv.put("class_name", TEvapSystemVaporPressureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 54");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-63,00 kPa");
		db.insert("tb_comandos", null, cv);

		// Rows 02 55 to 02 58 are disabled, with empty description and default, mirroring 01 55 to
		// 01 58.
		cv = new ContentValues();
		cv.put("nm_comando", "Short term secondary oxygen sensor trim bank 1 and bank 3");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "");
		cv.put("class_name", TShortTermOxygenSensorB1B3ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 55");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Long term secondary oxygen sensor trim bank 1 and bank 3");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "");
		cv.put("class_name", TLongTermOxygenSensorB1B3ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 56");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Short term secondary oxygen sensor trim bank 2 and bank 4");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "");
		cv.put("class_name", TShortTermOxygenSensorB2B4ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 57");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Long term secondary oxygen sensor trim bank 2 and bank 4");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "");
		cv.put("class_name", TLongTermOxygenSensorB2B4ObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 58");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "");
		db.insert("tb_comandos", null, cv);

		// Row 02 59 is enabled again and, like every other mode-2 row from here to 02 5E, reaches
		// selectEnabledByModoId(2).
		cv = new ContentValues();
		cv.put("nm_comando", "Pressão do trilho de combustível (absoluta)");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Pressão no trilho de combustível do motor quando a leitura é absoluta.");
		cv.put("class_name", TFuelRailPressureAbsoluteObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 59");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "3840,00 kPa");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Posição relativa do pedal acelerador");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Indica a posição relativa do pedal acelerador.");
		cv.put("class_name", TRelativeAcceleratorPedalPositionObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 5A");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "5,1%");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Vida útil restante do pacote de bateria híbrido");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Indica a vida útil restante do pacote de bateria.");
		cv.put("class_name", THybridBatteryPackRemainingLifeObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 5B");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "5,9%");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Temperatura do óleo do motor");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Indica a temperatura do óleo do motor.");
		cv.put("class_name", TEngineOilTemperatureObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 5C");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-25 ºC");
		db.insert("tb_comandos", null, cv);

		cv = new ContentValues();
		cv.put("nm_comando", "Tempo de injeção de combustível");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Exibe o tempo de injeção de combustível.");
		cv.put("class_name", TFuelInjectionTimingObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 5D");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "-180,0%");
		db.insert("tb_comandos", null, cv);

		// Row 02 5E (TFuelConsumptionRateObdCommand) is enabled while its mode-1 twin is disabled.
		cv = new ContentValues();
		cv.put("nm_comando", "Consumo de combustível");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "Taxa do consumo de combustível que o veículo esta fazendo.");
		cv.put("class_name", TFuelConsumptionRateObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 5E");
		cv.put("enable", true);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		cv.put("default_value", "27 l/h");
		db.insert("tb_comandos", null, cv);

		// Rows 02 A1 to 02 A4 omit default_value, so it reads back as ''. All four are disabled.
		// Their PIDs break the sequential 02 xx run and are the only ones in the table with hex A
		// as the first digit.
		cv = new ContentValues();
		cv.put("nm_comando", "Fuel Economy (BETA)");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "PID de Teste.");
		cv.put("class_name", TFuelEconomyObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 A1");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		db.insert("tb_comandos", null, cv);

		// Row 02 A2 (TFuelConsumptionInstantGasolineRateObdCommand) is disabled and has no
		// default_value.
		cv = new ContentValues();
		cv.put("nm_comando", "Fuel Consumption Instant GASOLINE Rate (BETA)");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "PID de Teste.");
		cv.put("class_name", TFuelConsumptionInstantGasolineRateObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 A2");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		db.insert("tb_comandos", null, cv);

		// Row 02 A3 (TFuelConsumptionInstantEthanolRateObdCommand) is disabled, like A2 and A4.
		cv = new ContentValues();
		cv.put("nm_comando", "Fuel Consumption Instant ETHANOL Rate (BETA)");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "PID de Teste.");
		cv.put("class_name", TFuelConsumptionInstantEthanolRateObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 A3");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		db.insert("tb_comandos", null, cv);

		// Row 02 A4 (TFuelConsumptionInstantDieselRateObdCommand) is the last row seeded.
		cv = new ContentValues();
		cv.put("nm_comando", "Fuel Consumption Instant DIESEL Rate (BETA)");
		cv.put("id_modo_comando_fk", 2);
		cv.put("ds_comando", "PID de Teste.");
		cv.put("class_name", TFuelConsumptionInstantDieselRateObdCommand.class.getCanonicalName());
		cv.put("pid_comando", "02 A4");
		cv.put("enable", false);
		cv.put("exibe_numero_layout", false);
		cv.put("comando_estatico", true);
		db.insert("tb_comandos", null, cv);
	}



    // Inserts through the content provider and returns the new id read from the URI the provider
    // hands back; a URI ending in /comando/57 gives 57. fromObjectToTable never puts id_comando,
    // so AUTOINCREMENT picks the id and any id already set on the Comando is ignored.
    public long insert(Comando comando){

        ContentValues values = fromObjectToTable(comando);

        // Integer.parseInt throws NumberFormatException unless the returned URI ends in a decimal
        // id. An id above 2147483647 would also make it throw, although the method returns long.
        int id = Integer.parseInt(
                     mContentResolver.insert(
                             CONTENT_URI,
                             values
                     ).getLastPathSegment());

        return id;
    }

    // Overwrites every column fromObjectToTable fills on the row whose id_comando equals the
    // Comando's id. Pass a Comando read back in full, for example from selectById, so unchanged
    // columns keep their values. An id of 0, the fallback fromCursorToCollection uses, matches no
    // AUTOINCREMENT row, so nothing changes.
    public void update(Comando comando){

        ContentValues values = fromObjectToTable(comando);

        // The number of rows updated is not read, so a missing id passes without notice.
        mContentResolver.update(
                CONTENT_URI,
                values,
                "id_comando = ?",
                new String[]{String.valueOf(comando.getId_command()  )}
        );
    }

    // Deletes by primary key through the provider. An id with no row deletes nothing and raises
    // nothing.
    public void delete(int id_comando){

        mContentResolver.delete(
                CONTENT_URI,
                "id_comando = ?",
                new String[]{String.valueOf(id_comando)});
    }

    // Looks up one Comando by its AUTOINCREMENT key. On a freshly seeded table, id 1 is the 01 01
    // row because mode-1 rows are inserted first.
    public Comando selectById(int comando_id){


        // A null projection returns every column, which fromCursorToCollection needs to avoid its
        // per-column fallbacks.
        final Cursor cursor =  mContentResolver.query(
                CONTENT_URI,
                null,
                "id_comando = ?",
                new String[]{String.valueOf(comando_id)},
                null
        );

        // moveToFirst returns false on an empty cursor without throwing, so the count check below
        // still runs. fromCursorToCollection repositions the cursor itself.
        cursor.moveToFirst();

        // Exactly one match is required; zero or more than one row returns null, so a duplicated
        // class_name or pid_comando also yields null. The cursor is closed on both paths.
        if(cursor.getCount() == 1){

            // get(0) cannot fail because the count is 1. fromCursorToCollection closes the cursor
            // on this path.
            return fromCursorToCollection(cursor).get(0);

        } else {

            cursor.close();
            return null;

        }

    }

    // Expects a canonical name in the stored form, such as
    // DtcNumberObdCommand.class.getCanonicalName(). Every seeded row has a distinct class_name,
    // mode 2 using the mtwo T-prefixed classes, so on seeded data at most one row matches.
    public Comando selectByClassName(String className){


        final Cursor cursor =  mContentResolver.query(
                CONTENT_URI,
                null,
                "class_name = ?",
                new String[]{className},
                null
        );

        cursor.moveToFirst();

        // As in selectById, only a single match returns a Comando. A class name with no row yields
        // null, and the cursor is closed here on that path.
        if(cursor.getCount() == 1){

            return fromCursorToCollection(cursor).get(0);

        } else {

            cursor.close();
            return null;

        }

    }

    // The PID string must include the mode prefix and the space, such as "01 0C" or "02 0C",
    // because the same PID is stored once per mode. A bare "0C" matches nothing.
    public Comando selectByCommand(String pid_comando){


        final Cursor cursor =  mContentResolver.query(
                CONTENT_URI,
                null,
                "pid_comando = ?",
                new String[]{pid_comando},
                null
        );

        cursor.moveToFirst();

        // SQLite compares TEXT with case-sensitive BINARY collation by default, and hex letters
        // are stored upper-case, so "01 0c" returns null while "01 0C" finds the RPM row.
        if(cursor.getCount() == 1){

            return fromCursorToCollection(cursor).get(0);

        } else {

            cursor.close();
            return null;

        }

    }

    // Returns rows of every mode, enabled or not. No sort order is passed, so the order is
    // whatever the provider's query yields. An empty table gives an empty list.
    public List<Comando> selectAll(){


        final Cursor cursor =  mContentResolver.query(
                CONTENT_URI,
                null,
                null,
                null,
                null
        );

        // fromCursorToCollection moves to the first row again and closes the cursor, so the
        // returned list is all the caller gets.
        cursor.moveToFirst();

        return fromCursorToCollection(cursor);
    }

    // Returns the rows of one mode whose enable is 1. For example, selectEnabledByModoId(2) leaves
    // out the disabled rows such as 02 02 and 02 A1 to 02 A4.
    public List<Comando> selectEnabledByModoId(int modoId){

        // Both arguments are bound as strings. enable has NUMERIC affinity and id_modo_comando_fk
        // is INTEGER, so SQLite converts "1" and String.valueOf(modoId) to numbers before
        // comparing, and the matches behave as numeric equality.
        final Cursor cursor =  mContentResolver.query(
                CONTENT_URI,
                null,
                "id_modo_comando_fk = ? AND enable = ?",
                new String[]{String.valueOf(modoId), String.valueOf(1)},
                null
        );

        cursor.moveToFirst();

        return fromCursorToCollection(cursor);
    }

    // Enabled mode-1 rows whose PID is in INELEGIVEIS, such as 01 03, 01 12 and 01 24. Disabled
    // rows and other modes are filtered out, so 02 24 never appears.
    public List<Comando> selectComandosInelegiveis(){

        // Produces "(pid_comando = '01 24' OR ... ) AND enable = 1 AND id_modo_comando_fk = 1".
        // The parentheses from or() are needed because AND binds tighter than OR. Without them the
        // enable and mode tests would apply only to the last PID clause.
        final String seleciona = or(INELEGIVEIS,"=") + " AND enable = " + String.valueOf(1) + " AND id_modo_comando_fk = " + String.valueOf(1);

        // The PIDs are already literal text in the selection, so no selection arguments are
        // passed.
        final Cursor cursor =  mContentResolver.query(
                CONTENT_URI,
                null,
                seleciona,
                null,
                null
        );

        cursor.moveToFirst();

        return fromCursorToCollection(cursor);
    }

    // Enabled mode-1 rows whose PID differs from every INELEGIVEIS entry. By De Morgan this is the
    // exact complement of selectComandosInelegiveis among enabled mode-1 rows with a non-NULL
    // pid_comando; a NULL PID would be in neither list.
    public List<Comando> selectComandosLegiveis(){

        // and() output needs no parentheses here because every clause, including the enable and
        // mode tests, is joined by AND.
        final String seleciona = and(INELEGIVEIS,"!=") + " AND enable = " + String.valueOf(1) + " AND id_modo_comando_fk = " + String.valueOf(1);

        final Cursor cursor =  mContentResolver.query(
                CONTENT_URI,
                null,
                seleciona,
                null,
                null
        );

        cursor.moveToFirst();

        return fromCursorToCollection(cursor);
    }

    // Joins one "pid_comando <operador> 'value'" clause per array element with AND, without
    // surrounding parentheses. For ["01 24", "01 25"] and "!=" the result is "pid_comando != '01
    // 24' AND pid_comando != '01 25'".
    private String and(String[] pid_comandoes, String operador) {

        String str = "";

        for (int i =0; i< pid_comandoes.length;i++){

            // The first clause has no leading connective. From the second element on, each clause,
            // the last one included, is prefixed with " AND ".
            if (i== 0){
                str += "pid_comando "+operador+" '"+pid_comandoes[i]+"'";
            } else {

                if (i == pid_comandoes.length - 1){

                    str +=" AND pid_comando "+operador+" '"+pid_comandoes[i]+"'";

                }else{

                    str +=" AND pid_comando "+operador+" '"+pid_comandoes[i]+"'";

                }

            }

        }


        // A one-element array yields a single clause with no AND. Duplicate values just repeat an
        // identical clause.
        return str;
    }

    // Same construction as and() but with OR, and the whole result is wrapped in parentheses. For
    // ["01 24", "01 25"] and "=" it returns "(pid_comando = '01 24' OR pid_comando = '01 25')".
    private String or(String[] pid_comandoes, String operador) {

        String str = "";

        for (int i =0; i< pid_comandoes.length;i++){

            if (i == 0){
                str += "pid_comando "+operador+" '"+pid_comandoes[i]+"'";
            } else {

                if (i == pid_comandoes.length - 1){

                    str +=" OR pid_comando "+operador+" '"+pid_comandoes[i]+"'";

                }else{

                    str +=" OR pid_comando "+operador+" '"+pid_comandoes[i]+"'";

                }

            }

        }

        // The parentheses let the caller append AND conditions that apply to the whole OR group
        // rather than to its last clause.
        return "("+str+")";
    }

    // Maps a Comando to column values under the same literal names CREATE_TABLE uses. id_comando
    // is left out, so insert lets AUTOINCREMENT choose it and update never rewrites the key.
    // Booleans go in as Boolean and are stored as 1 or 0, matching the getLong > 0 tests in
    // fromCursorToCollection.
    public ContentValues fromObjectToTable(Comando comando) {

        final ContentValues values = new ContentValues();

        values.put(
                "id_modo_comando_fk",
                comando.getId_modo_comando_fk()
        );
        values.put(
                "nm_comando",
                comando.getNm_obd_command()
        );
        values.put(
                "ds_comando",
                comando.getDs_obd_command()
        );
        values.put(
                "nm_card",
                comando.getNm_card()
        );
        values.put(
                "ds_card",
                comando.getDs_card()
        );
        values.put(
                "class_name",
                comando.getClass_name()
        );

        // The getter names differ from the columns: getCommand feeds pid_comando and
        // getNm_obd_command feeds nm_comando. fromCursorToCollection uses the mirror setters, so a
        // change on one side needs the same change on the other.
        values.put(
                "pid_comando",
                comando.getCommand()
        );
        values.put(
                "comando_estatico",
                comando.isComando_estatico()
        );

        values.put(
                "exibe_numero_layout",
                comando.isExibe_numero_layout()
        );
        values.put(
               "enable",
                comando.isEnable()
        );
        values.put(
                "default_value",
                comando.getDefault_value()
        );

        // prioridade is always written, so a Comando built without a value set by the caller
        // stores whatever getPrioridade returns rather than the column default 100.
        values.put(
                "prioridade",
                comando.getPrioridade()
        );

        return values;
    }

    // Builds one Comando per cursor row in cursor order and closes every non-null cursor before
    // returning, so callers must not read the cursor afterwards. A null cursor returns an empty
    // list.
    public List<Comando> fromCursorToCollection(Cursor cursor) {

        final List<Comando> comandos = new ArrayList<>();

        if(cursor == null){

            return comandos;

        }

        // The do-while below reads a row before testing, so an empty cursor must be caught here.
        // It is closed and an empty list is returned.
        if(cursor.getCount() <= 0){
            cursor.close();
            return comandos;
        }

        // Rewinds to the first row even if the caller had already moved the cursor, so no row is
        // skipped.
        cursor.moveToFirst();

        do{

            final Comando comando = new Comando();

            // Each column read has its own try/catch. getColumnIndexOrThrow throws
            // IllegalArgumentException when the projection lacks that column, and the catch
            // substitutes 0, "" or false, so a narrow projection still yields an object. A SQL
            // NULL comes back as 0 from getInt and as null from getString, without reaching the
            // catch.
            try{ comando.setId_command           ( cursor.getInt    ( cursor.getColumnIndexOrThrow( "id_comando"             ) ) ); } catch(Exception e){ comando.setId_command(0)        ;}
            try{ comando.setId_modo_comando_fk   ( cursor.getInt    ( cursor.getColumnIndexOrThrow( "id_modo_comando_fk"         ) ) ); } catch(Exception e){ comando.setId_modo_comando_fk(0);}
            try{ comando.setNm_obd_command       ( cursor.getString ( cursor.getColumnIndexOrThrow( "nm_comando"             ) ) ); } catch(Exception e){ comando.setNm_obd_command("")        ;}
            try{ comando.setDs_obd_command       ( cursor.getString ( cursor.getColumnIndexOrThrow( "ds_comando"             ) ) ); } catch(Exception e){ comando.setDs_obd_command("")        ;}
            try{ comando.setNm_card       ( cursor.getString ( cursor.getColumnIndexOrThrow( "nm_card"             ) ) ); } catch(Exception e){ comando.setNm_card("")        ;}
            try{ comando.setDs_card       ( cursor.getString ( cursor.getColumnIndexOrThrow( "ds_card"             ) ) ); } catch(Exception e){ comando.setDs_card("")        ;}
            try{ comando.setClass_name           ( cursor.getString ( cursor.getColumnIndexOrThrow( "class_name"          ) ) ); } catch(Exception e){ comando.setClass_name("")        ;}

            try{ comando.setCommand              ( cursor.getString ( cursor.getColumnIndexOrThrow( "pid_comando"        ) ) ); } catch(Exception e){ comando.setCommand("")        ;}
            // comando_estatico, enable and exibe_numero_layout are stored as 1 or 0 and turned
            // into booleans with > 0. A missing column or a stored 0 both read as false.
            try{ comando.setComando_estatico     ( cursor.getLong   ( cursor.getColumnIndexOrThrow( "comando_estatico") ) > 0 ); } catch(Exception e){ comando.setComando_estatico(false)        ;}

            try{ comando.setEnable               ( cursor.getLong   ( cursor.getColumnIndexOrThrow( "enable"        ) ) > 0 ); } catch(Exception e){ comando.setEnable(false)        ;}
            try{ comando.setExibe_numero_layout  ( cursor.getLong   ( cursor.getColumnIndexOrThrow( "exibe_numero_layout"       ) ) > 0 ); } catch(Exception e){ comando.setExibe_numero_layout(false)        ;}


            try{ comando.setDefault_value        ( cursor.getString ( cursor.getColumnIndexOrThrow( "default_value" ) ) ); } catch(Exception e){ comando.setDefault_value("")        ;}

            // The fallback here is 0, not the column default 100, so a projection without
            // prioridade reads every row as 0.
            try{ comando.setPrioridade        ( cursor.getInt( cursor.getColumnIndexOrThrow( "prioridade" ) ) ); } catch(Exception e){ comando.setPrioridade(0);}

            comandos.add(comando);

        } while(cursor.moveToNext());

        // The cursor is closed after the last row on this path. The early returns above close it
        // or, for null, have nothing to close.
        cursor.close();

        return comandos;
    }

}
