/*
 * Stores the trouble-code catalogue. It declares the table with its category and type foreign
 * keys, the provider URI and MIME types, a static seed that bulk-loads rows from a bundled CSV
 * asset, and resolver-based CRUD plus lookup by code. Reads funnel through fromCursorToCollection
 * and writes through fromObjectToTable, which never includes the id, so ids always come from
 * AUTOINCREMENT. selectByCodigo narrows by code and vehicle brand, preferring a brand-specific row
 * over the generic one stored with brand 0. The seed must fill this table before
 * ProblemaSolucaoDAO.createStartData, which reads its ids.
 */
package br.com.telnetia.carroramaobd.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import br.com.telnetia.carroramaobd.model.TroubleCode;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class TroubleCodeDAO extends BasicoDAO {

    public static final String TABELA_NOME = "tb_trouble_code";

    public static final String PATH = "trouble_code";

    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.carrorama.trouble_codes";

    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.carrorama.trouble_code";

    public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();

    public static final String COLUNA_ID = "id_trouble_code";

    public static final String COLUNA_ID_CATEGORIA_TROUBLE_CODE = "id_categoria_trouble_code_fk";

    public static final String COLUNA_ID_TIPO_TROUBLE_CODE = "id_tipo_trouble_code_fk";

    public static final String COLUNA_CODIGO_TROUBLE_CODE = "codigo_trouble_code";

    public static final String COLUNA_NOME_TROUBLE_CODE = "nm_trouble_code";

    public static final String COLUNA_DESCRICAO_TROUBLE_CODE = "ds_trouble_code";

    public static final String COLUNA_ORIGINAL_TROUBLE_CODE = "original_trouble_code";

    public static final String COLUNA_ENABLE = "enable";

    public static final String COLUNA_ID_MARCA_VEICULO = "id_marca_veiculo";

    /**
     * original_trouble_code and enable are declared BOOLEAN but hold integers: the seed writes the
     * parsed integer and the reader treats any value above 0 as true.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABELA_NOME + " (" +
            COLUNA_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            COLUNA_ID_CATEGORIA_TROUBLE_CODE + " INTEGER NOT NULL, " +
            COLUNA_ID_TIPO_TROUBLE_CODE + " INTEGER NOT NULL, " +
            COLUNA_CODIGO_TROUBLE_CODE + " TEXT DEFAULT '', " +
            COLUNA_NOME_TROUBLE_CODE + " TEXT DEFAULT '', " +
            COLUNA_DESCRICAO_TROUBLE_CODE + " TEXT DEFAULT '', " +
            COLUNA_ORIGINAL_TROUBLE_CODE + " BOOLEAN DEFAULT 0, " +
            COLUNA_ENABLE + " BOOLEAN DEFAULT 0, " +
            COLUNA_ID_MARCA_VEICULO + " INTEGER DEFAULT 0, " +
            "FOREIGN KEY(" + COLUNA_ID_CATEGORIA_TROUBLE_CODE + ") REFERENCES tb_categoria_trouble_code(id_categoria_trouble_code)" +
            "FOREIGN KEY(" + COLUNA_ID_TIPO_TROUBLE_CODE + ") REFERENCES " + TiposTroubleCodesDAO.TABELA_NOME + "(" + TiposTroubleCodesDAO.COLUNA_ID + ")" +
            ");";

    private static String tag = "TroubleCodeDAO";

    public TroubleCodeDAO(Context context) {
        super(context);
    }

    // Each CSV line: categoria|tipo|codigo|nome|descricao|original|enable|marca
    public static void createStartData(SQLiteDatabase db){

        // The asset comes from the application-wide AppDelegate instance, since this static method
        // receives only the database.
        AssetManager assetManager = AppDelegate.getInstance().getAssets();
        InputStream is = null;
        try
        {
            is = assetManager.open("troublecodes.csv");

            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader buffer = new BufferedReader(isr);
            String linha;

            // readLine splits on \n, \r or \r\n and strips the terminator, so the file's
            // line-ending style does not matter.
            while ((linha = buffer.readLine()) != null)
            {
                // The pipe is escaped because split takes a regex. split drops trailing empty
                // fields, so the last column, parsed as an integer, must be present; a line with
                // fewer than eight fields throws ArrayIndexOutOfBoundsException.
                String[] coluna = linha.split("\\|");
                ContentValues contentValues = new ContentValues();
                // Columns 0, 1, 5, 6 and 7 go through parseInt, so a line starting "2|1|" sets
                // category 2 and type 1; a blank or non-numeric value throws
                // NumberFormatException.
                contentValues.put(COLUNA_ID_CATEGORIA_TROUBLE_CODE, Integer.parseInt(coluna[0]));
                contentValues.put(COLUNA_ID_TIPO_TROUBLE_CODE, Integer.parseInt(coluna[1]));
                contentValues.put(COLUNA_CODIGO_TROUBLE_CODE, coluna[2]);
                contentValues.put(COLUNA_NOME_TROUBLE_CODE, coluna[3]);
                contentValues.put(COLUNA_DESCRICAO_TROUBLE_CODE, coluna[4]);
                contentValues.put(COLUNA_ORIGINAL_TROUBLE_CODE, Integer.parseInt(coluna[5]));
                contentValues.put(COLUNA_ENABLE, Integer.parseInt(coluna[6]));
                contentValues.put(COLUNA_ID_MARCA_VEICULO, Integer.parseInt(coluna[7]));

                // db.insert reports failure by returning -1 rather than throwing, so a row
                // rejected by a constraint is skipped and the loop continues.
                db.insert(TroubleCodeDAO.TABELA_NOME, null, contentValues);

            }
        }
        catch (Exception e) {
            // Any exception ends the import at the offending line; rows inserted before it are not
            // removed here, and the error is only logged.
            LogExceptionUtils.log(tag, e);
        }

    }

    public long insert(TroubleCode obj){
        ContentValues values = fromObjectToTable(obj);
        // The new id is parsed from the returned URI's last path segment.
        return Integer.parseInt(mContentResolver.insert(CONTENT_URI, values).getLastPathSegment());
    }

    public boolean update(TroubleCode obj){
        ContentValues values = fromObjectToTable(obj);
        String seleciona = COLUNA_ID + "=?";
        String[] argumentos = new String[] { String.valueOf(obj.id_trouble_code) };
        // The where clause uses obj.id_trouble_code, which fromObjectToTable leaves out of the
        // values, so an update rewrites every other column but never the id.
        int atualizados = mContentResolver.update(CONTENT_URI, values, seleciona, argumentos);
        if(atualizados > 0){
            return true;
        }
        return false;
    }

    public void delete(int id){
        String seleciona = COLUNA_ID + "=?";
        String[] argumentos = new String[] { String.valueOf(id) };
        // The number of rows deleted is ignored.
        mContentResolver.delete(CONTENT_URI, seleciona, argumentos);
    }

    public TroubleCode selectById(int id){
        String seleciona = COLUNA_ID + "=?";
        String[] argumentos = new String[] { String.valueOf(id) };
        Cursor cursor = mContentResolver.query(CONTENT_URI, null, seleciona, argumentos, null);
        cursor.moveToFirst();
        int count = cursor.getCount();
        // Null is returned for no match; with one match fromCursorToCollection closes the cursor.
        if(count == 1){
            return fromCursorToCollection(cursor).get(0);
        }
        cursor.close();
        return null;
    }

    // Matches codes of the given vehicle brand or generic ones (brand 0)
    public TroubleCode selectByCodigo(String codigo, int idMarcaVeiculo){
        // The brand alternatives are parenthesised so the AND with the code applies to both of
        // them.
        String seleciona = COLUNA_CODIGO_TROUBLE_CODE + " = ? AND (" + COLUNA_ID_MARCA_VEICULO + " = ? OR " + COLUNA_ID_MARCA_VEICULO + " = ?)";
        String[] argumentos = new String[] { codigo, String.valueOf(idMarcaVeiculo), String.valueOf(0) };
        // Sorting brand ids descending puts a positive brand above the generic 0: for brand 7 with
        // rows for 7 and 0, row 7 is returned.
        String ordem = COLUNA_ID_MARCA_VEICULO + " DESC";
        Cursor cursor = mContentResolver.query(CONTENT_URI, null, seleciona, argumentos, ordem);
        cursor.moveToFirst();
        int count = cursor.getCount();
        // With two matches (brand-specific plus generic) the brand-specific row comes first.
        if(count >= 1){
            return fromCursorToCollection(cursor).get(0);
        }
        cursor.close();
        // No match yields an empty TroubleCode instead of null, so callers see default field
        // values.
        return new TroubleCode();
    }

    public List<TroubleCode> selectAll(){
        Cursor cursor = mContentResolver.query(CONTENT_URI, null, null, null, null);
        // fromCursorToCollection moves to the first row itself and closes the cursor when done.
        cursor.moveToFirst();
        return fromCursorToCollection(cursor);
    }

    /**
     * Every field is put, including nulls, so a null string writes NULL rather than the column's
     * empty-string default.
     */
    public ContentValues fromObjectToTable(TroubleCode obj){
        ContentValues values = new ContentValues();
        values.put(COLUNA_ID_CATEGORIA_TROUBLE_CODE, obj.id_categoria_trouble_code_fk);
        values.put(COLUNA_ID_TIPO_TROUBLE_CODE, obj.id_tipo_trouble_code_fk);
        values.put(COLUNA_CODIGO_TROUBLE_CODE, obj.codigo_trouble_code);
        values.put(COLUNA_NOME_TROUBLE_CODE, obj.nm_trouble_code);
        values.put(COLUNA_DESCRICAO_TROUBLE_CODE, obj.ds_trouble_code);
        values.put(COLUNA_ORIGINAL_TROUBLE_CODE, obj.original_trouble_code);
        values.put(COLUNA_ENABLE, obj.enable);
        values.put(COLUNA_ID_MARCA_VEICULO, obj.id_marca_veiculo);
        return values;

    }

    public List<TroubleCode> fromCursorToCollection(Cursor cursor) {
        List<TroubleCode> lista = new ArrayList<TroubleCode>();

        if(cursor==null) {
            return lista;
        }

        // An empty cursor is closed and an empty list returned, which also covers a query that
        // matched nothing.
        if(cursor.getCount() > 0) {
            cursor.moveToFirst();
        }else{
            cursor.close();
            return lista;
        }

        do {
            TroubleCode obj = new TroubleCode();
            try{
                // Each field is read in its own try, so a column absent from the projection leaves
                // only that field at 0, an empty string or false.
                obj.id_trouble_code = cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ID));
            }catch (Exception e) {obj.id_trouble_code = 0;}
            try{
                obj.id_categoria_trouble_code_fk = cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ID_CATEGORIA_TROUBLE_CODE));
            }catch (Exception e) {obj.id_categoria_trouble_code_fk = 0;}
            try{
                obj.id_tipo_trouble_code_fk = cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ID_TIPO_TROUBLE_CODE));
            }catch (Exception e) {obj.id_tipo_trouble_code_fk = 0;}
            try{
                obj.codigo_trouble_code = cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_CODIGO_TROUBLE_CODE));
            }catch (Exception e) {obj.codigo_trouble_code = "";}
            try{
                obj.nm_trouble_code = cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_NOME_TROUBLE_CODE));
            }catch (Exception e) {obj.nm_trouble_code = "";}
            try{
                obj.ds_trouble_code = cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_DESCRICAO_TROUBLE_CODE));
            }catch (Exception e) {obj.ds_trouble_code = "";}
            try{
                // Any stored value above 0 counts as true; 0 and negative values read as false.
                obj.original_trouble_code = (cursor.getLong(cursor.getColumnIndexOrThrow(COLUNA_ORIGINAL_TROUBLE_CODE)) > 0);
            }catch (Exception e) {obj.original_trouble_code = false;}
            try{
                obj.enable = (cursor.getLong(cursor.getColumnIndexOrThrow(COLUNA_ENABLE)) > 0);
            }catch (Exception e) {obj.enable = false;}
            try{
                obj.id_marca_veiculo = cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ID_MARCA_VEICULO));
            }catch (Exception e) {obj.id_marca_veiculo = 0;}

            lista.add(obj);
        } while(cursor.moveToNext());
        // The cursor is closed on this path, so the caller must not use it afterwards.
        cursor.close();
        return lista;
    }
}
