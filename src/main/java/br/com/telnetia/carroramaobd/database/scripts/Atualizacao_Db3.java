/*
 * Database upgrade step that loads the raw resource marcas_modelos_update into the database
 * through FileUtils.salvarNaTabela, with the AppDelegate instance as context. Only SQLException is
 * caught and logged, so any other exception from the load reaches the caller of executarScript,
 * and the success message is logged only when the load returns normally.
 */
package br.com.telnetia.carroramaobd.database.scripts;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.g2framework.utils.FileUtils;

public class Atualizacao_Db3 {

    private static final String TAG = Atualizacao_Db3.class.getSimpleName();

    public static void executarScript(SQLiteDatabase db) {
        Atualizacao_Db3.atualizarMarcasModelos(db);
    }

    private static void atualizarMarcasModelos(SQLiteDatabase db) {
        try {
            FileUtils.salvarNaTabela(AppDelegate.getInstance(), db, R.raw.marcas_modelos_update);
            Log.i(TAG, "Marcas e modelos atualizada!");
        } catch (SQLException e) {
            LogExceptionUtils.log(TAG, e, true);
            Log.i(TAG, "Erro ao atualizar a tabela de comandos. Impossível atualizar.");
        }
    }

}
