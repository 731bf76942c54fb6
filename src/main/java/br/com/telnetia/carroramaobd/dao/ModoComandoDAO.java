/*
 * Stores OBD service modes, each a name, a two-character code and an enabled flag, in
 * tb_modo_comandos. Insert, update, delete and the selects go through the ContentResolver
 * inherited from BasicoDAO and the content URI defined here. createStartData instead writes the
 * seed rows straight into the SQLiteDatabase it is given. Rows are read back by
 * fromCursorToCollection, which falls back to a default for any column it can't read.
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
import br.com.telnetia.carroramaobd.model.ModoComando;

import java.util.ArrayList;
import java.util.List;

public class ModoComandoDAO extends BasicoDAO {

    public static final String PATH = "modo_comando";
    public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();
    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.carrorama.modo_comandos";
    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.carrorama.modo_comando";
    public static final String TABELA_NOME = "tb_modo_comandos";
    public static final String COLUNA_ID = "id_modo_comando";
    public static final String COLUNA_NOME = "nm_modo_comando";
    public static final String COLUNA_CODIGO = "codigo_modo";
    public static final String COLUNA_ENABLE = "enable";
    /**
     * The enabled flag is declared BOOLEAN with default 0; it is read back as a number and treated
     * as true when above 0.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABELA_NOME + " (" +
            COLUNA_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            COLUNA_NOME + " TEXT DEFAULT '', " +
            COLUNA_CODIGO + " TEXT DEFAULT '', " +
            COLUNA_ENABLE + " BOOLEAN DEFAULT 0 " +
            ");";

    public ModoComandoDAO(Context context) {
        super(context);
    }

    /**
     * Inserts ten rows with codes 01 to 09 and 0A, all enabled, without an id, so AUTOINCREMENT
     * assigns the ids. Nothing in the schema is unique apart from the id, so a second call adds
     * ten more rows.
     */
    public static void createStartData(SQLiteDatabase db) {

        // Each row gets a fresh ContentValues, so no key from the previous row carries over.
        ContentValues values = new ContentValues();
        values.put(COLUNA_NOME, "Current data");
        values.put(COLUNA_CODIGO, "01");
        values.put(COLUNA_ENABLE, true);
        db.insert(TABELA_NOME, null, values);

        values = new ContentValues();
        values.put(COLUNA_NOME, "Freeze frame data");
        values.put(COLUNA_CODIGO, "02");
        values.put(COLUNA_ENABLE, true);
        db.insert(TABELA_NOME, null, values);

        values = new ContentValues();
        values.put(COLUNA_NOME, "Stored Diagnostic Trouble Codes");
        values.put(COLUNA_CODIGO, "03");
        values.put(COLUNA_ENABLE, true);
        db.insert(TABELA_NOME, null, values);

        values = new ContentValues();
        values.put(COLUNA_NOME, "Clear Diagnostic Trouble Codes and stored values");
        values.put(COLUNA_CODIGO, "04");
        values.put(COLUNA_ENABLE, true);
        db.insert(TABELA_NOME, null, values);

        values = new ContentValues();
        values.put(COLUNA_NOME, "Test results, oxygen sensor monitoring (non CAN only)");
        values.put(COLUNA_CODIGO, "05");
        values.put(COLUNA_ENABLE, true);
        db.insert(TABELA_NOME, null, values);

        values = new ContentValues();
        values.put(COLUNA_NOME, "Test results, other component/system monitoring (Test results, oxygen sensor monitoring for CAN only)");
        values.put(COLUNA_CODIGO, "06");
        values.put(COLUNA_ENABLE, true);
        db.insert(TABELA_NOME, null, values);

        values = new ContentValues();
        values.put(COLUNA_NOME, "Show pending Diagnostic Trouble Codes (detected during current or last driving cycle)");
        values.put(COLUNA_CODIGO, "07");
        values.put(COLUNA_ENABLE, true);
        db.insert(TABELA_NOME, null, values);

        values = new ContentValues();
        values.put(COLUNA_NOME, "Control operation of on-board component/system");
        values.put(COLUNA_CODIGO, "08");
        values.put(COLUNA_ENABLE, true);
        db.insert(TABELA_NOME, null, values);

        values = new ContentValues();
        values.put(COLUNA_NOME, "Request vehicle information");
        values.put(COLUNA_CODIGO, "09");
        values.put(COLUNA_ENABLE, true);
        db.insert(TABELA_NOME, null, values);

        values = new ContentValues();
        values.put(COLUNA_NOME, "Permanent Diagnostic Trouble Codes (DTCs) (Cleared DTCs)");
        // The codes are stored as text, which keeps the hexadecimal form "0A" exactly as written.
        values.put(COLUNA_CODIGO, "0A");
        values.put(COLUNA_ENABLE, true);
        db.insert(TABELA_NOME, null, values);
    }

    public long insert(ModoComando comando) {
        ContentValues values = fromObjectToTable(comando);
        // The new row id is taken from the last path segment of the URI the resolver returns.
        return Integer.parseInt(mContentResolver.insert(CONTENT_URI, values).getLastPathSegment());
    }

    public boolean update(ModoComando comando) {
        ContentValues values = fromObjectToTable(comando);
        // The row is matched by the command's id; returns true when at least one row changed.
        int nAffectedRows = mContentResolver.update(CONTENT_URI, values, COLUNA_ID + "=?", new String[]{String.valueOf(comando.getId_modo_comando())});
        return nAffectedRows > 0;
    }

    public void delete(int id) {
        mContentResolver.delete(CONTENT_URI, COLUNA_ID + "=?", new String[]{String.valueOf(id)});
    }

    public ModoComando selectById(int id) {
        String selection = COLUNA_ID + "=?";
        String[] selectionArgs = new String[]{String.valueOf(id)};
        Cursor cursor = mContentResolver.query(CONTENT_URI, null, selection, selectionArgs, null);
        cursor.moveToFirst();

        // Returns null unless exactly one row matches, closing the cursor first.
        if (cursor.getCount() != 1) {
            cursor.close();
            return null;
        }

        return fromCursorToCollection(cursor).get(0);
    }

    /**
     * Returns every stored mode, or an empty list when the table is empty; the cursor is closed
     * inside fromCursorToCollection.
     */
    public List<ModoComando> selectAll() {
        Cursor cursor = mContentResolver.query(CONTENT_URI, null, null, null, null);
        cursor.moveToFirst();

        return fromCursorToCollection(cursor);
    }

    /**
     * The id is included, so inserting carries the object's id rather than leaving it to
     * AUTOINCREMENT.
     */
    public ContentValues fromObjectToTable(ModoComando comando) {
        ContentValues values = new ContentValues();
        values.put(COLUNA_ID, comando.getId_modo_comando());
        values.put(COLUNA_NOME, comando.getNm_modo_comando());
        values.put(COLUNA_CODIGO, comando.getCodigo_modo());
        values.put(COLUNA_ENABLE, comando.isEnable());

        return values;
    }

    /**
     * A null cursor gives an empty list, and an empty cursor is closed and gives an empty list.
     * Each column is read inside its own try block, so a missing or unreadable column gives a
     * default (0, "" or false) instead of ending the mapping.
     */
    public List<ModoComando> fromCursorToCollection(Cursor cursor) {
        List<ModoComando> list = new ArrayList<ModoComando>();

        if (cursor == null) {
            return list;
        }

        if (cursor.getCount() <= 0) {
            cursor.close();
            return list;
        }

        cursor.moveToFirst();
        do {
            ModoComando comando = new ModoComando();

            try {
                comando.setId_modo_comando(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ID)));
            } catch (Exception e) {
                comando.setId_modo_comando(0);
            }

            try {
                comando.setNm_modo_comando(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_NOME)));
            } catch (Exception e) {
                comando.setNm_modo_comando("");
            }

            try {
                comando.setCodigo_modo(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_CODIGO)));
            } catch (Exception e) {
                comando.setCodigo_modo("");
            }

            try {
                // Any stored value above 0 counts as enabled, e.g. 1 gives true and 0 gives false.
                comando.setEnable((cursor.getLong(cursor.getColumnIndexOrThrow(COLUNA_ENABLE)) > 0));
            } catch (Exception e) {
                comando.setEnable(false);
            }

            list.add(comando);
        } while (cursor.moveToNext());


        // The cursor is closed after mapping, so callers must not use it after this call.
        cursor.close();

        return list;
    }

}
