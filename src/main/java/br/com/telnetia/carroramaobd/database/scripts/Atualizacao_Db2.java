/*
 * Database upgrade step that points two rows of tb_comandos at new command classes by storing each
 * class's fully qualified name in class_name. executarScript is the only entry point and hands off
 * to one private update. Both UPDATE statements share one try block, so an SQLException from the
 * first skips the second and is logged rather than rethrown.
 */
package br.com.telnetia.carroramaobd.database.scripts;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import en.going2mobile.obd.commands.mtwo.sensor.TB1S2OxygenVoltageShortFuelObdCommand;
import en.going2mobile.obd.commands.sensor.B1S2OxygenVoltageShortFuelObdCommand;

public class Atualizacao_Db2 {

    private static final String TAG = Atualizacao_Db2.class.getSimpleName();

    public static void executarScript(SQLiteDatabase db) {
        Atualizacao_Db2.atualizarTabelaComandos(db);
    }

    private static void atualizarTabelaComandos(SQLiteDatabase db) {
        try {
            // getCanonicalName gives the fully qualified name, so moving or renaming the command
            // class changes the stored value.
            String class_name_comando01 = B1S2OxygenVoltageShortFuelObdCommand.class.getCanonicalName();
            db.execSQL("UPDATE tb_comandos SET "
                    + "class_name = \"" + class_name_comando01 + "\" "
                    + "WHERE pid_comando = \"01 15\"");
            // An UPDATE that matches no row is not an SQLite error, so a missing "02 15" row
            // leaves the table unchanged without logging.
            String class_name_comando02 = TB1S2OxygenVoltageShortFuelObdCommand.class.getCanonicalName();
            db.execSQL("UPDATE tb_comandos SET "
                    + "class_name = \"" + class_name_comando02 + "\" "
                    + "WHERE pid_comando = \"02 15\"");
        } catch (SQLException e) {
            LogExceptionUtils.log(TAG, e, true);
            Log.i(TAG, "Erro ao atualizar a tabela de comandos. Impossível atualizar.");
        }
    }
}
