/*
 * Stores and reads the values recorded for each command within a problem history, in
 * tb_diagnostico_problema, through the inherited ContentResolver at CONTENT_URI. Each row links a
 * history id and a command id with the command's text value. That pair is the primary key, so one
 * history holds at most one value per command. Writes build ContentValues with fromObjectToTable,
 * and every query cursor goes to fromCursorToCollection, which turns rows into DiagnosticoProblema
 * objects and closes it.
 */
package br.com.telnetia.carroramaobd.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import br.com.telnetia.carroramaobd.model.DiagnosticoProblema;

import java.util.ArrayList;
import java.util.List;

public class DiagnosticoProblemaDAO extends BasicoDAO
{
    // Utilizado quando conseguimos multiplas linhas.
    public final static String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.carrorama.diagnosticos_problema";

    // Utilizado quando conseguimos somente uma linha.
    public final static String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.carrorama.diagnostico_problema";

    // Nome da Tabela
    public static final String TABELA_NOME = "tb_diagnostico_problema";

    // Dados Cadastrais
    public static final String COLUNA_ID_HISTORICO = "id_history_fk";

    public static final String COLUNA_ID_COMANDO = "id_comando_fk";

    public static final String COLUNA_VALOR_COMANDO = "valor_comando";

    public DiagnosticoProblemaDAO(Context context)
    {
        super(context);
    }

    // regras de banco
    public final static String PATH = "diagnostico_problema";

    /**
     * Content Providers URI
     */
    public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();

    /**
     * id_history_fk references tb_historico_problema(id_historico) and id_comando_fk references
     * tb_comandos(id_comando). valor_comando is TEXT NOT NULL, so a row without a value is
     * rejected, and PRIMARY KEY (id_history_fk,id_comando_fk) rejects a second value for the same
     * command in one history.
     */
    public final static String CREATE_TABLE = new StringBuffer().append("CREATE TABLE IF NOT EXISTS").append(" ").append(TABELA_NOME).append(" (").append(COLUNA_ID_HISTORICO).append(" INTEGER")
            .append(" REFERENCES ").append("tb_historico_problema").append("(").append("id_historico").append("),").append(COLUNA_ID_COMANDO).append(" INTEGER").append(" REFERENCES ")
            .append("tb_comandos").append("(").append("id_comando").append("),").append(COLUNA_VALOR_COMANDO).append(" TEXT NOT NULL, ").append("PRIMARY KEY (").append(COLUNA_ID_HISTORICO)
            .append(",").append(COLUNA_ID_COMANDO).append(")").append(");").toString();

    // métodos content provider
    public long insert(DiagnosticoProblema diagnosticoProblema)
    {
        ContentValues values = fromObjectToTable(diagnosticoProblema);
        // Parses the last path segment of the returned Uri as the result. A null Uri or a
        // non-numeric segment throws.
        return Integer.parseInt(this.mContentResolver.insert(CONTENT_URI, values).getLastPathSegment());
    }

    public void delete(int iIdHistorico)
    {
        // Removes every command value of the history at once, since only the history column is
        // matched.
        this.mContentResolver.delete(CONTENT_URI, COLUNA_ID_HISTORICO + "=?", new String[] { String.valueOf(iIdHistorico) });
    }

    /**
     * Método onde trás o diagnóstico de um histórico. Retorna null se o histórico não tiver exatamente um diagnóstico.
     */
    public DiagnosticoProblema selectById(int iIdHistorico)
    {
        Cursor cursor = this.mContentResolver.query(CONTENT_URI, null, COLUNA_ID_HISTORICO + "=?", new String[] { String.valueOf(iIdHistorico) }, null);
        cursor.moveToFirst();

        if (cursor.getCount() != 1)
        {
            cursor.close();
            return null;
        }

        // fromCursorToCollection closes the cursor after reading the single row.
        List<DiagnosticoProblema> list = fromCursorToCollection(cursor);

        return list.get(0);
    }

    public List<DiagnosticoProblema> selectAll()
    {
        Cursor cursor = this.mContentResolver.query(CONTENT_URI, null, null, null, null);

        cursor.moveToFirst();

        return fromCursorToCollection(cursor);
    }

    /**
     * Use this rather than selectById to get all command values of a history. A history with three
     * stored commands yields three objects, and an unknown id yields an empty list.
     */
    public List<DiagnosticoProblema> selectByIdHistorico(int id_history_fk)
    {
        Cursor cursor = this.mContentResolver.query(CONTENT_URI, null, COLUNA_ID_HISTORICO + "=?", new String[] { String.valueOf(id_history_fk) }, null);
        cursor.moveToFirst();

        return fromCursorToCollection(cursor);
    }

    // contact cursor com values
    public ContentValues fromObjectToTable(DiagnosticoProblema diagnosticoProblema)
    {
        ContentValues values = new ContentValues();
        // All three columns are written, matching the composite key and the NOT NULL value column.
        values.put(COLUNA_ID_HISTORICO, diagnosticoProblema.getId_history_fk());
        values.put(COLUNA_ID_COMANDO, diagnosticoProblema.getId_comando_fk());
        values.put(COLUNA_VALOR_COMANDO, diagnosticoProblema.getValor_comando());
        return values;
    }

    // de cursor pra colecao
    public List<DiagnosticoProblema> fromCursorToCollection(Cursor cursor)
    {
        List<DiagnosticoProblema> colecao = new ArrayList<DiagnosticoProblema>();

        if (cursor == null)
            return colecao;

        // An empty result closes the cursor here and returns an empty list. Together with the
        // null-cursor case, this means the method never returns null.
        if (cursor.getCount() <= 0)
        {
            cursor.close();
            return colecao;
        }

        cursor.moveToFirst();
        do
        {
            DiagnosticoProblema diagnosticoProblema = new DiagnosticoProblema();
            // Each column is read in its own try. getColumnIndexOrThrow throws when the column is
            // absent, and the catch substitutes 0 for the ids or an empty string for the value, so
            // one missing column does not lose the row.
            try
            {
                diagnosticoProblema.setId_history_fk(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ID_HISTORICO)));
            }
            catch (Exception e)
            {
                diagnosticoProblema.setId_history_fk(0);
            }
            try
            {
                diagnosticoProblema.setId_comando_fk(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ID_COMANDO)));
            }
            catch (Exception e)
            {
                diagnosticoProblema.setId_comando_fk(0);
            }
            try
            {
                diagnosticoProblema.setValor_comando(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_VALOR_COMANDO)));
            }
            catch (Exception e)
            {
                diagnosticoProblema.setValor_comando("");
            }
            colecao.add(diagnosticoProblema);
        } while (cursor.moveToNext());

        cursor.close();
        return colecao;
    }
}
