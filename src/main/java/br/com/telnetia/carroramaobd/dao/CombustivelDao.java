/*
 * Maps Combustivel objects to rows of tb_combustivel and back, reaching the table through the
 * ContentResolver inherited from BasicoDAO at CONTENT_URI instead of opening the database
 * directly. Writes build ContentValues with fromObjectToTable. Query cursors are handed to
 * fromCursorToCollection, which turns rows into objects and closes the cursor. CREATE_TABLE and
 * the static createStartData work on a SQLiteDatabase supplied by the caller, so they need no DAO
 * instance, and the table must exist before createStartData fills it.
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
import br.com.telnetia.carroramaobd.model.Combustivel;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.g2framework.utils.FileUtils;
import br.com.telnetia.g2framework.utils.SqliteFormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Combustiveis 
 *
 */
public class CombustivelDao extends BasicoDAO
{
	/**
	 * Log tag, used only by createStartData when seeding fails.
	 */
	private final static String TAG = "CombustivelDao";
	
	// Utilizado quando conseguimos multiplas linhas.
	public final static String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE	+ "/vnd.carrorama.combustiveis";

	// Utilizado quando conseguimos somente uma linha.
	public final static String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.carrorama.combustivel";

	// Nome da Tabela
	public static final String TABELA_NOME = "tb_combustivel";

	// Dados Cadastrais
	public static final String COLUNA_ID = "id_estado";
	
	// Família do combustível
	public static final String COLUNA_FAMILIA_COMBUSTIVEL_ID = "familia_combustivel_id";

	// Nome
	public static final String COLUNA_NOME = "nome";

	// Observação
	public static final String COLUNA_OBSERVACAO = "observacao";

	public CombustivelDao(Context context)
	{
		super(context);
	}

	// regras de banco
	public final static String PATH = "combustivel";

	/**
	 * Content Providers URI
	 */
	public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();

	/**
	 * Built once at class load. IF NOT EXISTS makes repeated runs harmless, and nome is UNIQUE, so
	 * two fuels cannot share a name. The family column is tied to another table by the clause that
	 * SqliteFormatUtils.foreignKey appends.
	 */
	public final static String CREATE_TABLE = new StringBuffer().append("CREATE TABLE IF NOT EXISTS").append(" ").append(TABELA_NOME).append(" (")
			.append(COLUNA_ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ")
			.append(COLUNA_FAMILIA_COMBUSTIVEL_ID).append(" TINYINT UNSIGNED, ")
			.append(COLUNA_NOME).append(" VARCHAR(100) UNIQUE, ")
			.append(COLUNA_OBSERVACAO).append(" VARCHAR(255), ")
			// Chaves Estrangeiras
			.append(SqliteFormatUtils.foreignKey(COLUNA_FAMILIA_COMBUSTIVEL_ID, "tb_familia_combustivel", "id_estado")).append(");").toString();

	// métodos content provider
	public long insert(Combustivel combustivel)
	{
		ContentValues values = fromObjectToTable(combustivel);
		// The new id is read from the last path segment of the Uri the provider returns. A null
		// Uri or a non-numeric segment throws instead of returning.
		return Integer.parseInt(this.mContentResolver.insert(CONTENT_URI, values).getLastPathSegment());
	}

	public boolean update(Combustivel combustivel)
	{
		ContentValues values = fromObjectToTable(combustivel);
		// Matches on the fuel's own id. For id 7 with one stored row, linhasAfetadas is 1 and the
		// method returns true; an unknown id gives 0 and false.
		int linhasAfetadas = this.mContentResolver.update(CONTENT_URI, values, COLUNA_ID + "=?", new String[] { String.valueOf(combustivel.getId()) });
		boolean teveAlteracao = linhasAfetadas > 0;
		return teveAlteracao;
	}

	public void delete(int id)
	{
		this.mContentResolver.delete(CONTENT_URI, COLUNA_ID + "=?", new String[] { String.valueOf(id) });
	}

	public Combustivel selectById(int id)
	{
		Cursor cursor = this.mContentResolver.query(CONTENT_URI, null, COLUNA_ID + "=?", new String[] { String.valueOf(id) }, null);
		// Accepts only an exact single match: zero rows (id not stored) or more than one both
		// close the cursor and yield null, so callers must check for null.
		cursor.moveToFirst();

		if (cursor.getCount() != 1)
		{
			cursor.close();
			return null;
		}

		// The open cursor now belongs to fromCursorToCollection, which closes it after building
		// the one-element list.
		List<Combustivel> list = fromCursorToCollection(cursor);
		return list.get(0);

	}

	public List<Combustivel> selectAll()
	{
		// There is no selection and no sort order, so rows arrive in whatever order the provider
		// yields. The helper positions the cursor itself.
		Cursor cursor = this.mContentResolver.query(CONTENT_URI, null, null, null, null);
		return fromCursorToCollection(cursor);
	}

	// contact cursor com values
	public ContentValues fromObjectToTable(Combustivel combustivel)
	{
		ContentValues values = new ContentValues();
		values.put(COLUNA_ID, combustivel.getId());
		values.put(COLUNA_FAMILIA_COMBUSTIVEL_ID, combustivel.getFamiliaCombustivelId());
		values.put(COLUNA_NOME, combustivel.getNome());
		values.put(COLUNA_OBSERVACAO, combustivel.getObservacao());
		return values;
	}

	// de cursor pra colecao
	public List<Combustivel> fromCursorToCollection(Cursor cursor)
	{
		List<Combustivel> colecao = new ArrayList<Combustivel>();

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
			Combustivel combustivel = new Combustivel();

			// Each column is read only when the cursor contains it. A missing column leaves that
			// field as the new object had it, instead of throwing.
			if (cursor.getColumnIndex(COLUNA_ID) != -1)
				combustivel.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ID)));
			
			if (cursor.getColumnIndex(COLUNA_FAMILIA_COMBUSTIVEL_ID) != -1)
				combustivel.setFamiliaCombustivelId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_FAMILIA_COMBUSTIVEL_ID)));
			
			if (cursor.getColumnIndex(COLUNA_NOME) != -1)
				combustivel.setNome(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_NOME)));
			
			if (cursor.getColumnIndex(COLUNA_OBSERVACAO) != -1)
				combustivel.setObservacao(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_OBSERVACAO)));
			
			

			colecao.add(combustivel);
		} while (cursor.moveToNext());

		cursor.close();
		return colecao;
	}
	
	/**
	 * Seeds the table from the raw resource R.raw.tb_combustiveis via FileUtils.salvarNaTabela,
	 * writing straight into db. Any exception is logged and swallowed, so the caller carries on
	 * with a possibly empty table.
	 */
	public static void createStartData(Context context, SQLiteDatabase db)
	{
		  try
	        {
	            // Cria dados default na estrutura
	            FileUtils.salvarNaTabela(context, db, R.raw.tb_combustiveis);
	        }
	        catch (Exception e)
	        {
	            LogExceptionUtils.log(TAG, e);
	        }
	}
}
