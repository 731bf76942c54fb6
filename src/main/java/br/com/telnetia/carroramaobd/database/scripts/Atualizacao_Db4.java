/*
 * Database upgrade step that sets enable = 1 on the tb_comandos row whose pid_comando is "01 5E"
 * and records success in a static flag.
 */
package br.com.telnetia.carroramaobd.database.scripts;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

public class Atualizacao_Db4 {

    private static final String TAG = Atualizacao_Db4.class.getSimpleName();

    /**
     * Set to true only after the UPDATE returns without SQLException and never reset here, so it
     * stays true for the rest of the process.
     */
    public static boolean POS_UPDATE_DB_3;

    public static void executarScript(SQLiteDatabase db) {
        Atualizacao_Db4.atualizarTabelaComandos(db);
    }

    private static void atualizarTabelaComandos(SQLiteDatabase db) {
        try {
            db.execSQL("UPDATE tb_comandos SET "
                    + "enable = 1 "
                    + "WHERE pid_comando = \"01 5E\"");
            POS_UPDATE_DB_3 = true;
        } catch (SQLException e) {
            LogExceptionUtils.log(TAG, e, true);
            Log.i(TAG, "Erro ao atualizar a tabela de comandos. Impossível atualizar.");
        }
    }

}
