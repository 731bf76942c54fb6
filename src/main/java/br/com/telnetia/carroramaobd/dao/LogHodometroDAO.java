/*
 * Stores odometer log entries for vehicles, each with a base reading, a command reading, a vehicle
 * id, a registration date and coordinates, and maps them to LogHodometro objects through the
 * content provider. Writes pass through fromObjectToTable, and reads pass the query cursor to
 * fromCursorToCollection. Apart from the per-column reads in fromCursorToCollection, no method
 * catches exceptions, so resolver and parsing errors reach the caller. Two per-vehicle lookups
 * take the first row of differently ordered queries: selectLastHodometro takes the highest base
 * reading, and selectLastRecord takes the highest id.
 */
package br.com.telnetia.carroramaobd.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import br.com.telnetia.carroramaobd.model.LogHodometro;
import br.com.telnetia.carroramaobd.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class LogHodometroDAO extends BasicoDAO {

    /**
     * Path segment appended to the provider base URI to address this table.
     */
    public static final String PATH = "log_hodometro";
    public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();
    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.carrorama.logs";
    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.carrorama.log";

    public static final String TABELA_NOME = "tb_hodometro_log";
    public static final String COLUNA_ID = "id_log";
    public static final String COLUNA_HODOMETRO_BASE = "hodometro_base";
    public static final String COLUNA_HODOMETRO_COMANDO = "hodometro_cmd";
    public static final String COLUNA_DATA_REGISTRO = "dt_registro";
    public static final String COLUNA_ID_VEICULO = "id_veiculo_fk";
    public static final String COLUNA_LATITUDE = "latitude";
    public static final String COLUNA_LONGITUDE = "longitude";


    /**
     * Both odometer readings are integers defaulting to 0, and the vehicle id references
     * tb_veiculo.id_veiculo. The coordinates have no default and may be NULL.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABELA_NOME + " ("
            + COLUNA_ID        + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUNA_HODOMETRO_BASE          + " INTEGER DEFAULT 0, "
            + COLUNA_HODOMETRO_COMANDO          + " INTEGER DEFAULT 0, "
            + COLUNA_ID_VEICULO       + " INTEGER DEFAULT 0, "
            + COLUNA_DATA_REGISTRO    + " TEXT DEFAULT '', "
            + COLUNA_LATITUDE         + " DOUBLE PRECISION, "
            + COLUNA_LONGITUDE        + " DOUBLE PRECISION, "
            + "FOREIGN KEY(" + COLUNA_ID_VEICULO  + ") REFERENCES " + "tb_veiculo" + "(" + "id_veiculo" + ")"
            + ");";

    public LogHodometroDAO(Context contexto) {
        super(contexto);
    }

    public long insert(LogHodometro logHodometro){
        ContentValues values = fromObjectToTable(logHodometro);

        Uri newUri = mContentResolver.insert(CONTENT_URI, values);

        // The new row id is the last segment of the returned URI, so a URI ending in /7 gives 7. A
        // non-numeric segment throws NumberFormatException to the caller.
        return Integer.parseInt(newUri.getLastPathSegment());
    }

    public boolean update(LogHodometro logHodometro){
        ContentValues values = fromObjectToTable(logHodometro);

        // Rows are matched by the object's id, which fromObjectToTable leaves out, so the key
        // itself is never changed.
        int rowsUpdated = mContentResolver.update(CONTENT_URI, values, COLUNA_ID + "=?", new String[]{String.valueOf(logHodometro.getId())});

        return rowsUpdated > 0;
    }

    public void delete(int id){
        // The deleted-row count is discarded, so the caller cannot tell whether the id existed.
        mContentResolver.delete(CONTENT_URI, LogHodometroDAO.COLUNA_ID + "=?", new String[]{String.valueOf(id)});
    }

    public LogHodometro selectById(int id){
        // Filters on the primary key, so a match normally yields a single row.
        Cursor cursor = mContentResolver.query(CONTENT_URI, null, COLUNA_ID + "=?", new String[]{String.valueOf(id)}, null);

        cursor.moveToFirst();

        int NumberOfRows = cursor.getCount();

        // Returns null when the count is not exactly one.
        if (NumberOfRows != 1) {
            cursor.close();
            return null;
        }

        return fromCursorToCollection(cursor).get(0);
    }

    public LogHodometro selectLastHodometro(int idVeiculo){
        // Sorted by base reading, highest first: with readings 1200, 1500 and 900 for the vehicle,
        // the row with 1500 is returned.
        Cursor cursor = mContentResolver.query(CONTENT_URI, null, COLUNA_ID_VEICULO +"=?", new String[]{String.valueOf(idVeiculo)}, COLUNA_HODOMETRO_BASE + " DESC");

        cursor.moveToFirst();

        int NumberOfRows = cursor.getCount();

        // o primeiro registro tem o maior hodometro
        if (NumberOfRows < 1) {
            cursor.close();
            return null;
        }

        return fromCursorToCollection(cursor).get(0);
    }

    public LogHodometro selectLastRecord(int idVeiculo){
        // AUTOINCREMENT ids only grow, so descending id order puts the most recently inserted
        // entry for the vehicle first.
        Cursor cursor = mContentResolver.query(CONTENT_URI, null, COLUNA_ID_VEICULO +"=?", new String[]{String.valueOf(idVeiculo)}, COLUNA_ID + " DESC");

        // Returns before moving the cursor.
        if(cursor.getCount() == 0) {
            // The warning records the count, which is always 0 on this branch.
            LogUtils.w("Cursor", "Cursor count: " + cursor.getCount());
            cursor.close();
            return null;
        }

        cursor.moveToFirst();

        // The converter reads all the vehicle's rows and closes the cursor, but only the first,
        // newest one is returned.
        return fromCursorToCollection(cursor).get(0);
    }

    /**
     * The id column is omitted, so inserts get an autoincremented id and updates keep the existing
     * one.
     */
    public ContentValues fromObjectToTable(LogHodometro logHodometro) {
        ContentValues valores = new ContentValues();

        valores.put(COLUNA_HODOMETRO_BASE, logHodometro.getHodometro_base());
        valores.put(COLUNA_HODOMETRO_COMANDO, logHodometro.getHodometro_cmd());
        valores.put(COLUNA_ID_VEICULO, logHodometro.getId_veiculo());
        valores.put(COLUNA_DATA_REGISTRO, logHodometro.getDt_registro());
        valores.put(COLUNA_LATITUDE, logHodometro.getLatitude());
        valores.put(COLUNA_LONGITUDE, logHodometro.getLongitude());

        return valores;
    }

    // conversão cursor para objeto
    public List<LogHodometro> fromCursorToCollection(Cursor cursor) {
        // Returns an empty list for a null cursor, and otherwise closes the cursor in both
        // branches before returning.
        List<LogHodometro> collection = new ArrayList<LogHodometro>();
        LogHodometro item;

		if(cursor == null) return collection;
		if (cursor.getCount()>0) {
			cursor.moveToFirst();
			do {
				item = new LogHodometro();

                // valida se existe a coluna antes de pegar o valor
                try
                {
                    // A missing or unreadable column falls back to 0, or to empty text for the
                    // date, so each row still yields an item.
                    item.setId(cursor.getInt(cursor.getColumnIndexOrThrow(LogHodometroDAO.COLUNA_ID)));
                }catch (Exception error){
                    item.setId(0);
                }
                // valida se existe a coluna antes de pegar o valor
                try
                {
                    item.setHodometro_base(cursor.getInt(cursor.getColumnIndexOrThrow(LogHodometroDAO.COLUNA_HODOMETRO_BASE)));
                }catch (Exception error){
                    item.setHodometro_base(0);
                }
                // valida se existe a coluna antes de pegar o valor
                try
                {
                    item.setHodometro_cmd(cursor.getInt(cursor.getColumnIndexOrThrow(LogHodometroDAO.COLUNA_HODOMETRO_COMANDO)));
                }catch (Exception error){
                    item.setHodometro_cmd(0);
                }
                // valida se existe a coluna antes de pegar o valor
                try{
                    item.setId_veiculo(cursor.getInt(cursor.getColumnIndexOrThrow(LogHodometroDAO.COLUNA_ID_VEICULO)));
                }catch (Exception error){
                    item.setId_veiculo(0);
                }
                try{
                    item.setDt_registro(cursor.getString(cursor.getColumnIndexOrThrow(LogHodometroDAO.COLUNA_DATA_REGISTRO)));
                }catch (Exception error){

                    item.setDt_registro("");
                }
                try{
                    item.setLatitude(cursor.getDouble(cursor.getColumnIndexOrThrow(LogHodometroDAO.COLUNA_LATITUDE)));
                }catch (Exception error){
                    item.setLatitude(0);
                }
                try{
                    item.setLongitude(cursor.getDouble(cursor.getColumnIndexOrThrow(LogHodometroDAO.COLUNA_LONGITUDE)));
                }catch (Exception error){
                    item.setLongitude(0);
                }

				collection.add(item);
			} while (cursor.moveToNext());
			cursor.close();
		} else {
			cursor.close();
		}
		return collection;
	}

}
