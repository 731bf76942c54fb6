/*
 * Keeps the link between vehicles and fuel families as (veiculo_id, familia_combustivel_id) rows,
 * read and written through the app's content provider at CONTENT_URI. Writes turn a
 * VeiculoCombustivel into ContentValues with fromObjectToTable. Reads pass the query cursor to
 * fromCursorToCollection, which builds the list and closes the cursor. The two active-vehicle
 * methods first ask the vehicle DAO held by AppDelegate for the active vehicle and filter by its
 * id. When that fails they log it and answer with an empty list or false.
 */
package br.com.telnetia.carroramaobd.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import br.com.telnetia.carroramaobd.model.VeiculoCombustivel;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.g2framework.utils.SqliteFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class VeiculoCombustivelDao extends BasicoDAO {
    private static final String TAG = VeiculoCombustivelDao.class.getSimpleName();

    public static final String PATH = "veiculo_combustivel";
    public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();
    /**
     * MIME types for a set of rows and for a single row; the item type is built from PATH, while
     * the set type uses its own plural name.
     */
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.carrorama.veiculo_combustiveis";
    public static final String CONTENT_ITEM_TYPE ="vnd.android.cursor.item/vnd.carrorama." + PATH;

    public static final String TABELA_NOME = "tb_" + PATH;
    public static final String COLUNA_VEICULO_ID = "veiculo_id";
    public static final String COLUNA_FAMILIA_COMBUSTIVEL_ID = "familia_combustivel_id";

	/**
	 * The table has no primary key, so a vehicle can hold several rows, one per fuel family, and
	 * the same pair can be stored more than once.
	 */
	public static final String CREATE_TABLE =
			"CREATE TABLE IF NOT EXISTS " + TABELA_NOME +
			" (" +
			COLUNA_VEICULO_ID + " INTEGER UNSIGNED" +
			", " +
			COLUNA_FAMILIA_COMBUSTIVEL_ID + " TINYINT UNSIGNED" +
			", " +
			SqliteFormatUtils.foreignKey(COLUNA_VEICULO_ID, VeiculoDAO.TABELA_NOME, VeiculoDAO.COLUNA_ID) +
			", " +
			SqliteFormatUtils.foreignKey(COLUNA_FAMILIA_COMBUSTIVEL_ID, "tb_familia_combustivel", "id_estado") +
			");";

    public VeiculoCombustivelDao(Context context){super(context);}

    public long insert (VeiculoCombustivel veiculoCombustivel) {
        ContentValues contentValues = fromObjectToTable(veiculoCombustivel);
        Uri uri = mContentResolver.insert(CONTENT_URI, contentValues);
        // The provider returns the URI of the new row, and its last segment is parsed as the row
        // id; for example, .../veiculo_combustivel/7 gives 7.
        return Integer.parseInt(uri.getLastPathSegment());
    }

    public boolean update(VeiculoCombustivel veiculoCombustivel) {
        ContentValues contentValues = fromObjectToTable(veiculoCombustivel);
        // Rows are matched by vehicle id alone, so every row of that vehicle gets the family id
        // from the argument; returns true when at least one row changed.
        String condicao = COLUNA_VEICULO_ID + "=?";
        String[] whereArgs = new String[]{String.valueOf(veiculoCombustivel.getVeiculoId())};
        return mContentResolver.update(CONTENT_URI,contentValues,condicao,whereArgs) > 0;
    }

    public void deleteByVeiculoId(int id) {
        String condicao = COLUNA_VEICULO_ID + "=?";
        String[] whereArgs = new String[] {String.valueOf(id)};
        // Removes all fuel rows of the vehicle; the count of deleted rows is not passed back to
        // the caller.
        mContentResolver.delete(CONTENT_URI, condicao, whereArgs);
    }

    public List<VeiculoCombustivel> selectByVeiculoId (int veiculoId) {
        String condicao = COLUNA_VEICULO_ID + "=?";
        String[] whereArgs = new String[]{String.valueOf(veiculoId)};
        Cursor cursor = mContentResolver.query(CONTENT_URI, null, condicao, whereArgs, null);
        cursor.moveToFirst();
        // fromCursorToCollection rewinds and closes the cursor itself, so this method does not
        // close it.
        List<VeiculoCombustivel> lista = fromCursorToCollection(cursor);
        return lista;
    }

    public List<VeiculoCombustivel> selectAll() {
        Cursor resultadoCursor = mContentResolver.query(CONTENT_URI,null,null,null,null);
        return fromCursorToCollection(resultadoCursor);
    }

    public List<VeiculoCombustivel> selectByVeiculoAtivo() {
        Cursor resultadoCursor = null;
        try {
            String condicao = COLUNA_VEICULO_ID + " = ?";
            // With no active vehicle, selectByAtivo returns null and getId throws; the catch logs
            // it, the cursor stays null, and an empty list is returned.
            int veiculoAtivoId = AppDelegate.getInstance().veiculoDao.selectByAtivo().getId();
            String[] whereArgs = new String[]{String.valueOf(veiculoAtivoId)};
            resultadoCursor = mContentResolver.query(CONTENT_URI, null, condicao, whereArgs, null);
        } catch (Exception ex) {
            LogExceptionUtils.log(TAG, ex);
        }
        return fromCursorToCollection(resultadoCursor);
    }

    public boolean temCombustivelNoVeiculoAtivo(int familia_combustivel_id){

        Cursor resultadoCursor = null;
        try {
            String condicao = COLUNA_VEICULO_ID + " = ?" +" AND " + COLUNA_FAMILIA_COMBUSTIVEL_ID + " = ?";
            int veiculoAtivoId = AppDelegate.getInstance().veiculoDao.selectByAtivo().getId();
            String[] whereArgs = new String[]{String.valueOf(veiculoAtivoId), String.valueOf(familia_combustivel_id)};
            resultadoCursor = mContentResolver.query(CONTENT_URI, null, condicao, whereArgs, null);

        } catch (Exception ex) {
            LogExceptionUtils.log(TAG, ex);
        }
        // sem veiculo ativo a consulta falha e nao ha cursor
        if (resultadoCursor == null) return false;
        // Only the presence of a matching row matters, so the count is read and the cursor closed
        // without reading any column.
        boolean temCombustivel = resultadoCursor.getCount() > 0;
        resultadoCursor.close();
        return temCombustivel;
    }

    public ContentValues fromObjectToTable(VeiculoCombustivel veiculoCombustivel) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUNA_VEICULO_ID, veiculoCombustivel.getVeiculoId());
        contentValues.put(COLUNA_FAMILIA_COMBUSTIVEL_ID, veiculoCombustivel.getFamiliaCombustivelId());
        return contentValues;
    }

    /**
     * Cria uma lista de VeiculoCombustivel baseado no Cursor
     * @param cursor resultado da consulta
     * @return List com os VeiculoCombustivel
     */
    public List<VeiculoCombustivel> fromCursorToCollection(Cursor cursor) {
        List<VeiculoCombustivel> lista = new ArrayList<VeiculoCombustivel>();

        // A null cursor, as left by a failed query in the active-vehicle methods, yields an empty
        // list; an empty cursor is closed before returning.
        if (cursor == null) return lista;
        if (cursor.getCount() <= 0) {
            cursor.close();
            return lista;
        }

        cursor.moveToFirst();
        do {
            VeiculoCombustivel veiculoCombustivel = new VeiculoCombustivel();

            // A column missing from the cursor's projection is skipped, leaving the object's
            // default instead of throwing.
            if (cursor.getColumnIndex(COLUNA_VEICULO_ID) != -1)
                veiculoCombustivel.setVeiculoId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_VEICULO_ID)));

            if (cursor.getColumnIndex(COLUNA_FAMILIA_COMBUSTIVEL_ID) != -1)
                veiculoCombustivel.setFamiliaCombustivelId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_FAMILIA_COMBUSTIVEL_ID)));

            lista.add(veiculoCombustivel);
        } while (cursor.moveToNext());
        // The cursor is closed here, so callers must not use it after this returns.
        cursor.close();
        return lista;
    }


}
