/*
 * Keeps vehicle species (id, name, note) in tb_especie_veiculo and converts them to and from
 * EspecieVeiculo objects through the inherited ContentResolver at CONTENT_URI. Writes pass through
 * fromObjectToTable, and queries pass through fromCursorToCollection, which takes each cursor it
 * receives and closes it. update, delete and selectById all select by the id column.
 */
package br.com.telnetia.carroramaobd.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import br.com.telnetia.carroramaobd.model.EspecieVeiculo;

import java.util.ArrayList;
import java.util.List;

/**
 * Espécie de veículo
 */
public class EspecieVeiculoDao extends BasicoDAO
{

    // Utilizado quando conseguimos multiplas linhas.
    public final static String CONTENT_TYPE       = ContentResolver.CURSOR_DIR_BASE_TYPE
                                                          + "/vnd.carrorama.especie_veiculos";

    // Utilizado quando conseguimos somente uma linha.
    public final static String CONTENT_ITEM_TYPE  = ContentResolver.CURSOR_ITEM_BASE_TYPE
                                                          + "/vnd.carrorama.especie_veiculo";

    // Nome da Tabela
    public static final String TABELA_NOME        = "tb_especie_veiculo";

    // Dados
    public static final String COLUNA_ID          = "id";

    public static final String COLUNA_NOME        = "nome";

    // Observação
    public static final String COLUNA_OBSERVACAO  = "observacao";

    public EspecieVeiculoDao(Context context)
    {
        super(context);
    }

    // regras de banco
    public final static String PATH               = "especie_veiculo";

    /**
     * Content Providers URI
     */
    public static final Uri    CONTENT_URI        = AppProvider.BASE_CONTENT_URI.buildUpon()
                                                          .appendPath(PATH).build();

    /**
     * Produces CREATE TABLE IF NOT EXISTS tb_especie_veiculo (id INTEGER PRIMARY KEY
     * AUTOINCREMENT, nome VARCHAR(100) UNIQUE, observacao VARCHAR(255)). The UNIQUE constraint
     * rejects a second species with an existing name, and SQLite does not enforce the VARCHAR
     * lengths.
     */
    public final static String CREATE_TABLE       = new StringBuffer().append("CREATE TABLE IF NOT EXISTS")
                                                          .append(" ").append(TABELA_NOME)
                                                          .append(" (").append(COLUNA_ID)
                                                          .append(" INTEGER PRIMARY KEY AUTOINCREMENT, ")
                                                          .append(COLUNA_NOME)
                                                          .append(" VARCHAR(100) UNIQUE, ")
                                                          .append(COLUNA_OBSERVACAO)
                                                          .append(" VARCHAR(255)")
                                                          .append(");").toString();

    // métodos content provider
    public long insert(EspecieVeiculo especie)
    {
        ContentValues values = fromObjectToTable(especie);
        // Returns the id parsed from the last path segment of the Uri the provider gives back. A
        // null Uri or a non-numeric segment throws.
        return Integer.parseInt(this.mContentResolver.insert(CONTENT_URI, values).getLastPathSegment());
    }

    public boolean update(EspecieVeiculo especie)
    {
        ContentValues values = fromObjectToTable(especie);
        // The values include the id itself, so the matched row keeps the same key. True means at
        // least one row matched: id 3 present gives 1 and true, absent gives 0 and false.
        int linhasAfetadas = this.mContentResolver.update(CONTENT_URI, values, COLUNA_ID + "=?",
                new String[] { String.valueOf(especie.getId()) });
        boolean teveAlteracao = linhasAfetadas > 0;
        return teveAlteracao;
    }

    public void delete(int id)
    {
        this.mContentResolver
                .delete(CONTENT_URI, COLUNA_ID + "=?", new String[] { String.valueOf(id) });
    }

    public EspecieVeiculo selectById(int id)
    {
        Cursor cursor = this.mContentResolver.query(CONTENT_URI, null, COLUNA_ID + "=?",
                new String[] { String.valueOf(id) }, null);
        cursor.moveToFirst();

        // With id as the primary key the count is 0 or 1, so null here means the id is not stored.
        if (cursor.getCount() != 1)
        {
            cursor.close();
            return null;
        }

        // fromCursorToCollection closes the cursor after reading the single row.
        List<EspecieVeiculo> list = fromCursorToCollection(cursor);
        return list.get(0);

    }

    public List<EspecieVeiculo> selectAll()
    {
        Cursor cursor = this.mContentResolver.query(CONTENT_URI, null, null, null, null);

        cursor.moveToFirst();

        return fromCursorToCollection(cursor);
    }

    // contact cursor com values
    public ContentValues fromObjectToTable(EspecieVeiculo especie)
    {
        ContentValues values = new ContentValues();
        values.put(COLUNA_ID, especie.getId());
        values.put(COLUNA_NOME, especie.getNome());
        values.put(COLUNA_OBSERVACAO, especie.getObservacao());
        return values;
    }

    // de cursor pra colecao
    public List<EspecieVeiculo> fromCursorToCollection(Cursor cursor)
    {
        List<EspecieVeiculo> colecao = new ArrayList<EspecieVeiculo>();

        if (cursor == null)
            return colecao;

        if (cursor.getCount() <= 0)
        {
            cursor.close();
            return colecao;
        }

        cursor.moveToFirst();
        do
        {
            EspecieVeiculo especie = new EspecieVeiculo();

            // Columns missing from the cursor are skipped rather than read, leaving those fields
            // at the object's initial values. The selects here use a null projection, so all three
            // columns are present.
            if (cursor.getColumnIndex(COLUNA_ID) != -1)
                especie.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ID)));

            if (cursor.getColumnIndex(COLUNA_NOME) != -1)
                especie.setNome(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_NOME)));

            if (cursor.getColumnIndex(COLUNA_OBSERVACAO) != -1)
                especie.setObservacao(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_OBSERVACAO)));

            // One object per row is added in cursor order until moveToNext returns false past the
            // last row.
            colecao.add(especie);
        } while (cursor.moveToNext());

        cursor.close();
        return colecao;
    }
}
