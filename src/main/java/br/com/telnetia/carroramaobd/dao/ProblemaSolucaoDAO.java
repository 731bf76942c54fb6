/*
 * Defines the link table that pairs trouble codes with solutions, plus the content URI and MIME
 * types under which the app's provider exposes it. The table has no key of its own: each row joins
 * one trouble-code id to one solution id, and both are declared as foreign keys. The static seed
 * reads every id from the trouble-code table, so it has to run after that table is filled. It
 * points each code at solution id 1, which is the row the solution table's own seed inserts first.
 */
package br.com.telnetia.carroramaobd.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;

public class ProblemaSolucaoDAO extends BasicoDAO {

    public static final String TABELA_NOME = "tb_problema_solucao";

    public static final String PATH = "problema_solucao";

    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.carrorama.problemas_solucoes";

    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.carrorama." + PATH;

    public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();

    public static final String COLUNA_ID_TROUBLE_CODE = "id_trouble_code_fk";

    public static final String COLUNA_ID_SOLUCAO_TROUBLE_CODE = "id_solucao_trouble_code_fk";

    /**
     * Rows carry no primary key or unique constraint, so inserting the same pair twice stores it
     * twice.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABELA_NOME + " (" +
            COLUNA_ID_TROUBLE_CODE + " INTEGER, " +
            COLUNA_ID_SOLUCAO_TROUBLE_CODE + " INTEGER, " +
            "FOREIGN KEY(" + COLUNA_ID_TROUBLE_CODE + ") REFERENCES " + TroubleCodeDAO.TABELA_NOME + "(" + TroubleCodeDAO.COLUNA_ID + ")" +
            "FOREIGN KEY(" + COLUNA_ID_SOLUCAO_TROUBLE_CODE + ") REFERENCES " + SolucaoTroubleCodesDAO.TABELA_NOME + "(" + SolucaoTroubleCodesDAO.COLUNA_ID + ")" +
            ");";

    public ProblemaSolucaoDAO(Context context) {
        super(context);
    }

    // Links every trouble code to the default solution (id 1)
    public static void createStartData(SQLiteDatabase db){

        // Only the id column is projected, and each row it returns becomes exactly one link row
        // below.
        Cursor cursor = db.query(TroubleCodeDAO.TABELA_NOME, new String[]{ TroubleCodeDAO.COLUNA_ID }, null, null, null, null, null);

        cursor.moveToFirst();

        do {

            ContentValues contentValues = new ContentValues();
            contentValues.put(ProblemaSolucaoDAO.COLUNA_ID_TROUBLE_CODE, cursor.getInt(cursor.getColumnIndex(TroubleCodeDAO.COLUNA_ID)));
            contentValues.put(ProblemaSolucaoDAO.COLUNA_ID_SOLUCAO_TROUBLE_CODE, 1);

            db.insert(ProblemaSolucaoDAO.TABELA_NOME, null, contentValues);

        } while (cursor.moveToNext());

        cursor.close();

    }
}
