/*
 * Stores and reads diagnostic problem history per vehicle (problem code, registration date,
 * latitude, longitude) through the content resolver. Writes build their values in
 * fromObjectToTable, and reads go through fromCursorToCollection, which converts and closes the
 * cursor. The list queries sort by the registration date text, newest first when that text sorts
 * in time order. No method here catches resolver errors, but conversion copes with missing columns
 * field by field.
 */
package br.com.telnetia.carroramaobd.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import br.com.telnetia.carroramaobd.model.HistoricoProblema;

import java.util.ArrayList;
import java.util.List;

public class HistoricoProblemaDAO extends BasicoDAO {

    public static final String TABELA_NOME = "tb_historico_problema";
    public static final String PATH = "historico_problema";
    public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.carrorama.historicos_problemas";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.carrorama." + PATH;
    public static final String COLUNA_ID = "id_historico";
    public static final String COLUNA_ID_VEICULO = "id_veiculo";
    public static final String COLUNA_CODIGO_PROBLEMA = "codigo_problema";
    public static final String COLUNA_DATA_REGISTRO = "dt_registro";
    public static final String COLUNA_LATITUDE = "latitude";
    public static final String COLUNA_LONGITUDE = "longitude";


    public static final String CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS " + TABELA_NOME + " ("
                    + COLUNA_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUNA_ID_VEICULO + " INTEGER NOT NULL, "
                    + COLUNA_CODIGO_PROBLEMA + " TEXT NOT NULL, "
                    + COLUNA_DATA_REGISTRO + " TEXT DEFAULT '', "
                    + COLUNA_LATITUDE + " DOUBLE PRECISION, "
                    + COLUNA_LONGITUDE + " DOUBLE PRECISION, "
                    + "FOREIGN KEY(" + COLUNA_ID_VEICULO + ") REFERENCES tb_veiculo(id_veiculo)"
                    + ");";

    public HistoricoProblemaDAO(Context context) {
        super(context);
    }

    /**
     * Returns the key parsed from the last segment of the resolver's result URI; a non-numeric
     * segment throws to the caller.
     */
    public long insert(HistoricoProblema registro) {

        ContentValues initialValues = fromObjectToTable(registro);
        Uri uri = mContentResolver.insert(CONTENT_URI, initialValues);
        return Integer.parseInt(uri.getLastPathSegment());
    }

    public boolean update(HistoricoProblema registro) {

        ContentValues updateValues = fromObjectToTable(registro);
        // The row is matched by getId_historico(), and the id is not among the values, so the key
        // itself never changes.
        return mContentResolver.update(CONTENT_URI, updateValues, COLUNA_ID + "=?",
                new String[]{String.valueOf(registro.getId_historico())}) > 0;
    }

    public void delete(int id) {

        mContentResolver.delete(CONTENT_URI, COLUNA_ID + "=?", new String[]{String.valueOf(id)});
    }

    /**
     * Returns null unless exactly one row matches the key.
     */
    public HistoricoProblema selectById(int id) {

        Cursor c = mContentResolver.query(CONTENT_URI, null,
                COLUNA_ID + "=?",
                new String[]{String.valueOf(id)},
                null);
        c.moveToFirst();
        if (c.getCount() != 1) {
            c.close();
            return null;
        }
        return fromCursorToCollection(c).get(0);
    }

    public List<HistoricoProblema> selectAll() {
        // DESC on dt_registro is a text sort, so it puts the newest first only when dates are
        // stored in a fixed-width form with the largest unit first, such as zero-padded
        // year-month-day.
        Cursor c = mContentResolver.query(CONTENT_URI, null, null, null, COLUNA_DATA_REGISTRO + " DESC");
        c.moveToFirst();
        List<HistoricoProblema> collection = fromCursorToCollection(c);
        return collection;
    }

    /**
     * Same ordering as selectAll, limited to one vehicle's rows through the id_veiculo column.
     */
    public List<HistoricoProblema> selectByIdVeiculo(int idVeiculo) {
        Cursor c = mContentResolver.query(CONTENT_URI, null,
                COLUNA_ID_VEICULO + "=?",
                new String[]{String.valueOf(idVeiculo)}, COLUNA_DATA_REGISTRO + " DESC");
        c.moveToFirst();
        List<HistoricoProblema> collection = fromCursorToCollection(c);
        return collection;
    }


    public ContentValues fromObjectToTable(HistoricoProblema registro) {
        ContentValues carContentValues = new ContentValues();
        // The id is left out, so an insert takes the AUTOINCREMENT key; the date is whatever
        // string the record carries, stored as given.
        carContentValues.put(COLUNA_ID_VEICULO, registro.getId_veiculo());
        carContentValues.put(COLUNA_CODIGO_PROBLEMA, registro.getCodigo_problema());
        carContentValues.put(COLUNA_DATA_REGISTRO, registro.getDt_registro());
        carContentValues.put(COLUNA_LATITUDE, registro.getLatitude());
        carContentValues.put(COLUNA_LONGITUDE, registro.getLongitude());
        return carContentValues;
    }

    public List<HistoricoProblema> fromCursorToCollection(Cursor cursor) {
        List<HistoricoProblema> collection = new ArrayList<HistoricoProblema>();
        if (cursor == null) {
            return collection;
        }
        if (cursor.getCount() <= 0) {
            cursor.close();
            return collection;
        }
        // The do-while starts only after getCount() is positive, so moveToFirst lands on a row;
        // the cursor is closed before returning.
        cursor.moveToFirst();
        HistoricoProblema o;
        do {
            o = new HistoricoProblema();

            // Each column is read in its own try block, so a missing column or failed read sets
            // only that field to its default (0, an empty string or 0.0), and the rest of the row
            // still loads.
            try {
                o.setId_historico(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ID)));
            } catch (Exception e) {
                o.setId_historico(0);
            }
            try {
                o.setId_veiculo(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ID_VEICULO)));
            } catch (Exception e) {
                o.setId_veiculo(0);
            }
            try {
                o.setCodigo_problema(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_CODIGO_PROBLEMA)));
            } catch (Exception e) {
                o.setCodigo_problema("");
            }
            try {
                o.setDt_registro(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_DATA_REGISTRO)));
            } catch (Exception e) {
                o.setDt_registro("");
            }
            try {
                o.setLatitude(cursor.getDouble(cursor.getColumnIndexOrThrow(COLUNA_LATITUDE)));
            } catch (Exception e) {
                o.setLatitude(0.0);
            }
            try {
                o.setLongitude(cursor.getDouble(cursor.getColumnIndexOrThrow(COLUNA_LONGITUDE)));
            } catch (Exception e) {
                o.setLongitude(0.0);
            }

            collection.add(o);
        } while (cursor.moveToNext());
        cursor.close();
        return collection;
    }

}
