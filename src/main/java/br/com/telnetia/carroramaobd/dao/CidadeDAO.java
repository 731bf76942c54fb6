/*
 * Data access for cities: the constants define a table whose estado_id references tb_estado, the
 * instance methods read and write through the ContentResolver at CONTENT_URI, and createStartData
 * fills the table from a raw resource. Rows become Cidade objects through fromObjectToTable and
 * fromCursorToCollection, the latter filling only the fields whose columns the cursor has and
 * always closing a non-null cursor.
 */
package br.com.telnetia.carroramaobd.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import br.com.telnetia.carroramaobd.model.Cidade;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.g2framework.utils.FileUtils;
import br.com.telnetia.g2framework.utils.SqliteFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class CidadeDAO extends BasicoDAO {

    private static final String TAG = CidadeDAO.class.getSimpleName();
    public static final String TABELA_NOME = "tb_cidade";
    public static final String COLUNA_ID = "id_cidade";
    public static final String COLUNA_ESTADO_ID = "estado_id";
    public static final String COLUNA_NOME = "nome_cidade";
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.carrorama.cidades";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.carrorama.cidade";
    /**
     * The last element is the clause SqliteFormatUtils.foreignKey builds from estado_id, tb_estado
     * and id_estado, linking each city to its state.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABELA_NOME + " (" +
            COLUNA_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            COLUNA_ESTADO_ID + " TINYINT UNSIGNED, " +
            COLUNA_NOME + " VARCHAR(100), " +
            SqliteFormatUtils.foreignKey(COLUNA_ESTADO_ID, "tb_estado", "id_estado") +
            ");";
    public static final String PATH = "cidade";
    public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();

    public CidadeDAO(Context context) {
        super(context);
    }

    public long insert(Cidade o) {

        ContentValues lContentValues = fromObjectToTable(o);

        Uri uri = mContentResolver.insert(CONTENT_URI, lContentValues);

        // The last URI segment is the new id, so a URI ending in /12 gives 12; a non-numeric
        // segment makes parseInt throw NumberFormatException.
        return Integer.parseInt(uri.getLastPathSegment());
    }

    public boolean update(Cidade o) {

        ContentValues lContentValues = fromObjectToTable(o);

        // The id travels only in the selection argument, since fromObjectToTable leaves it out of
        // the values.
        int count = mContentResolver.update(CONTENT_URI, lContentValues, COLUNA_ID + "=?", new String[]{String.valueOf(o.getId())});

        return (count > 0);
    }

    public void delete(int id) {
        mContentResolver.delete(CONTENT_URI, COLUNA_ID + "=?", new String[]{String.valueOf(id)});
    }

    public Cidade selectById(int id) {

        // nome_estado and uf are not columns of tb_cidade as declared in CREATE_TABLE;
        // fromCursorToCollection reads uf when the cursor has it and ignores nome_estado.
        String[] lColumns = {COLUNA_ID, COLUNA_ESTADO_ID, COLUNA_NOME, "nome_estado", "uf"};

        Cursor mCursor = mContentResolver.query(CONTENT_URI, lColumns, COLUNA_ID + "=?", new String[]{String.valueOf(id)}, null);

        mCursor.moveToFirst();

        // Zero or several matches give null.
        if (mCursor.getCount() != 1) {
            mCursor.close();
            return null;
        }

        // fromCursorToCollection closes the cursor, so the single match is returned as element 0.
        return fromCursorToCollection(mCursor).get(0);
    }

    public List<Cidade> selectAll() {

        // A null projection asks for every column the provider supplies; the conversion then fills
        // whichever known columns are present.
        Cursor mCursor = mContentResolver.query(CONTENT_URI, null, null, null, null);

        return fromCursorToCollection(mCursor);
    }

    public ContentValues fromObjectToTable(Cidade o) {

        ContentValues lContentValues = new ContentValues();

        // The id is left out, so on insert the table assigns it through AUTOINCREMENT.
        lContentValues.put(COLUNA_ESTADO_ID, o.getEstadoId());
        lContentValues.put(COLUNA_NOME, o.getNome());

        return lContentValues;
    }

    public List<Cidade> fromCursorToCollection(Cursor mCursor) {

        List<Cidade> lCidades = new ArrayList<>();

        if (mCursor == null) {
            return lCidades;
        }

        if (mCursor.getCount() <= 0) {
            mCursor.close();
            return lCidades;
        }

        mCursor.moveToFirst();

        do {

            Cidade lCidade = new Cidade();

            // getColumnIndex returns -1 for an absent column, so that field keeps its default
            // value in the new Cidade instead of throwing.
            if (mCursor.getColumnIndex(COLUNA_ID) != -1)
                lCidade.setId(mCursor.getInt(mCursor.getColumnIndexOrThrow(COLUNA_ID)));

            if (mCursor.getColumnIndex(COLUNA_ESTADO_ID) != -1)
                lCidade.setEstadoId(mCursor.getInt(mCursor.getColumnIndexOrThrow(COLUNA_ESTADO_ID)));

            if (mCursor.getColumnIndex(COLUNA_NOME) != -1)
                lCidade.setNome(mCursor.getString(mCursor.getColumnIndexOrThrow(COLUNA_NOME)));

            if (mCursor.getColumnIndex("uf") != -1)
                lCidade.setUf(mCursor.getString(mCursor.getColumnIndexOrThrow("uf")));

            lCidades.add(lCidade);

        } while (mCursor.moveToNext());

        mCursor.close();

        return lCidades;
    }

    public List<Cidade> selectByEstadoId(int id) {

        String where = COLUNA_ESTADO_ID + "=?";
        // For state id 3 the query is estado_id=? with the single argument "3", returning every
        // city of that state, or an empty list when none match.
        String[] args = {String.valueOf(id)};

        Cursor mCursor = mContentResolver.query(CONTENT_URI, null, where, args, null);

        mCursor.moveToFirst();

        return fromCursorToCollection(mCursor);
    }

    public static void createStartData(Context ctx, SQLiteDatabase db) {

        try {

            // Rows come from the raw resource tb_cidade; any failure is only logged, so the caller
            // is not told whether the table was filled.
            FileUtils.salvarNaTabela(ctx, db, R.raw.tb_cidade);

        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }
    }
}
