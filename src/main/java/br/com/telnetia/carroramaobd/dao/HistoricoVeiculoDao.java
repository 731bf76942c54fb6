/*
 * Maps the vehicle history table, whose rows hold a vehicle id, a command id, an occurrence date,
 * a command value and coordinates, to HistoricoVeiculo objects through the app's content provider.
 * Writes go through fromObjectToTable into ContentValues and then to the resolver inherited from
 * BasicoDAO. Reads query a URI and pass the cursor to fromCursorToCollection, which builds the
 * list and closes the cursor. Plain row access uses CONTENT_URI, and the two distinct-date queries
 * use CONTENT_URI_DISTINCT instead. Each method wraps its work in try/catch and logs what it
 * catches through LogExceptionUtils instead of passing it on.
 */
package br.com.telnetia.carroramaobd.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import br.com.telnetia.carroramaobd.model.HistoricoVeiculo;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.g2framework.utils.SqliteFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoricoVeiculoDao extends BasicoDAO
{

    public static final String PATH = "historico_veiculo";
    /**
     * A second path segment gives the distinct queries their own URI, so the provider can tell
     * them apart from plain row access by URI alone.
     */
    public static final String PATH_DISTINCT = "historico_veiculo_distinct";
    public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();
    /**
     * List and single-row MIME types, built on the cursor dir and item prefixes that
     * ContentResolver defines.
     */
    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.carrorama.historicos_veiculo";
    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.carrorama.historico_veiculo";
    public static final Uri CONTENT_URI_DISTINCT = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH_DISTINCT).build();

    public static final String TABELA_NOME = "tb_historico_veiculo";
    public static final String COLUNA_ID = "id_historico_veiculo";
    public static final String COLUNA_ID_VEICULO = "id_veiculo_fk";
    public static final String COLUNA_ID_COMANDO = "id_comando_fk";
    public static final String COLUNA_DATA = "dt_ocorrencia";
    public static final String COLUNA_VALOR = "valor_comando";
    public static final String COLUNA_LATITUDE = "latitude";
    public static final String COLUNA_LONGITUDE = "longitude";


    /**
     * Ids default to 0 and the date and value default to empty text, while latitude and longitude
     * have no default and may be NULL. The foreign keys point at tb_comandos.id_comando and
     * tb_veiculo.id_veiculo, and IF NOT EXISTS lets the statement run again on an existing
     * database without error.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABELA_NOME + " ("
            + COLUNA_ID        + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUNA_ID_VEICULO          + " INTEGER DEFAULT 0, "
            + COLUNA_ID_COMANDO          + " INTEGER DEFAULT 0, "
            + COLUNA_DATA                + " TEXT DEFAULT '', "
            + COLUNA_VALOR               + " TEXT DEFAULT '', "
            + COLUNA_LATITUDE            + " DOUBLE PRECISION, "
            + COLUNA_LONGITUDE           + " DOUBLE PRECISION, "
            + "FOREIGN KEY(" + COLUNA_ID_COMANDO  + ") REFERENCES " + "tb_comandos" + "(" + "id_comando" + ")"
            + "FOREIGN KEY(" + COLUNA_ID_VEICULO  + ") REFERENCES " + "tb_veiculo" + "(" + "id_veiculo" + ")"
            + ");";


    /**
     * Log tag passed to LogExceptionUtils by every catch block in this class.
     */
    private String tag = HistoricoVeiculoDao.class.getSimpleName();


    public HistoricoVeiculoDao(Context contexto)
    {
        super(contexto);
    }

    /**
     * Insere registro na base de dados
     * @param historicoVeiculo
     * @return ID do registro inserido
     */
    public long insert(HistoricoVeiculo historicoVeiculo)
    {
        // Stays 0 when the last segment of the returned URI cannot be parsed as a number.
        long resultado = 0;

        try
        {
            ContentValues values = fromObjectToTable(historicoVeiculo);
            Uri newUri = mContentResolver.insert(CONTENT_URI, values);


            // The provider answers with the new row's URI ending in its id, so for a URI ending in
            // /42 the result is 42. Only NumberFormatException is caught here.
            resultado = Integer.parseInt(newUri.getLastPathSegment());
        }
        catch (NumberFormatException e)
        {
            LogExceptionUtils.log(tag, e);
        }

        return resultado;

    }
    /**
     * Altera registro na base de dados
     * @param historicoVeiculo
     * @return true para sucesso
     */
    public boolean update(HistoricoVeiculo historicoVeiculo)
    {

        boolean resultado = false;
        try{
            // The object's id is not among the values, so the update below never rewrites the
            // primary key.
            ContentValues values = fromObjectToTable(historicoVeiculo);

            // Rows are matched on the object's own id, and any count above zero counts as success.
            int rowsUpdated = mContentResolver.update(CONTENT_URI, values, COLUNA_ID + "=?", new String[]{String.valueOf(historicoVeiculo.getId_historico_veiculo())});
            resultado = rowsUpdated > 0;
        }
        catch (Exception e)
        {
            LogExceptionUtils.log(tag, e);
        }


        return resultado;
    }

    /**
     * Exclui historico_veiculo pelo ID
     * @param id
     */
    public void delete(int id)
    {
        try
        {
            // The deleted-row count is ignored, so an id that matches nothing ends silently.
            mContentResolver.delete(CONTENT_URI, HistoricoVeiculoDao.COLUNA_ID + "=?", new String[]{String.valueOf(id)});
        }
        catch (Exception e)
        {
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * Retorna historicoVeiculo pelo ID
     * @param id
     * @return instancia de historicoVeiculo
     */
    public HistoricoVeiculo selectById(int id)
    {
        Cursor cursor = null;
        try
        {
            // A null projection returns every column, so the item built below has all fields
            // filled.
            cursor = mContentResolver.query(CONTENT_URI, null, COLUNA_ID + "=?", new String[]{String.valueOf(id)}, null);
            cursor.moveToFirst();
            int NumberOfRows = cursor.getCount();
            // Zero or several matches both give null.
            if (NumberOfRows != 1) {
                cursor.close();
                return null;
            }

        }catch (Exception e){
            LogExceptionUtils.log(tag,e);
        }

        // When exactly one row matched, that row is converted, and the conversion also closes the
        // cursor.
        return fromCursorToCollection(cursor).get(0);
    }

    /**
     * Retorna recordes de histórico pela data e veículo
     * @param veiculo
     * @param data
     * @return retorna uma lista
     */
    public List<HistoricoVeiculo> selectByVeiculoAndData(int veiculo, String data)
    {
        Cursor cursor = null;
        try
        {
            // LIKE with data plus a trailing % makes this a prefix match: data "abc" matches
            // stored dates starting with "abc". Any % or _ inside data also acts as a wildcard.
            cursor = mContentResolver.query(CONTENT_URI, null,
                    COLUNA_ID_VEICULO + " = ? AND " + COLUNA_DATA + " LIKE ?",
                    new String[]{String.valueOf(veiculo), data + "%"}, null);
        }catch (Exception e){
            LogExceptionUtils.log(tag,e);
        }

        return fromCursorToCollection(cursor);
    }


    /**
     * Retorna recordes de histórico pela data e veículo
     * @param veiculo
     * @param data
     * @return retorna uma lista
     */
    public List<HistoricoVeiculo> selectDisctintByVeiculoAndData(int veiculo, String data)
    {
        Cursor cursor = null;
        try
        {
            // The date column passes through SqliteFormatUtils.dataColumn before the exact
            // comparison, so data must be given in that formatted form rather than as the raw
            // stored text.
            String where = COLUNA_ID_VEICULO + " = ? AND " + SqliteFormatUtils.dataColumn(COLUNA_DATA) + " = ?" ;
            // Only the vehicle id and date are projected, so the items come back with id, command,
            // value and coordinates at the defaults that fromCursorToCollection sets for missing
            // columns.
            cursor = mContentResolver.query(CONTENT_URI_DISTINCT,
                    new String[]{COLUNA_ID_VEICULO, COLUNA_DATA}, where,
                    new String[]{String.valueOf(veiculo),  data}, COLUNA_DATA + " DESC");
            // fromCursorToCollection moves to the first row itself, so this positioning does not
            // change the result.
            cursor.moveToFirst();

        }catch (Exception e){
            LogExceptionUtils.log(tag,e);
        }

        return fromCursorToCollection(cursor);
    }

    /**
     * Retorna as datas distintas dos registros
     * @return list of HistoricoVeiculo
     */
    public List<HistoricoVeiculo> selectDistinct()
    {
        Cursor cursor = null;
        try
        {


            // Projects only the formatted date, aliased back to COLUNA_DATA so each item reads it.
            cursor = mContentResolver.query(CONTENT_URI_DISTINCT,
                    new String[]{SqliteFormatUtils.dataColumnAs(COLUNA_DATA)}, null,
                    null, COLUNA_DATA + " DESC");
            cursor.moveToFirst();

        }catch (Exception e){
            LogExceptionUtils.log(tag,e);
        }

        // Each item carries only a date, and the other fields fall back to 0 or empty text.
        return fromCursorToCollection(cursor);
    }

    /**
     * Retorna uma lista de todos os registros
     * @return list of HistoricoVeiculo
     */
    public List<HistoricoVeiculo> selectAll()
    {
        Cursor cursor = null;
        try
        {
            // The descending order compares the stored date strings as text, so it follows time
            // order only when the dates are stored in a form that sorts that way.
            cursor = mContentResolver.query(CONTENT_URI, null, null, null, COLUNA_DATA + " DESC");
        }catch (Exception e){
            LogExceptionUtils.log(tag,e);
        }

        return fromCursorToCollection(cursor);
    }


    // conversão objeto para tabela
    public ContentValues fromObjectToTable(HistoricoVeiculo historicoVeiculo)
    {
        // Built fresh for each call and returned even if a getter throws, in which case it holds
        // only the values put before the failure.
        ContentValues values = new ContentValues();


        try
        {
            values.put(COLUNA_ID_VEICULO, historicoVeiculo.getId_veiculo_fk());
            values.put(COLUNA_ID_COMANDO, historicoVeiculo.getId_comando_fk());
            values.put(COLUNA_DATA, historicoVeiculo.getDt_ocorrencia());
            values.put(COLUNA_VALOR, historicoVeiculo.getValor_comando());
            values.put(COLUNA_LATITUDE, historicoVeiculo.getLatitude());
            values.put(COLUNA_LONGITUDE, historicoVeiculo.getLongitude());

        }catch (Exception e){
            LogExceptionUtils.log(tag,e);
        }

        return values;
    }



    // conversão cursor para objeto
    public List<HistoricoVeiculo> fromCursorToCollection(Cursor cursor)
    {
        // A null cursor, from a failed query, yields an empty list without any further access.
        List<HistoricoVeiculo> collection = new ArrayList<HistoricoVeiculo>();

        if(cursor == null)
        {
            return collection;
        };

        try
        {
            // An empty result closes the cursor and returns the empty list before any row is read.
            if (cursor.getCount()<=0)
            {
                cursor.close();
                return collection;
            }

            // Starts from the first row wherever the caller left the cursor, so earlier
            // moveToFirst calls make no difference.
            cursor.moveToFirst();

            do
            {

                HistoricoVeiculo item = new HistoricoVeiculo();

                // valida se existe a coluna antes de pegar o valor
                try
                {
                    // A column missing from the projection makes getColumnIndexOrThrow throw, and
                    // the catch gives 0 instead. This lets partial projections still produce one
                    // item per row.
                    item.setId_historico_veiculo(cursor.getInt(cursor.getColumnIndexOrThrow(HistoricoVeiculoDao.COLUNA_ID)));
                }catch (Exception error){
                    item.setId_historico_veiculo(0);
                }
                // valida se existe a coluna antes de pegar o valor
                try
                {
                    item.setId_veiculo_fk(cursor.getInt(cursor.getColumnIndexOrThrow(HistoricoVeiculoDao.COLUNA_ID_VEICULO)));
                }catch (Exception error){
                    item.setId_veiculo_fk(0);
                }
                // valida se existe a coluna antes de pegar o valor
                try{
                    item.setId_comando_fk(cursor.getInt(cursor.getColumnIndexOrThrow(HistoricoVeiculoDao.COLUNA_ID_COMANDO)));
                }catch (Exception error){
                    item.setId_comando_fk(0);
                }
                try{
                    item.setDt_ocorrencia(cursor.getString(cursor.getColumnIndexOrThrow(HistoricoVeiculoDao.COLUNA_DATA)));
                }catch (Exception error){

                    // Text fields fall back to empty text, matching the column default in
                    // CREATE_TABLE.
                    item.setDt_ocorrencia("");
                }
                try
                {
                    item.setValor_comando(cursor.getString(cursor.getColumnIndexOrThrow(HistoricoVeiculoDao.COLUNA_VALOR)));
                }catch (Exception error){

                    item.setValor_comando("");
                }
                try{
                    item.setLatitude(cursor.getDouble(cursor.getColumnIndexOrThrow(HistoricoVeiculoDao.COLUNA_LATITUDE)));
                }catch (Exception error){
                    // Coordinates fall back to 0 when the column is absent or cannot be read.
                    item.setLatitude(0);
                }
                try{
                    item.setLongitude(cursor.getDouble(cursor.getColumnIndexOrThrow(HistoricoVeiculoDao.COLUNA_LONGITUDE)));
                }catch (Exception error){
                    item.setLongitude(0);
                }

                collection.add(item);

            } while (cursor.moveToNext());

        }catch (Exception e)
        {
            LogExceptionUtils.log(tag, e);
        }
        finally {
            // Runs after every row is read or after a failure mid-loop, so the cursor is closed on
            // every path past the null check.
            cursor.close();
        }
        return collection;
    }

}
