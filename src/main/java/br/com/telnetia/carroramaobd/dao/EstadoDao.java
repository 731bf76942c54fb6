/*
 * Holds states (id, name, two-letter uf) in tb_estado and maps them to Estado objects through the
 * inherited ContentResolver at CONTENT_URI. The insert, update and delete methods build
 * ContentValues with fromObjectToTable, and reads go through fromCursorToCollection, which closes
 * the cursor it is given. The static createStartData fills the table from a raw resource using a
 * SQLiteDatabase passed in, independent of any DAO instance or the provider.
 */
package br.com.telnetia.carroramaobd.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import br.com.telnetia.carroramaobd.model.Estado;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.g2framework.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Estado 
 */
public class EstadoDao extends BasicoDAO
{
	/**
	 * Log tag used when seeding the table fails.
	 */
	private static String tag = "EstadoDao";
    // Utilizado quando conseguimos multiplas linhas.
    public final static String CONTENT_TYPE      = ContentResolver.CURSOR_DIR_BASE_TYPE
                                                         + "/vnd.carrorama.estados";

    // Utilizado quando conseguimos somente uma linha.
    public final static String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE
                                                         + "/vnd.carrorama.estado";

    // Nome da Tabela
    public static final String TABELA_NOME       = "tb_estado";

    // Dados Cadastrais
    public static final String COLUNA_ID         = "id_estado";

    // Nome
    public static final String COLUNA_NOME       = "nome_estado";

    // Uf
    public static final String COLUNA_UF         = "uf";

    public EstadoDao(Context context)
    {
        super(context);
    }

    // regras de banco
    public final static String PATH              = "estado";

    /**
     * Content Providers URI
     */
    public static final Uri    CONTENT_URI       = AppProvider.BASE_CONTENT_URI.buildUpon()
                                                         .appendPath(PATH).build();

    /**
     * Yields CREATE TABLE IF NOT EXISTS tb_estado (id_estado INTEGER PRIMARY KEY AUTOINCREMENT,
     * nome_estado VARCHAR(100),uf VARCHAR(2) ). IF NOT EXISTS keeps a rerun from failing on an
     * existing table, and nome_estado has no UNIQUE constraint, so duplicate names are accepted.
     */
    public final static String CREATE_TABLE      = new StringBuffer().append("CREATE TABLE IF NOT EXISTS")
                                                         .append(" ").append(TABELA_NOME)
                                                         .append(" (").append(COLUNA_ID)
                                                         .append(" INTEGER PRIMARY KEY AUTOINCREMENT, ")
                                                         .append(COLUNA_NOME)
                                                         .append(" VARCHAR(100),").append(COLUNA_UF)
                                                         .append(" VARCHAR(2) ").append(");").toString();

    // métodos content provider
    public long insert(Estado estado)
    {
        ContentValues values = fromObjectToTable(estado);
        // The result is the last path segment of the returned Uri parsed as an int. A null Uri or
        // a non-numeric segment throws.
        return Integer.parseInt(this.mContentResolver.insert(CONTENT_URI, values).getLastPathSegment());
    }

    public boolean update(Estado estado)
    {
        ContentValues values = fromObjectToTable(estado);
        // Matches on estado.getId(). The flag is true when at least one row changed, so an id that
        // is not stored yields false rather than an exception.
        int linhasAfetadas = this.mContentResolver.update(CONTENT_URI, values, COLUNA_ID + "=?",
                new String[] { String.valueOf(estado.getId()) });
        boolean teveAlteracao = linhasAfetadas > 0;
        return teveAlteracao;
    }

    public void delete(int id)
    {
        this.mContentResolver
                .delete(CONTENT_URI, COLUNA_ID + "=?", new String[] { String.valueOf(id) });
    }

    public Estado selectById(int id)
    {
        Cursor cursor = this.mContentResolver.query(CONTENT_URI, null, COLUNA_ID + "=?",
                new String[] { String.valueOf(id) }, null);
        cursor.moveToFirst();

        // With id_estado as the primary key the count is 0 or 1. A count of 0 closes the cursor
        // and returns null, so null signals a missing state.
        if (cursor.getCount() != 1)
        {
            cursor.close();
            return null;
        }

        List<Estado> list = fromCursorToCollection(cursor);
        return list.get(0);

    }

    public List<Estado> selectAll()
    {
        Cursor cursor = this.mContentResolver.query(CONTENT_URI, null, null, null, null);
        // Passes the cursor unpositioned. fromCursorToCollection moves to the first row itself and
        // returns an empty list for an empty table.
        return fromCursorToCollection(cursor);
    }

    // contact cursor com values
    public ContentValues fromObjectToTable(Estado estado)
    {
        ContentValues values = new ContentValues();
        values.put(COLUNA_ID, estado.getId());
        values.put(COLUNA_UF, estado.getUf());
        values.put(COLUNA_NOME, estado.getNome());
        return values;
    }

    // de cursor pra colecao
    public List<Estado> fromCursorToCollection(Cursor cursor)
    {
        List<Estado> colecao = new ArrayList<Estado>();

        if (cursor == null)
            return colecao;

        // An empty result is closed here, because the close after the loop is never reached on
        // this path.
        if (cursor.getCount() <= 0)
        {
            cursor.close();
            return colecao;
        }

        cursor.moveToFirst();
        do
        {
            Estado estado = new Estado();

            // Each field is set only when its column exists in the cursor, so a narrower
            // projection leaves the other fields untouched instead of throwing.
            if (cursor.getColumnIndex(COLUNA_ID) != -1)
                estado.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ID)));

            if (cursor.getColumnIndex(COLUNA_UF) != -1)
                estado.setUf(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_UF)));

            if (cursor.getColumnIndex(COLUNA_NOME) != -1)
                estado.setNome(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_NOME)));

            colecao.add(estado);
        } while (cursor.moveToNext());

        cursor.close();
        return colecao;
    }

    /**
     * Seeds tb_estado from R.raw.tb_estado through FileUtils.salvarNaTabela on the given db. Any
     * exception is logged under tag and not rethrown, so the caller carries on even if seeding
     * fails.
     */
    public static void createStartData(Context context, SQLiteDatabase db)
    {
        try
        {
            // Cria dados default na estrutura
        	FileUtils.salvarNaTabela(context, db, R.raw.tb_estado);
        }
        catch (Exception e)
        {
            LogExceptionUtils.log(tag, e);
        }
    }
}
