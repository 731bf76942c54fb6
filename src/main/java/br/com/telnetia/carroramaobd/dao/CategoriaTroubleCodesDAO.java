/*
 * Data access for trouble-code categories: the constants define the table and the content URI,
 * createStartData seeds four categories straight into an SQLiteDatabase, and the instance methods
 * go through the inherited ContentResolver. Rows become CategoriaTroubleCode objects through
 * fromObjectToTable and fromCursorToCollection, and the latter closes the cursor it is given, so a
 * cursor passed in must not be used afterwards.
 */
package br.com.telnetia.carroramaobd.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import br.com.telnetia.carroramaobd.model.CategoriaTroubleCode;

import java.util.ArrayList;
import java.util.List;

public class CategoriaTroubleCodesDAO extends BasicoDAO {

    public static final String TABELA_NOME = "tb_categoria_trouble_code";
    public static final String COLUNA_ID = "id_categoria_trouble_code";
    public static final String COLUNA_NOME_CATEGORIA_TROUBLE_CODE = "nm_categoria_trouble_code";
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.carrorama.categorias";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.carrorama.categoria";
    /**
     * IF NOT EXISTS makes running this again on an existing table harmless; ids come from
     * AUTOINCREMENT and a missing name defaults to an empty string.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS tb_categoria_trouble_code (id_categoria_trouble_code INTEGER PRIMARY KEY AUTOINCREMENT, nm_categoria_trouble_code TEXT DEFAULT '' );";
    public static final String PATH = "categoria_trouble_code";
    /**
     * The URI is the provider base URI with the categoria_trouble_code path appended, and every
     * resolver call here targets it.
     */
    public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();

    public CategoriaTroubleCodesDAO(Context context) {
        super(context);
    }

    public static void createStartData(SQLiteDatabase db) {

        // One ContentValues is reused: each put replaces the name under the same key, so each
        // insert writes only the new name and the id is assigned by the table, 1 to 4 on a fresh
        // one.
        ContentValues lContentValues = new ContentValues();

        lContentValues.put(COLUNA_NOME_CATEGORIA_TROUBLE_CODE, "Motor/Transmissão");
        db.insert(TABELA_NOME, null, lContentValues);

        lContentValues.put(COLUNA_NOME_CATEGORIA_TROUBLE_CODE, "Carroceria");
        db.insert(TABELA_NOME, null, lContentValues);

        lContentValues.put(COLUNA_NOME_CATEGORIA_TROUBLE_CODE, "Chassis");
        db.insert(TABELA_NOME, null, lContentValues);

        lContentValues.put(COLUNA_NOME_CATEGORIA_TROUBLE_CODE, "Comunicação entre módulos de controle");
        db.insert(TABELA_NOME, null, lContentValues);
    }

    public long insert(CategoriaTroubleCode o) {

        ContentValues lContentValues = fromObjectToTable(o);

        // The new id is read from the last segment of the returned URI, so a URI ending in /7
        // returns 7; a non-numeric segment makes parseInt throw NumberFormatException.
        Uri uri = mContentResolver.insert(CONTENT_URI, lContentValues);

        return Integer.parseInt(uri.getLastPathSegment());
    }

    public boolean update(CategoriaTroubleCode o) {

        ContentValues lContentValues = fromObjectToTable(o);

        // Rows are matched by id; the result is true when at least one row was changed.
        int count = mContentResolver.update(CONTENT_URI, lContentValues, COLUNA_ID + "=?", new String[]{String.valueOf(o.id_categoria_trouble_code)});

        return (count > 0);
    }

    public void delete(int id) {
        mContentResolver.delete(CONTENT_URI, COLUNA_ID + "=?", new String[]{String.valueOf(id)});
    }

    public CategoriaTroubleCode selectById(int id) {

        Cursor mCursor = mContentResolver.query(CONTENT_URI, null, COLUNA_ID + "=?", new String[]{String.valueOf(id)}, null);

        mCursor.moveToFirst();

        // Zero or several matches both give null.
        if (mCursor.getCount() != 1) {
            mCursor.close();
            return null;
        }

        // fromCursorToCollection closes the cursor, so the single match is the only list element.
        return fromCursorToCollection(mCursor).get(0);
    }

    public List<CategoriaTroubleCode> selectAll() {

        Cursor mCursor = mContentResolver.query(CONTENT_URI, null, null, null, null);

        mCursor.moveToFirst();

        return fromCursorToCollection(mCursor);
    }

    public ContentValues fromObjectToTable(CategoriaTroubleCode o) {

        ContentValues lContentValues = new ContentValues();

        // The id column is included, so an insert writes the object's id as well.
        lContentValues.put(COLUNA_ID, o.id_categoria_trouble_code);
        lContentValues.put(COLUNA_NOME_CATEGORIA_TROUBLE_CODE, o.nm_categoria_trouble_code);

        return lContentValues;
    }

    public List<CategoriaTroubleCode> fromCursorToCollection(Cursor mCursor) {

        List<CategoriaTroubleCode> lCategoriaTroubleCodes = new ArrayList<>();

        if (mCursor == null) {
            return lCategoriaTroubleCodes;
        }

        // An empty cursor is closed here too, so every non-null cursor passed in ends up closed.
        if (mCursor.getCount() <= 0) {
            mCursor.close();
            return lCategoriaTroubleCodes;
        }

        mCursor.moveToFirst();

        do {

            CategoriaTroubleCode lCategoriaTroubleCode = new CategoriaTroubleCode();

            try {
                // A missing column makes getColumnIndexOrThrow throw, and the fallbacks give 0 for
                // the id and an empty string for the name.
                lCategoriaTroubleCode.id_categoria_trouble_code = mCursor.getInt(mCursor.getColumnIndexOrThrow(COLUNA_ID));
            } catch (Exception e) {
                lCategoriaTroubleCode.id_categoria_trouble_code = 0;
            }

            try {
                lCategoriaTroubleCode.nm_categoria_trouble_code = mCursor.getString(mCursor.getColumnIndexOrThrow(COLUNA_NOME_CATEGORIA_TROUBLE_CODE));
            } catch (Exception e) {
                lCategoriaTroubleCode.nm_categoria_trouble_code = "";
            }

            lCategoriaTroubleCodes.add(lCategoriaTroubleCode);

        } while (mCursor.moveToNext());

        mCursor.close();

        return lCategoriaTroubleCodes;
    }
}
