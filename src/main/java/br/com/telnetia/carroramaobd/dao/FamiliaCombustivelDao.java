/*
 * Maps fuel-family rows (id, unique name, observation) to FamiliaCombustivel objects through the
 * content resolver, and seeds the table from a raw resource. Unlike the sibling DAOs, these
 * methods catch nothing, so resolver or parse failures reach the caller; only createStartData logs
 * its failures.
 */
package br.com.telnetia.carroramaobd.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import br.com.telnetia.carroramaobd.model.FamiliaCombustivel;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.g2framework.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class FamiliaCombustivelDao extends BasicoDAO {

    public static final String TABELA_NOME = "tb_familia_combustivel";
    public static final String PATH = "familia_combustivel";
    public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.carrorama." + PATH + "s";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.carrorama." + PATH;
    public static final String COLUNA_ID = "id_estado";
    public static final String COLUNA_NOME = "nome";
    public static final String COLUNA_OBSERVACAO = "observacao";
    private static String tag = "FamiliaCombustivelDao";

    public static final String CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS " + TABELA_NOME + " ("
                    + COLUNA_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUNA_NOME + " VARCHAR(100) UNIQUE, "
                    + COLUNA_OBSERVACAO + " VARCHAR(255) "
                    + ");";

    public FamiliaCombustivelDao(Context context) {
        super(context);
    }

    /**
     * Returns the id parsed from the last segment of the URI returned by the resolver. A
     * non-numeric segment throws NumberFormatException to the caller.
     */
    public long insert(FamiliaCombustivel familiaCombustivel) {

        ContentValues initialValues = fromObjectToTable(familiaCombustivel);
        Uri uri = mContentResolver.insert(CONTENT_URI, initialValues);
        return Integer.parseInt(uri.getLastPathSegment());
    }

    public boolean update(FamiliaCombustivel estado) {

        ContentValues updateValues = fromObjectToTable(estado);
        return mContentResolver.update(CONTENT_URI, updateValues, COLUNA_ID + "=?",
                new String[]{String.valueOf(estado.getId())}) > 0;
    }

    public void delete(int id) {

        mContentResolver.delete(CONTENT_URI, COLUNA_ID + "=?", new String[]{String.valueOf(id)});
    }

    public FamiliaCombustivel selectById(int id) {

        Cursor c = mContentResolver.query(CONTENT_URI,
                null,
                COLUNA_ID + "=?",
                new String[]{String.valueOf(id)},
                null);

        // This moveToFirst does not affect the result, since fromCursorToCollection moves back to
        // the first row itself.
        c.moveToFirst();
        if (c.getCount() != 1) {
            c.close();
            return null;
        }
        return fromCursorToCollection(c).get(0);
    }

    public List<FamiliaCombustivel> selectAll() {
        Cursor c = mContentResolver.query(CONTENT_URI, null, null, null, null);
        List<FamiliaCombustivel> collection = fromCursorToCollection(c);
        return collection;
    }

    /**
     * Unlike the other DAOs, the id is included, so an insert writes the object's own id value and
     * an update rewrites the key column with it.
     */
    public ContentValues fromObjectToTable(FamiliaCombustivel familiaCombustivel) {
        ContentValues carContentValues = new ContentValues();
        carContentValues.put(COLUNA_ID, familiaCombustivel.getId());
        carContentValues.put(COLUNA_NOME, familiaCombustivel.getNome());
        carContentValues.put(COLUNA_OBSERVACAO, familiaCombustivel.getObservacao());
        return carContentValues;
    }

    public List<FamiliaCombustivel> fromCursorToCollection(Cursor cursor) {
        List<FamiliaCombustivel> collection = new ArrayList<>();
        if (cursor == null) {
            return collection;
        }
        if (cursor.getCount() <= 0) {
            cursor.close();
            return collection;
        }
        // The do-while is entered only after getCount() is positive, so moveToFirst has a row to
        // land on.
        cursor.moveToFirst();
        FamiliaCombustivel o;
        do {
            o = new FamiliaCombustivel();
            // Each field is set only when its column is in the cursor, so a narrower projection
            // leaves the missing fields at the model's defaults instead of throwing.
            if (cursor.getColumnIndex(COLUNA_ID) != -1) {
                o.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ID)));
            }
            if (cursor.getColumnIndex(COLUNA_NOME) != -1) {
                o.setNome(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_NOME)));
            }
            if (cursor.getColumnIndex(COLUNA_OBSERVACAO) != -1) {
                o.setObservacao(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_OBSERVACAO)));
            }
            collection.add(o);
        } while (cursor.moveToNext());
        cursor.close();
        return collection;
    }

    /**
     * Static, and works on the SQLiteDatabase passed in, not on the content resolver. It hands the
     * raw resource tb_familia_combustiveis to FileUtils.salvarNaTabela and only logs any failure.
     */
    public static void createStartData(Context context, SQLiteDatabase db) {

        try {
            FileUtils.salvarNaTabela(context, db, R.raw.tb_familia_combustiveis);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }
}
