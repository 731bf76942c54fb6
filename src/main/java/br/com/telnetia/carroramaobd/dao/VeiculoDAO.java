/*
 * Stores vehicles in a table reached through the app's content provider and maps between Veiculo
 * objects and rows. Writes go through fromObjectToTable, which never includes the id or the ativo
 * flag. As a result, inserts take the column default (active) and updates leave the flag as it is.
 * atualizaAtivo is the provider path that moves the flag: it clears it on every row, then sets it
 * on one. Reads pass the cursor to fromCursorToCollection, which builds the objects and closes the
 * cursor; single-row lookups return null when nothing matches. createStartData seeds one active
 * vehicle.
 */
package br.com.telnetia.carroramaobd.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import br.com.telnetia.carroramaobd.model.Veiculo;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.g2framework.utils.SqliteFormatUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VeiculoDAO extends BasicoDAO {
    private static final String TAG = VeiculoDAO.class.getSimpleName();

	public static final String PATH = "veiculo";
	public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.carrorama.veiculos";
	public static final String CONTENT_ITEM_TYPE ="vnd.android.cursor.item/vnd.carrorama." + PATH;

    public static final String TABELA_NOME = "tb_" + PATH;
	public static final String COLUNA_ID = "id_" + PATH;
	public static final String COLUNA_MODELO_VEICULO_ID = "modelo_veiculo_id";
	public static final String COLUNA_CIDADE_ID = "cidade_id";
	public static final String COLUNA_PLACA = "placa";
	public static final String COLUNA_CODIGO_VEICULO = "codigo_veiculo";
	public static final String COLUNA_PROPRIETARIO = "proprietario";
	public static final String COLUNA_ANO_MODELO = "ano_modelo";
	public static final String COLUNA_ANO_FABRICACAO = "ano_fabricacao";
	public static final String COLUNA_DATA_COMPRA = "data_compra";
	public static final String COLUNA_RENAVAM = "renavam";
	public static final String COLUNA_CHASSI = "chassi";
	public static final String COLUNA_PORTAS = "portas";
	public static final String COLUNA_COR = "cor";
	public static final String COLUNA_PASSAGEIROS = "passageiros";
	public static final String COLUNA_POTENCIA_MOTOR = "potencia_motor";
	public static final String COLUNA_CAPACIDADE_TANQUE = "capacidade_tanque";
	public static final String COLUNA_VALOR_ESTIMADO = "valor_estimado";
    public static final String COLUNA_OBSERVACAO = "observacao";
	public static final String COLUNA_ATIVO = "ativo";
    public static final String COLUNA_EXCLUIDO = "excluido";
    public static final String COLUNA_APELIDO = "apelido";
    public static final String COLUNA_COMBUSTIVEL = "combustivel";

	/**
	 * SQLite takes declared types such as YEAR(4), DATE and DECIMAL(15,4) only as names that set
	 * column affinity, not as enforced formats; ativo defaults to TRUE and excluido to FALSE,
	 * stored as 1 and 0.
	 */
	public static final String CREATE_TABLE = 
			"CREATE TABLE IF NOT EXISTS " + TABELA_NOME +
					" (" +
					COLUNA_ID + " INTEGER PRIMARY KEY AUTOINCREMENT" +
					", " +
                    COLUNA_MODELO_VEICULO_ID + " INTEGER UNSIGNED" +
                    ", " +
					COLUNA_CIDADE_ID + " INTEGER UNSIGNED" +
					", " +
                    COLUNA_PLACA + " VARCHAR(8)" +
					", " +
					COLUNA_CODIGO_VEICULO + " VARCHAR(20)" +
					", " +
					COLUNA_PROPRIETARIO + " VARCHAR(100)" +
					", " +
					COLUNA_ANO_MODELO + " YEAR(4)" +
					", " +
					COLUNA_ANO_FABRICACAO + " YEAR(4)" +
					", " +
					COLUNA_DATA_COMPRA + " DATE" +
					", " +
					COLUNA_RENAVAM + " VARCHAR(20)" +
					", " +
					COLUNA_CHASSI + " VARCHAR(20)" +
					", " +
					COLUNA_PORTAS + " TINYINT UNSIGNED" +
					", " +
					COLUNA_COR + " VARCHAR(20)" +
					", " +
					COLUNA_PASSAGEIROS + " TINYINT UNSIGNED" +
					", " +
					COLUNA_POTENCIA_MOTOR + " DECIMAL(4,1)" +
					", " +
					COLUNA_CAPACIDADE_TANQUE + " VARCHAR(20)" +
					", " +
					COLUNA_VALOR_ESTIMADO + " DECIMAL(15,4)" +
					", " +
                    COLUNA_OBSERVACAO + " VARCHAR(255)"+
                    ", "+
					COLUNA_ATIVO + " BOOLEAN NOT NULL DEFAULT TRUE" +
                    ", " +
                    COLUNA_EXCLUIDO + " BOOLEAN NOT NULL DEFAULT FALSE" +
                    ", " +
                    COLUNA_APELIDO + " TEXT DEFAULT ''" +
                    ", " +
                    COLUNA_COMBUSTIVEL + " TEXT DEFAULT ''" +
                    ", " +
					SqliteFormatUtils.foreignKey(COLUNA_MODELO_VEICULO_ID, "tb_modelo_veiculo", "id_modelo") +
					"," +
                    SqliteFormatUtils.foreignKey(COLUNA_CIDADE_ID, "tb_cidade", "id_cidade") +
					");";


	public VeiculoDAO(Context context) {
        super(context);
    }

	public long insert (Veiculo veiculo) {
        // Returns 0 when the provider's URI does not end in a number; otherwise the last path
        // segment is the new row id. The new row gets ativo = TRUE from the column default, since
        // fromObjectToTable omits that column.
        int id = 0;
        try {
            ContentValues contentValues = fromObjectToTable(veiculo);
            Uri uri = mContentResolver.insert(CONTENT_URI, contentValues);
            id = Integer.parseInt(uri.getLastPathSegment());
        } catch(NumberFormatException ex) {
            LogExceptionUtils.log(TAG, ex);
        }

        return id;
	}

    public boolean update (Veiculo veiculo) {
		ContentValues contentValues = fromObjectToTable(veiculo);
		// Every column from fromObjectToTable is overwritten on the row with the vehicle's id,
		// while ativo is untouched; returns true when a row changed.
		String condicao = COLUNA_ID + "=?";
		String[] whereArgs = new String[]{String.valueOf(veiculo.getId())};
        return mContentResolver.update(CONTENT_URI,contentValues,condicao,whereArgs) > 0;
	}

    public void delete (int id) {
        String condicao = COLUNA_ID + "=?"; //Colocando '=?' o valor será tratado da forma correta
        // Removes the row outright; the excluido column is a separate flag that this method does
        // not touch.
        String[] whereArgs = new String[] {String.valueOf(id)};
        mContentResolver.delete(CONTENT_URI, condicao, whereArgs);
    }

	public Veiculo selectById (int idVeiculo) {
		String condicao = COLUNA_ID + "=?"; //Colocando '=?' o valor será tratado da forma correta
		String[] whereArgs = new String[] {String.valueOf(idVeiculo)};
		Cursor resultadoCursor = mContentResolver.query(CONTENT_URI,null,condicao,whereArgs,null);
        resultadoCursor.moveToFirst();
        // Zero rows and more than one row both give null, so the caller cannot tell a missing id
        // from a duplicated one.
        if (resultadoCursor.getCount() != 1) {
            resultadoCursor.close();
            return null;
        }
		List<Veiculo> lista = fromCursorToCollection(resultadoCursor);
		return lista.get(0);
	}

	public Veiculo selectByVin(String vin) {
		String selection = COLUNA_CHASSI + " = ?";
		String[] selectionArgs = new String[] {vin};
		Cursor resultadoCursor = mContentResolver.query(CONTENT_URI, null, selection, selectionArgs, null);
		resultadoCursor.moveToFirst();
		// Unlike selectById, several rows with the same chassi are accepted, and the first row the
		// query returns is used.
		if (resultadoCursor.getCount() <= 0) {
			resultadoCursor.close();
			return null;
		}
		return fromCursorToCollection(resultadoCursor).get(0);
	}

    public void atualizaAtivo (int idVeiculo) {
        ContentValues contentValues = new ContentValues();
        // Order matters: this update has no where clause and clears ativo on every row, then the
        // next one sets it on the chosen id; if the two were swapped, the chosen vehicle would end
        // up inactive as well.
        contentValues.put(COLUNA_ATIVO,false);
        mContentResolver.update(CONTENT_URI,contentValues,null,null);
        // put replaces the false value under the same key, so the same ContentValues serves the
        // second update; if the id matches no row, no vehicle is left active.
        contentValues.put(COLUNA_ATIVO,true);
        mContentResolver.update(CONTENT_URI,contentValues,COLUNA_ID+" = ?", new String[] {String.valueOf(idVeiculo)});
    }

	public Veiculo selectByAtivo () {
        Veiculo veiculo = null;
        try {
            String condicao = COLUNA_ATIVO + "=?";
            // ativo is stored as 1 or 0, so the text argument "1" matches active rows through the
            // column's numeric affinity; if several rows are active, the first one returned is
            // used.
            String[] whereArgs = new String[]{"1"};
            Cursor resultadoCursor = mContentResolver.query(CONTENT_URI, null, condicao, whereArgs, null);
            resultadoCursor.moveToFirst();
            if (resultadoCursor.getCount() <= 0) {
                resultadoCursor.close();
                return null;
            }
            veiculo = fromCursorToCollection(resultadoCursor).get(0);
        } catch (Exception ex) {
            LogExceptionUtils.log(TAG, ex);
        }
        return veiculo;
	}

    public List<Veiculo> selectAll() {
        // Returns every row, including those flagged excluido, in the provider's default order.
        Cursor resultadoCursor = mContentResolver.query(CONTENT_URI,null,null,null,null);
        return fromCursorToCollection(resultadoCursor);
    }

	/**
	 * Transforma o Veiculo em ContentValues
	 * @param veiculo Veiculo a transformar
	 * @return ContentValues referente ao Veiculo
	 */
	public ContentValues fromObjectToTable (Veiculo veiculo) {
		// Neither the id nor ativo is written: the id comes from AUTOINCREMENT on insert and
		// selects the row on update, and within this class ativo is set only by atualizaAtivo and
		// createStartData.
		ContentValues contentValues = new ContentValues();
		contentValues.put(COLUNA_MODELO_VEICULO_ID,veiculo.getModeloVeiculoId());
		contentValues.put(COLUNA_CIDADE_ID,veiculo.getCidadeId());
		contentValues.put(COLUNA_PLACA,veiculo.getPlaca());
		contentValues.put(COLUNA_CODIGO_VEICULO,veiculo.getCodigoVeiculo());
		contentValues.put(COLUNA_PROPRIETARIO,veiculo.getProprietario());
		contentValues.put(COLUNA_ANO_MODELO,veiculo.getAnoModelo());
		contentValues.put(COLUNA_ANO_FABRICACAO,veiculo.getAnoFabricacao());
		contentValues.put(COLUNA_DATA_COMPRA,veiculo.getDataCompra());
		contentValues.put(COLUNA_RENAVAM,veiculo.getRenavam());
		contentValues.put(COLUNA_CHASSI,veiculo.getChassi());
		contentValues.put(COLUNA_PORTAS,veiculo.getPortas());
		contentValues.put(COLUNA_COR,veiculo.getCor());
		contentValues.put(COLUNA_PASSAGEIROS,veiculo.getPassageiros());
		contentValues.put(COLUNA_POTENCIA_MOTOR,veiculo.getPotenciaMotor());
		contentValues.put(COLUNA_CAPACIDADE_TANQUE,veiculo.getCapacidadeTanque());
		contentValues.put(COLUNA_VALOR_ESTIMADO,veiculo.getValorEstimado());
        contentValues.put(COLUNA_OBSERVACAO,veiculo.getObservacao());
        contentValues.put(COLUNA_EXCLUIDO,veiculo.isExcluido());
        contentValues.put(COLUNA_APELIDO,veiculo.getApelido());
        contentValues.put(COLUNA_COMBUSTIVEL,veiculo.getCombustivel());
		return contentValues;
	}

	/**
	 * Cria uma lista de Veiculos baseado no Cursor
	 * @param cursor resultado da consulta
	 * @return List com os Veiculos
	 */
	public List<Veiculo> fromCursorToCollection(Cursor cursor) {
		List<Veiculo> lista = new ArrayList<Veiculo>();

        // A null cursor yields an empty list; an empty cursor is closed before returning.
        if (cursor == null) return lista;
        if (cursor.getCount() <= 0) {
            cursor.close();
            return lista;
        }

        // Rewinds so that every row is read, even if the caller already moved the cursor, as the
        // select methods do.
        cursor.moveToFirst();
		do {
			Veiculo veiculo = new Veiculo();
			
			// Each column is read only when it is in the projection, so a partial query leaves the
			// other fields at the Veiculo defaults.
			if (cursor.getColumnIndex(COLUNA_ID) != -1)
				veiculo.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ID)));
			
			if (cursor.getColumnIndex(COLUNA_MODELO_VEICULO_ID) != -1)
				veiculo.setModeloVeiculoId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_MODELO_VEICULO_ID)));
			
			if (cursor.getColumnIndex(COLUNA_CIDADE_ID) != -1)
				veiculo.setCidadeId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_CIDADE_ID)));
			
			if (cursor.getColumnIndex(COLUNA_PLACA) != -1)
				veiculo.setPlaca(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_PLACA)));
			
			if (cursor.getColumnIndex(COLUNA_CODIGO_VEICULO) != -1)
				veiculo.setCodigoVeiculo(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_CODIGO_VEICULO)));
			
			if (cursor.getColumnIndex(COLUNA_PROPRIETARIO) != -1)
				veiculo.setProprietario(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_PROPRIETARIO)));
			
			if (cursor.getColumnIndex(COLUNA_ANO_MODELO) != -1)
				veiculo.setAnoModelo(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ANO_MODELO)));
			
			if (cursor.getColumnIndex(COLUNA_ANO_FABRICACAO) != -1)
				veiculo.setAnoFabricacao(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ANO_FABRICACAO)));
			
			if (cursor.getColumnIndex(COLUNA_DATA_COMPRA) != -1)
				veiculo.setDataCompra(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_DATA_COMPRA)));
			
			if (cursor.getColumnIndex(COLUNA_RENAVAM) != -1)
				veiculo.setRenavam(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_RENAVAM)));
			
			if (cursor.getColumnIndex(COLUNA_CHASSI) != -1)
				veiculo.setChassi(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_CHASSI)));
			
			if (cursor.getColumnIndex(COLUNA_PORTAS) != -1)
				veiculo.setPortas(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_PORTAS)));
			
			if (cursor.getColumnIndex(COLUNA_COR) != -1)
				veiculo.setCor(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_COR)));
			
			if (cursor.getColumnIndex(COLUNA_PASSAGEIROS) != -1)
				veiculo.setPassageiros(cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_PASSAGEIROS)));
			
			if (cursor.getColumnIndex(COLUNA_POTENCIA_MOTOR) != -1)
				veiculo.setPotenciaMotor(cursor.getDouble(cursor.getColumnIndexOrThrow(COLUNA_POTENCIA_MOTOR)));
			
			if (cursor.getColumnIndex(COLUNA_CAPACIDADE_TANQUE) != -1)
				veiculo.setCapacidadeTanque(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_CAPACIDADE_TANQUE)));
			
			if (cursor.getColumnIndex(COLUNA_VALOR_ESTIMADO) != -1)
				veiculo.setValorEstimado(cursor.getDouble(cursor.getColumnIndexOrThrow(COLUNA_VALOR_ESTIMADO)));
			
			if (cursor.getColumnIndex(COLUNA_OBSERVACAO) != -1)
				veiculo.setObservacao(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_OBSERVACAO)));
			
			if (cursor.getColumnIndex(COLUNA_ATIVO) != -1) {
	            // Booleans come back as integers, and any positive value counts as true.
	            int ativo = cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ATIVO));
	            veiculo.setAtivo(ativo > 0);
	        }

            if (cursor.getColumnIndex(COLUNA_EXCLUIDO) != -1) {
                boolean excluido = cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_EXCLUIDO)) > 0;
                veiculo.setExcluido(excluido);
            }

            if (cursor.getColumnIndex(COLUNA_APELIDO) != -1)
                veiculo.setApelido(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_APELIDO)));

            if (cursor.getColumnIndex(COLUNA_COMBUSTIVEL) != -1)
                veiculo.setCombustivel(cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_COMBUSTIVEL)));

			lista.add(veiculo);
		} while (cursor.moveToNext());
        // Closes the cursor, so callers must not use it after this returns.
        cursor.close();
		return lista;
	}

    /**
     * Cria um Veiculo ativo inicial com chassi aleatorio.
     *
     * @param database banco onde o Veiculo e inserido
     */
    public static void createStartData (SQLiteDatabase database) {
        // Writes straight to the given SQLiteDatabase rather than through the content provider.
        ContentValues cv = new ContentValues();
        // The seeded vehicle is marked active, so selectByAtivo returns it.
        cv.put(COLUNA_ATIVO, true);
        Random random = new Random();
        // BigInteger(130, random) is a random value below 2^130, which in base 32 takes at most 26
        // digits at 5 bits each; the first 17 of those digits, upper-cased, become the chassi that
        // selectByVin searches.
        cv.put(COLUNA_CHASSI, new BigInteger(130, random).toString(32).substring(0,17).toUpperCase());
        cv.put(COLUNA_MODELO_VEICULO_ID, 99999);
        database.insert(TABELA_NOME, null, cv);
    }

}
