/*
 * Manages vehicle brands (id, name, note) and maps rows to MarcaVeiculo objects through the
 * content provider, using a fromObjectToTable and fromCursorToCollection pair. Starting data is
 * loaded straight into an SQLiteDatabase: createStartData hands R.raw.tb_marca_veiculo to
 * FileUtils.salvarNaTabela, and insertFromFile runs a raw resource line by line as SQL.
 * selectAllCars and selectAllReturnStringArray keep only brands that have car models. They check
 * this by calling the modeloVeiculoDao held by the AppDelegate singleton once per brand, so cost
 * grows with the number of brands.
 */
package br.com.telnetia.carroramaobd.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import br.com.telnetia.carroramaobd.model.MarcaVeiculo;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.g2framework.utils.FileUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class MarcaVeiculoDao extends BasicoDAO {

    /**
     * Static, so the static createStartData can log with it as well as the instance methods.
     */
    private static String tag = "MarcaVeiculoDao";

    public static final String PATH = "marca_veiculo";
    public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();
    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.carrorama.marca_veiculos";
    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.carrorama.marca_veiculo";
    public static final String TABELA_NOME = "tb_marca_veiculo";

    public static final String COLUNA_ID = "id_marca";
    public static final String COLUNA_NOME = "nome_marca";
    public static final String COLUNA_OBSERVACAO = "observacao_marca";

    /**
     * Names hold up to 100 characters and notes up to 255, both declared as VARCHAR.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABELA_NOME +" ("
            + COLUNA_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUNA_NOME + " VARCHAR(100), "
            + COLUNA_OBSERVACAO + " VARCHAR(255)"
            + ");";


    public MarcaVeiculoDao(Context contexto){
        super(contexto);
    };

    public long insert(MarcaVeiculo marcaVeiculo){

        long resultado =0;

        ContentValues values = fromObjectToTable(marcaVeiculo);

        Uri newUri = mContentResolver.insert(CONTENT_URI, values);

        // Takes the new id from the returned URI's last segment; a parse failure or a null URI is
        // not caught and reaches the caller.
        resultado = Integer.parseInt(newUri.getLastPathSegment());

        return resultado;
    }

    /**
     * Metodo principal de carga das marcas no sistema
     * @param resource
     */
    public void insertFromFile(Context mContext, SQLiteDatabase database, int resource){
        try{

            // Reads through the passed database rather than the content resolver, so the provider
            // is bypassed.
            InputStream in = mContext.getResources().openRawResource(resource);

            BufferedReader buffreader = new BufferedReader(new InputStreamReader(in));

            // Ler todas as linhas do arquivo carregando no banco de dados
            while (buffreader.ready()) {

                // Each line must be a complete SQL statement on its own, because lines are
                // executed one at a time. Only IOException is caught, so a failing statement's
                // exception reaches the caller.
                database.execSQL(buffreader.readLine());
            }

            buffreader.close();
        }
        catch (IOException e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    public boolean update(MarcaVeiculo marcaVeiculo){

        ContentValues values = fromObjectToTable(marcaVeiculo);

        // Matches on the object's id; the values also carry that id, so the key is rewritten with
        // the same value.
        int rowsUpdated = mContentResolver.update(CONTENT_URI,values,COLUNA_ID + "=?",new String[]{ String.valueOf(marcaVeiculo.getId())});

        return rowsUpdated > 0;
    }

    public void delete (int id){
        mContentResolver.delete(CONTENT_URI,COLUNA_ID + "=?", new String[] { String.valueOf(id) });
    }

    public MarcaVeiculo selectById(int IdMarcaveiculo){
        Cursor cursor =  mContentResolver.query(CONTENT_URI,null,COLUNA_ID + "=?",new String[] { String.valueOf(IdMarcaveiculo) },null);

        cursor.moveToFirst();

        int NumberOfRows = cursor.getCount();

        // Zero matches and several matches both give null.
        if (NumberOfRows != 1) {
            cursor.close();
            return null;
        }

        return fromCursorToCollection(cursor).get(0);
    };

    public MarcaVeiculo selectByMarca(String marcaVeiculo){
        // Exact name comparison, so a name that differs in spelling or case from the stored one
        // finds nothing.
        Cursor cursor =  mContentResolver.query(CONTENT_URI,null,COLUNA_NOME + "=?",new String[] { marcaVeiculo },null);

        cursor.moveToFirst();

        int NumberOfRows = cursor.getCount();

        // A name stored more than once also gives null, not the first match.
        if (NumberOfRows != 1) {
            cursor.close();
            return null;
        }

        return fromCursorToCollection(cursor).get(0);
    };

    public List<MarcaVeiculo> selectAll(){
        // No sort order is given, so the list follows whatever order the provider returns.
        Cursor cursor = mContentResolver.query(CONTENT_URI,null,null,null,null);
        cursor.moveToFirst();
        return fromCursorToCollection(cursor);
    }

    /**
     * Retorna todas as marcas de carros disponíveis na base de dados
     *
     * @return Lista<MarcaVeiculo>
     * */
    public List<MarcaVeiculo> selectAllCars(){
        Cursor cursor = mContentResolver.query(CONTENT_URI,null,null,null,null);
        // posiciona no primeiro registro
        cursor.moveToFirst();
        // busca a coleção na base de dados
        List<MarcaVeiculo> marcaVeiculos = fromCursorToCollection(cursor);

        // Brands are collected first and removed after the loop, because removing from the list
        // while iterating it would break the for-each.
        List<MarcaVeiculo> toRemove = new ArrayList<>();

        for (MarcaVeiculo marcaVeiculo : marcaVeiculos){
            // adiciona a lista para remoção
            if(AppDelegate.getInstance().modeloVeiculoDao.selectCarsModelByMarcaId(marcaVeiculo.getId()).size() == 0)
                toRemove.add(marcaVeiculo);
        }

        // remove as marcas sem modelos de carro
        marcaVeiculos.removeAll(toRemove);

        return marcaVeiculos;
    }

    public List<String> selectAllReturnStringArray(){
        // The projection fixes the column order, so index 0 below is the id and index 1 is the
        // name.
        Cursor cursor = mContentResolver.query(CONTENT_URI,new String[]{COLUNA_ID, COLUNA_NOME},null,null,null);

        List<String> stringList = new ArrayList<>();

        // moveToFirst returns false on an empty result, which skips the loop and returns an empty
        // list.
        if (cursor.moveToFirst()) {
            do {
                // Only names are kept, in cursor order, so the result lines up with selectAllCars
                // only when both queries return the same order.
                if(AppDelegate.getInstance().modeloVeiculoDao.selectCarsModelByMarcaId(cursor.getInt(0)).size() != 0)
                    stringList.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return stringList;
    };


    public ContentValues fromObjectToTable(MarcaVeiculo marcaVeiculo){
        ContentValues values = new ContentValues();

        // Unlike the other DAOs' converters, the id is included, so an insert stores the object's
        // own id value.
        values.put(COLUNA_ID, marcaVeiculo.getId());
        values.put(COLUNA_NOME, marcaVeiculo.getNome());
        values.put(COLUNA_OBSERVACAO, marcaVeiculo.getObservacao());

        return values;
    }

    // conversão cursor para objeto
    public List<MarcaVeiculo> fromCursorToCollection(Cursor cursor){

        List<MarcaVeiculo> collection = new ArrayList<MarcaVeiculo>();
        MarcaVeiculo item;

        if(cursor == null) return collection;

        if (cursor.getCount() > 0) {

            cursor.moveToFirst();

            do {
                item = new MarcaVeiculo();

                // Each field is set only when its column is present, so a partial projection
                // leaves the other setters uncalled.
                if(cursor.getColumnIndex(MarcaVeiculoDao.COLUNA_ID) != -1)
                    item.setId(cursor.getInt(cursor.getColumnIndexOrThrow(MarcaVeiculoDao.COLUNA_ID)));
                if(cursor.getColumnIndex(MarcaVeiculoDao.COLUNA_NOME) != -1)
                    item.setNome(cursor.getString(cursor.getColumnIndexOrThrow(MarcaVeiculoDao.COLUNA_NOME)));
                if(cursor.getColumnIndex(MarcaVeiculoDao.COLUNA_OBSERVACAO) != -1)
                    item.setObservacao(cursor.getString(cursor.getColumnIndexOrThrow(MarcaVeiculoDao.COLUNA_OBSERVACAO)));

                collection.add(item);
            } while (cursor.moveToNext());
            // The cursor is closed in both branches, so callers must not use it after this call.
            cursor.close();
        } else {
            cursor.close();
        }
        return collection;
    }

    /**
     * Static, so it needs no DAO instance or resolver, only a context and an open database. Any
     * failure while loading the resource is logged and swallowed.
     */
    public static void createStartData(Context context, SQLiteDatabase database) {
        try
        {
            FileUtils.salvarNaTabela(context, database, R.raw.tb_marca_veiculo);

        } catch (Exception e){
            LogExceptionUtils.log(tag, e);
        }

    }
}
