/*
 * Reads and writes ethanol-tracker rows (vehicle id, timestamp, value, latitude, longitude)
 * through the app's content resolver, not a direct database handle. Every write builds its values
 * in fromObjectToTable, and every read ends in fromCursorToCollection, which turns the cursor into
 * model objects and closes it. The list queries first look up the active vehicle through
 * AppDelegate's veiculoDao and filter on its id, so they depend on that lookup working. An
 * exception along the way is logged and gives an empty or partial list instead of reaching the
 * caller.
 */
package br.com.telnetia.carroramaobd.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.model.EtanolTracker;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.g2framework.utils.SqliteFormatUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EtanolTrackerDao extends BasicoDAO {

    public static final String TABELA_NOME = "tb_etanol_tracker";
    public static final String PATH = "etanol_tracker";
    public static final String PATH_JOIN = "etanol_tracker_join";
    /**
     * Both URIs hang off the provider's base URI; CONTENT_URI_JOIN is a separate path, used only
     * by selectFilterByDateAndVeiculoAtivo.
     */
    public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();
    public static final Uri CONTENT_URI_JOIN = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH_JOIN).build();
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.carrorama." + PATH + "s";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.carrorama." + PATH;
    public static final String COLUNA_ID = "id_etanol_tracker";
    public static final String COLUNA_ID_VEICULO = "id_veiculo_fk";
    public static final String COLUNA_DATA = "data";
    public static final String COLUNA_VALOR = "valor";
    public static final String COLUNA_LATITUDE = "latitude";
    public static final String COLUNA_LONGITUDE = "longitude";

    /**
     * The date column is filled with "yyyy-MM-dd HH:mm:ss" text, and that format sorts by text in
     * time order, so ordering it DESC lists the newest rows first.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS " + TABELA_NOME + " ("
                    + COLUNA_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUNA_ID_VEICULO + " INTEGER DEFAULT 0, "
                    + COLUNA_DATA + " DATETIME, "
                    + COLUNA_VALOR + " DOUBLE PRECISION, "
                    + COLUNA_LATITUDE + " DOUBLE PRECISION, "
                    + COLUNA_LONGITUDE + " DOUBLE PRECISION, "
                    + "FOREIGN KEY(" + COLUNA_ID_VEICULO + ") REFERENCES tb_veiculo(id_veiculo));";

    private String tag = EtanolTrackerDao.class.getSimpleName();

    public EtanolTrackerDao(Context context) {
        super(context);
    }

    /**
     * Returns the new row id parsed from the last segment of the URI the resolver returns, or 0
     * when that segment is not an integer.
     */
    public long insert(EtanolTracker registro) {

        try {
            ContentValues initialValues = fromObjectToTable(registro);
            Uri uri = mContentResolver.insert(CONTENT_URI, initialValues);
            return Integer.parseInt(uri.getLastPathSegment());
        } catch (NumberFormatException e) {
            LogExceptionUtils.log(tag, e);
        }
        return 0;
    }

    /**
     * Matches the row by the record's id only, and the id itself is not among the values. Because
     * fromObjectToTable stamps the current time, an update also replaces the stored date.
     */
    public boolean update(EtanolTracker registro) {
        try {

            ContentValues updateValues = fromObjectToTable(registro);
            return mContentResolver.update(CONTENT_URI, updateValues, COLUNA_ID + "=?",
                    new String[]{String.valueOf(registro.getId())}) > 0;
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
        return false;
    }

    public void delete(int id) {
        try {
            mContentResolver.delete(CONTENT_URI, COLUNA_ID + "=?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * Returns null unless exactly one row matches; for a single row, the list conversion reads it
     * and closes the cursor.
     */
    public EtanolTracker selectById(int id) {
        Cursor cursor = null;
        try {
            cursor = mContentResolver.query(CONTENT_URI, null, COLUNA_ID + "=?", new String[]{String.valueOf(id)}, null);
            if (cursor.getCount() != 1) {
                cursor.close();
                return null;
            }
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
        return fromCursorToCollection(cursor).get(0);
    }

    public List<EtanolTracker> selectByVeiculoAtivo() {

        Cursor cursor = null;
        try {

            // If the active-vehicle lookup throws, the cursor stays null and
            // fromCursorToCollection returns an empty list.
            final int idVeiculoAtivo = AppDelegate.getInstance().veiculoDao.selectByAtivo().getId();
            final String order = COLUNA_DATA + " DESC";
            String selection = COLUNA_ID_VEICULO + " = ?";
            String[] selectionArgs = new String[]{String.valueOf(idVeiculoAtivo)};
            cursor = mContentResolver.query(CONTENT_URI, null, selection, selectionArgs, order);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }

        return fromCursorToCollection(cursor);
    }

    public List<EtanolTracker> selectAll(int limite) {

        Cursor cursor = null;
        try {

            final int idVeiculoAtivo = AppDelegate.getInstance().veiculoDao.selectByAtivo().getId();
            final int registroRelevante = limite;
            // The row limit is appended to the ORDER BY text, because the resolver query has no
            // separate limit argument. For limite 10, the order reads "data DESC " followed by
            // whatever SqliteFormatUtils.limite(10) returns.
            final String order = COLUNA_DATA + " DESC " + SqliteFormatUtils.limite(registroRelevante);
            String selection = COLUNA_ID_VEICULO + " = ?";
            String[] selectionArgs = new String[]{String.valueOf(idVeiculoAtivo)};
            cursor = mContentResolver.query(CONTENT_URI, null, selection, selectionArgs, order);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }

        return fromCursorToCollection(cursor);
    }

    public List<EtanolTracker> selectFilterByDateAndVeiculoAtivo() {

        Cursor cursor = null;
        try {

            final int idVeiculoAtivo = AppDelegate.getInstance().veiculoDao.selectByAtivo().getId();
            // The selection is empty, yet one argument, the active vehicle id, is still passed;
            // the join path receives both exactly as given.
            String selection = "";
            String[] selectionArgs = new String[]{String.valueOf(idVeiculoAtivo)};
            cursor = mContentResolver.query(CONTENT_URI_JOIN, null, selection, selectionArgs, null);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }

        return fromCursorToCollection(cursor);
    }

    public List<EtanolTracker> selectDistinct() {

        Cursor cursor = null;
        try {

            final int idVeiculoAtivo = AppDelegate.getInstance().veiculoDao.selectByAtivo().getId();
            // The date column is replaced by the expression from SqliteFormatUtils.dataColumnAs.
            // fromCursorToCollection reads that column by COLUNA_DATA, so the expression must keep
            // that column name, or reading stops at getColumnIndexOrThrow.
            String[] projection = new String[]{COLUNA_ID, COLUNA_ID_VEICULO, COLUNA_LATITUDE, COLUNA_LONGITUDE, COLUNA_VALOR, SqliteFormatUtils.dataColumnAs(COLUNA_DATA)};
            final String order = COLUNA_DATA + " DESC";
            String selection = COLUNA_ID_VEICULO + " = ?";
            String[] selectionArgs = new String[]{String.valueOf(idVeiculoAtivo)};
            cursor = mContentResolver.query(CONTENT_URI, projection, selection, selectionArgs, order);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }

        return fromCursorToCollection(cursor);
    }

    public ContentValues fromObjectToTable(EtanolTracker registro) {

        ContentValues carContentValues = new ContentValues();
        try {

            // The id is not written, so an insert takes the AUTOINCREMENT key. The date comes from
            // new Date() at call time, not from the record, and is formatted with the PTBR locale
            // constant.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Constant.Localizacao.PTBR);

            carContentValues.put(COLUNA_ID_VEICULO, registro.getIdVeiculo());
            carContentValues.put(COLUNA_DATA, sdf.format(new Date()));
            carContentValues.put(COLUNA_VALOR, registro.getValor());
            carContentValues.put(COLUNA_LATITUDE, registro.getLatitude());
            carContentValues.put(COLUNA_LONGITUDE, registro.getLongitude());

        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
        return carContentValues;
    }

    /**
     * Reads every row by column name with getColumnIndexOrThrow, so the projection must include
     * all six columns. An exception in the middle of the loop is logged and the rows read so far
     * are returned. The finally block closes the cursor on every non-null path, so callers must
     * not reuse it.
     */
    public List<EtanolTracker> fromCursorToCollection(Cursor cursor) {

        List<EtanolTracker> collection = new ArrayList<>();
        if (cursor == null) {
            return collection;
        }
        try {

            if (cursor.getCount() <= 0) {
                cursor.close();
                return collection;
            }

            while (cursor.moveToNext()) {
                EtanolTracker o = new EtanolTracker();

                o.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ID)));
                o.setIdVeiculo(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ID_VEICULO)));
                o.setData(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_DATA)));
                o.setValor(cursor.getDouble(cursor.getColumnIndexOrThrow(COLUNA_VALOR)));
                o.setLatitude(cursor.getDouble(cursor.getColumnIndexOrThrow(COLUNA_LATITUDE)));
                o.setLongitude(cursor.getDouble(cursor.getColumnIndexOrThrow(COLUNA_LONGITUDE)));

                collection.add(o);
            }
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        } finally {
            cursor.close();
        }
        return collection;
    }
}
