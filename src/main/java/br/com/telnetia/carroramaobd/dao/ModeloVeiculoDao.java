/*
 * Provides data access for vehicle model records. It defines the table schema and the content URI,
 * and does its reads and writes through the ContentResolver inherited from BasicoDAO;
 * createStartData alone writes straight into a given SQLiteDatabase from a raw resource. Writes
 * turn a ModeloVeiculo into ContentValues with fromObjectToTable. Reads hand their cursor to
 * fromCursorToCollection, which fills only the columns the cursor holds and closes the cursor.
 * Queries that also filter on species id 1 return only the models of that species for a brand.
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
import br.com.telnetia.carroramaobd.model.ModeloVeiculo;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.g2framework.utils.FileUtils;
import br.com.telnetia.g2framework.utils.SqliteFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class ModeloVeiculoDao extends BasicoDAO {

    public static final String PATH = "modelo_veiculo";
    /**
     * Content URI made by appending "modelo_veiculo" to the provider's base URI; every resolver
     * call in this class targets it.
     */
    public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();
    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.carrorama.modelo_veiculos";
    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.carrorama.modelo_veiculo";
    public static final String TABELA_NOME = "tb_modelo_veiculo";
    public static final String COLUNA_ID = "id_modelo";
    public static final String COLUNA_ESPECIE_VEICULO_ID = "especie_veiculo_id";
    public static final String COLUNA_MARCA_VEICULO_ID = "marca_veiculo_id";
    public static final String COLUNA_NOME = "nome_modelo";
    public static final String COLUNA_OBSERVACAO = "observacao_modelo";

    private static String tag = ModeloVeiculoDao.class.getSimpleName();

    /**
     * IF NOT EXISTS lets the statement run again without failing. The brand column refers to
     * tb_marca_veiculo.id_marca and the species column refers to tb_especie_veiculo.id.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABELA_NOME + " (" +
            COLUNA_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            COLUNA_ESPECIE_VEICULO_ID + " TINYINT UNSIGNED, " +
            COLUNA_MARCA_VEICULO_ID + " INTEGER UNSIGNED, " +
            COLUNA_NOME + " VARCHAR(100), " +
            COLUNA_OBSERVACAO + " VARCHAR(255)," +
            SqliteFormatUtils.foreignKey(COLUNA_MARCA_VEICULO_ID, "tb_marca_veiculo", "id_marca") + "," +
            SqliteFormatUtils.foreignKey(COLUNA_ESPECIE_VEICULO_ID, "tb_especie_veiculo", "id") +
            ");";

    public ModeloVeiculoDao(Context context) {
        super(context);
    }

    public long insert(ModeloVeiculo m) {
        ContentValues values = fromObjectToTable(m);
        // The new row id is read from the last path segment of the URI the resolver returns,
        // parsed as an int, then widened to long.
        return Integer.parseInt(mContentResolver.insert(CONTENT_URI, values).getLastPathSegment());
    }

    public boolean update(ModeloVeiculo m) {
        ContentValues values = fromObjectToTable(m);
        // Matches the row by the model's id and reports true when at least one row changed; the id
        // column is also part of the values written.
        int nAffectedRows = mContentResolver.update(CONTENT_URI, values, COLUNA_ID + "=?", new String[]{String.valueOf(m.getId())});
        return nAffectedRows > 0;
    }

    public void delete(int id) {
        mContentResolver.delete(CONTENT_URI, COLUNA_ID + "=?", new String[]{String.valueOf(id)});
    }

    public ModeloVeiculo selectById(int id) {
        // "nome_marca" is not a column of the table created above, so this projection relies on
        // the provider's query for this URI to supply it. It fills marcaNome, which getMarcaModelo
        // in MeuVeiculoDao reads. The species column is not requested, so that field is left
        // unset.
        String[] projection = new String[]{
                COLUNA_ID,
                COLUNA_MARCA_VEICULO_ID,
                COLUNA_NOME,
                COLUNA_OBSERVACAO,
                "nome_marca"
        };

        String selection = COLUNA_ID + " = ?";
        String[] selectionArgs = new String[]{String.valueOf(id)};

        Cursor cursor = mContentResolver.query(CONTENT_URI, projection, selection, selectionArgs, null);
        cursor.moveToFirst();
        // Returns null for zero rows and also for more than one row, closing the cursor before it
        // returns.
        if (cursor.getCount() != 1) {
            cursor.close();
            return null;
        }

        // fromCursorToCollection closes the cursor, so nothing more is done with it here.
        List<ModeloVeiculo> list = fromCursorToCollection(cursor);
        return list.get(0);
    }

    public List<ModeloVeiculo> selectByMarcaId(int id) {

        String[] selectionArgs = new String[]{String.valueOf(id)};
        // A null projection asks for every column. Unlike the next two queries, this one does not
        // filter by species.
        Cursor cursor = mContentResolver.query(CONTENT_URI, null, COLUNA_MARCA_VEICULO_ID + "=?", selectionArgs, null);
        cursor.moveToFirst();

        List<ModeloVeiculo> lista = fromCursorToCollection(cursor);

        return lista;

    }

    public List<ModeloVeiculo> selectCarsModelByMarcaId(int id) {

        // The second argument fixes the species id at 1, alongside the brand id.
        String[] selectionArgs = new String[]{String.valueOf(id), String.valueOf(1)};
        Cursor cursor = mContentResolver.query(CONTENT_URI, null, COLUNA_MARCA_VEICULO_ID + "=? AND " + COLUNA_ESPECIE_VEICULO_ID + "=?", selectionArgs, null);
        cursor.moveToFirst();

        List<ModeloVeiculo> lista = fromCursorToCollection(cursor);

        return lista;

    }

    public List<String> selectByMarcaIdReturnStringArray(int id) {

        String[] selectionArgs = new String[]{String.valueOf(id), String.valueOf(1)};
        // Reads only the name column and builds the list here, closing the cursor itself. An empty
        // result gives an empty list.
        Cursor cursor = mContentResolver.query(CONTENT_URI, new String[]{COLUNA_NOME}, COLUNA_MARCA_VEICULO_ID + "=? AND " + COLUNA_ESPECIE_VEICULO_ID + "=?", selectionArgs, null);

        List<String> list = new ArrayList<String>();
        if (cursor.moveToFirst()) {
            do {
                list.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }

        cursor.close();

        return list;

    }

    public List<ModeloVeiculo> selectAll() {
        // Returns every model row, or an empty list when the table is empty.
        Cursor cursor = mContentResolver.query(CONTENT_URI, null, null, null, null);
        cursor.moveToFirst();
        List<ModeloVeiculo> lista = fromCursorToCollection(cursor);

        return lista;
    }

    /**
     * The id is always included, so an insert carries the object's id rather than leaving the
     * choice to AUTOINCREMENT. marcaNome is never written because it is not a column of this
     * table.
     */
    public ContentValues fromObjectToTable(ModeloVeiculo m) {
        ContentValues values = new ContentValues();
        values.put(COLUNA_ID, m.getId());
        values.put(COLUNA_ESPECIE_VEICULO_ID, m.getEspecieVeiculoId());
        values.put(COLUNA_MARCA_VEICULO_ID, m.getMarcaVeiculoId());
        values.put(COLUNA_NOME, m.getNome());
        values.put(COLUNA_OBSERVACAO, m.getObservacao());
        return values;
    }

    /**
     * A null cursor gives an empty list. An empty cursor is closed and gives an empty list. Each
     * field is set only when its column exists, so a query with a partial projection leaves the
     * other fields at their defaults.
     */
    public List<ModeloVeiculo> fromCursorToCollection(Cursor cursor) {
        List<ModeloVeiculo> list = new ArrayList<ModeloVeiculo>();

        if (cursor == null) {
            return list;
        }

        if (cursor.getCount() <= 0) {
            cursor.close();
            return list;
        }

        // Rewinds to the first row whatever position the caller left the cursor in, so the earlier
        // moveToFirst calls do not affect the result.
        cursor.moveToFirst();
        do {
            ModeloVeiculo m = new ModeloVeiculo();
            if (cursor.getColumnIndex(COLUNA_ID) != -1) {
                m.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ID)));
            }

            if (cursor.getColumnIndex(COLUNA_ESPECIE_VEICULO_ID) != -1) {
                m.setEspecieVeiculoId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ESPECIE_VEICULO_ID)));
            }

            if (cursor.getColumnIndex(COLUNA_MARCA_VEICULO_ID) != -1) {
                m.setMarcaVeiculoId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_MARCA_VEICULO_ID)));
            }

            if (cursor.getColumnIndex(COLUNA_NOME) != -1) {
                m.setNome(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_NOME)));
            }

            if (cursor.getColumnIndex(COLUNA_OBSERVACAO) != -1) {
                m.setObservacao(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_OBSERVACAO)));
            }

            if (cursor.getColumnIndex("nome_marca") != -1) {
                m.setMarcaNome(cursor.getString(cursor.getColumnIndexOrThrow("nome_marca")));
            }

            list.add(m);
        } while (cursor.moveToNext());

        // The cursor is closed here in every non-null case, so callers must not use it after this
        // call.
        cursor.close();

        return list;
    }

    public static void createStartData(Context ctx, SQLiteDatabase db) {
        try {
            // Loads the seed rows from the raw resource into the given database; any exception is
            // logged rather than thrown.
            FileUtils.salvarNaTabela(ctx, db, R.raw.tb_modelo_veiculo);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * Exact name match. When several models share a name, the first row in cursor order is
     * returned, unlike selectById, which returns null when more than one row matches.
     */
    public ModeloVeiculo selectByModelo(String modelo) {
        String selection = COLUNA_NOME + " = ?";
        String[] selectionArgs = new String[]{modelo};

        Cursor cursor = mContentResolver.query(CONTENT_URI, null, selection, selectionArgs, null);
        cursor.moveToFirst();

        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }

        List<ModeloVeiculo> list = fromCursorToCollection(cursor);
        return list.get(0);
    }


}
