/*
 * Declares the trouble-code type table with its provider URI and MIME types, and converts between
 * its rows and TipoTroubleCode objects. The instance methods read and write through the inherited
 * mContentResolver, while the static seed writes straight to a SQLiteDatabase during creation.
 * Every write passes through fromObjectToTable and every read through fromCursorToCollection,
 * which closes the cursor it is given.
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
import br.com.telnetia.carroramaobd.model.TipoTroubleCode;

import java.util.ArrayList;
import java.util.List;

public class TiposTroubleCodesDAO extends BasicoDAO {

    public static final String TABELA_NOME = "tb_tipo_trouble_code";

    public static final String PATH = "tipo_trouble_code";

    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.carrorama.tipos";

    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.carrorama.tipo";

    public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();

    public static final String COLUNA_ID = "id_tipo_trouble_code";

    public static final String COLUNA_NOME_TIPO_TROUBLE_CODE = "nm_tipo_trouble_code";

    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABELA_NOME + " (" +
            COLUNA_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            COLUNA_NOME_TIPO_TROUBLE_CODE + " TEXT DEFAULT '' " +
            ");";

    public TiposTroubleCodesDAO(Context context) {
        super(context);
    }

    /**
     * Inserts five fixed type names in a set order. On an empty table they receive ids 1 to 5 in
     * that order, and tb_trouble_code's type column refers to those ids, so reordering these
     * inserts changes which name each stored type id resolves to.
     */
    public static void createStartData(SQLiteDatabase db){

        ContentValues contentValues = new ContentValues();
        contentValues.put(TiposTroubleCodesDAO.COLUNA_NOME_TIPO_TROUBLE_CODE, "Medição de ar/combustível e auxiliar de emissões");

        db.insert(TiposTroubleCodesDAO.TABELA_NOME, null, contentValues);

        ContentValues contentValues2 = new ContentValues();
        contentValues2.put(TiposTroubleCodesDAO.COLUNA_NOME_TIPO_TROUBLE_CODE, "Combustão ou ignição");

        db.insert(TiposTroubleCodesDAO.TABELA_NOME, null, contentValues2);

        ContentValues contentValues3 = new ContentValues();
        contentValues3.put(TiposTroubleCodesDAO.COLUNA_NOME_TIPO_TROUBLE_CODE, "Controles auxiliares de emissão, marcha lenta do veículo e de velocidade");

        db.insert(TiposTroubleCodesDAO.TABELA_NOME, null, contentValues3);

        ContentValues contentValues4 = new ContentValues();
        contentValues4.put(TiposTroubleCodesDAO.COLUNA_NOME_TIPO_TROUBLE_CODE, "Circuito de saída do computador");

        db.insert(TiposTroubleCodesDAO.TABELA_NOME, null, contentValues4);

        ContentValues contentValues5 = new ContentValues();
        contentValues5.put(TiposTroubleCodesDAO.COLUNA_NOME_TIPO_TROUBLE_CODE, "Transmissão");

        db.insert(TiposTroubleCodesDAO.TABELA_NOME, null, contentValues5);

    }

    public long insert(TipoTroubleCode obj){
        ContentValues values = fromObjectToTable(obj);
        // The id comes from the last path segment of the URI the provider returns; a non-numeric
        // segment makes parseInt throw NumberFormatException.
        return Integer.parseInt(mContentResolver.insert(CONTENT_URI, values).getLastPathSegment());
    }

    public boolean update(TipoTroubleCode obj){
        ContentValues values = fromObjectToTable(obj);
        String seleciona = COLUNA_ID + "=?";
        String[] argumentos = new String[] { String.valueOf(obj.id_tipo_trouble_code) };
        // True when at least one row changed; an object with id 0 matches nothing and yields
        // false.
        int atualizados = mContentResolver.update(CONTENT_URI, values, seleciona, argumentos);
        if(atualizados > 0){
            return true;
        }
        return false;
    }

    public void delete(int id){
        String seleciona = COLUNA_ID + "=?";
        String[] argumentos = new String[] { String.valueOf(id) };
        // How many rows were removed is not reported back.
        mContentResolver.delete(CONTENT_URI, seleciona, argumentos);
    }

    public TipoTroubleCode selectById(int id){
        String seleciona = COLUNA_ID + "=?";
        String[] argumentos = new String[] { String.valueOf(id) };
        Cursor cursor = mContentResolver.query(CONTENT_URI, null, seleciona, argumentos, null);
        cursor.moveToFirst();
        int count = cursor.getCount();
        // An empty result is closed here and gives null; a single row is closed inside
        // fromCursorToCollection.
        if(count == 1){
            return fromCursorToCollection(cursor).get(0);
        }
        cursor.close();
        return null;
    }

    public List<TipoTroubleCode> selectAll(){
        Cursor cursor = mContentResolver.query(CONTENT_URI, null, null, null, null);
        // No filter or sort order is passed, so row order is whatever the provider returns.
        cursor.moveToFirst();
        return fromCursorToCollection(cursor);
    }

    /**
     * Writes the id only when it is non-zero, so an id of 0 is left to autoincrement.
     */
    public ContentValues fromObjectToTable(TipoTroubleCode obj){
        ContentValues values = new ContentValues();
        if(obj.id_tipo_trouble_code != 0){
            values.put(COLUNA_ID, obj.id_tipo_trouble_code);
        }
        // A null name is put as NULL, which overrides the column's empty-string default.
        values.put(COLUNA_NOME_TIPO_TROUBLE_CODE, obj.nm_tipo_trouble_code);
        return values;

    }

    public List<TipoTroubleCode> fromCursorToCollection(Cursor cursor) {
        List<TipoTroubleCode> lista = new ArrayList<TipoTroubleCode>();

        if(cursor==null) {
            return lista;
        }

        // An empty cursor is closed before returning, so callers must not reuse it afterwards.
        if(cursor.getCount() > 0) {
            cursor.moveToFirst();
        }else{
            cursor.close();
            return lista;
        }

        do {
            TipoTroubleCode obj = new TipoTroubleCode();
            try{
                // A column missing from the projection makes getColumnIndexOrThrow throw, and the
                // catch turns that into id 0 or an empty name.
                obj.id_tipo_trouble_code = cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ID));
            }catch (Exception e) {obj.id_tipo_trouble_code = 0;}
            try{
                obj.nm_tipo_trouble_code = cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_NOME_TIPO_TROUBLE_CODE));
            }catch (Exception e) {obj.nm_tipo_trouble_code = "";}

            lista.add(obj);
        } while(cursor.moveToNext());
        cursor.close();
        return lista;
    }
}
