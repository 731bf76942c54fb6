/*
 * Database upgrade step that sets prioridade to 100 on the tb_comandos rows with pid_comando "01
 * 04" and "01 5A", then records success in a static flag.
 */
package br.com.telnetia.carroramaobd.database.scripts;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

public class Atualizacao_Db5 {

    private static final String TAG = Atualizacao_Db5.class.getSimpleName();

    /**
     * Becomes true only when both UPDATEs complete; if the second throws, the first stays applied
     * while the flag keeps its prior value.
     */
    public static boolean POS_UPDATE_DB_5;

    public static void executarScript(SQLiteDatabase db) {
        Atualizacao_Db5.atualizarTabelaComandos(db);
    }

    private static void atualizarTabelaComandos(SQLiteDatabase db) {
        try {
            db.execSQL("UPDATE tb_comandos SET "
                    + "prioridade = 100 "
                    + "WHERE pid_comando = \"01 04\"");

            db.execSQL("UPDATE tb_comandos SET "
                    + "prioridade = 100 "
                    + "WHERE pid_comando = \"01 5A\"");
            POS_UPDATE_DB_5 = true;
        } catch (SQLException e) {
            LogExceptionUtils.log(TAG, e, true);
            Log.i(TAG, "Erro ao atualizar a tabela de comandos. Impossível atualizar.");
        }
    }

}
