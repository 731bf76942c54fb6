package br.com.telnetia.carroramaobd.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import br.com.telnetia.carroramaobd.model.Comando;
import br.com.telnetia.carroramaobd.model.Veiculo;

import java.util.ArrayList;
import java.util.List;

/**
 * Essa classe controla os comandos disponiveis de acordo com os veículos.
 */
public class ComandosVeiculoDao extends BasicoDAO
{
	// Utilizado quando conseguimos multiplas linhas.
	public final static String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.carrorama.comando_veiculos";

	// Utilizado quando conseguimos somente uma linha.
	public final static String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.carrorama.comando_veiculo";

	// Nome da Tabela
	public static final String TABELA_NOME = "tb_comando_veiculo";

	// Dados Cadastrais de comandos por veiculo
	public static final String COLUNA_ID_COMANDO = "id_comando_fk";
	public static final String COLUNA_ID_VEICULO = "id_veiculo_fk";

	public ComandosVeiculoDao(Context context)
	{
		super(context);
	}

	// regras de banco
	public final static String PATH = "comando_veiculo";

	/**
	 * Content Providers URI
	 */
	public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();

	/**
	 * Composite primary key on command and vehicle, so each command is linked to a given vehicle
	 * at most once.
	 */
	public final static String CREATE_TABLE = new StringBuffer().append("CREATE TABLE IF NOT EXISTS").append(" ").append(TABELA_NOME).append(" (")
			.append(COLUNA_ID_COMANDO).append(" INTEGER, ").append(COLUNA_ID_VEICULO).append(" INTEGER, ")
			.append("FOREIGN KEY(id_comando_fk)").append(" ").append("REFERENCES ").append("tb_comandos").append("(").append("id_comando").append(")")
			.append("FOREIGN KEY(id_veiculo_fk)").append(" ").append("REFERENCES ").append("tb_veiculo").append("(").append("id_veiculo").append(")")
			.append("PRIMARY KEY (id_comando_fk,id_veiculo_fk ));").toString();

	/**
	 * Builds the link row from the command id and vehicle id; both arguments must be non-null.
	 */
	public ContentValues fromObjectToTable(Comando comando, Veiculo veiculo)
	{
		ContentValues cv = new ContentValues();
		cv.put(COLUNA_ID_COMANDO, comando.getId_command());
		cv.put(COLUNA_ID_VEICULO, veiculo.getId());
		return cv;
	}

	public long insert(Comando comando, Veiculo veiculo)
	{
		ContentValues values = fromObjectToTable(comando, veiculo);
		// The provider returns the new row's Uri; its last segment is parsed as the id. If that
		// segment is not numeric, parseInt throws NumberFormatException.
		return Integer.parseInt(this.mContentResolver.insert(CONTENT_URI, values).getLastPathSegment());
	}

	/**
	 * Removes a single command-vehicle link and leaves the vehicle's other commands in place.
	 */
	public void delete(int id_command, int idVeiculo)
	{
		this.mContentResolver.delete(CONTENT_URI, COLUNA_ID_COMANDO + "=? AND " + COLUNA_ID_VEICULO + "=?", new String[] { String.valueOf(id_command),
				String.valueOf(idVeiculo) });
	}

	/**
	 * Removes every command link for the vehicle, for example before its command set is rebuilt.
	 */
	public void delete(int idVeiculo)
	{
		this.mContentResolver.delete(CONTENT_URI, COLUNA_ID_VEICULO + "=?", new String[] { String.valueOf(idVeiculo) });
	}

	/**
	 * Método que traz todos os comandos disponiveis pelo veiculo.
	 */
	public List<Comando> returnAllCommandsAvaliableByVehicle(int id_veiculo_fk)
	{
		List<Comando> lista = new ArrayList<Comando>();

		// Only the link rows are read here; each command is then loaded one by one through
		// comandosDao.
		Cursor cursor = this.mContentResolver.query(this.CONTENT_URI, null, COLUNA_ID_VEICULO + "=?", new String[] { String.valueOf(id_veiculo_fk) }, null);

		// When moveToFirst is false there are no links, and the method returns an empty list.
		if (cursor.moveToFirst())
		{
			do
			{
				int id_comando_fk = cursor.getInt(cursor.getColumnIndex(COLUNA_ID_COMANDO));
				// A null result from selectById would throw in the filter below, so every linked
				// id is expected to exist in the commands table.
				Comando comando = AppDelegate.getInstance().comandosDao.selectById(id_comando_fk);

				// Filtro somente os comandos que sejam:
				// * Do modo de comando 1
				// * Não estáticos
				if (comando.getId_modo_comando_fk() == 1 && !comando.isComando_estatico())
				{
					lista.add(comando);
				}
			} while (cursor.moveToNext());
		}

		cursor.close();
		return lista;
	}

	/**
	 * Método onde  trará todos os comandos disponíveis p/ o veículo ativo.
	 */
	public List<Comando> returnAllCommandsAvaliableByVehicleActive()
	{
		// Depends on an active vehicle existing; selectByAtivo's result is dereferenced without a
		// check.
		return returnAllCommandsAvaliableByVehicle(AppDelegate.getInstance().veiculoDao.selectByAtivo().getId());
	}
	
	

	/**
	 * Esse método retorna se o comando está ativo ao veículo ativo ou não. Significa que o OBD pode ou não executar esse comando.
	 * 
	 * @param commandId nome da classe do comando
	 */
	public boolean vehicleActivedHasCommand(String commandId)
	{
		// Uses the same active-vehicle lookup as above, so it has the same precondition.
		return vehicleHasCommand(AppDelegate.getInstance().veiculoDao.selectByAtivo().getId(), commandId);
	}

	/**
	 * Método onde será passado o comando e retornar se o mesmo está ativo ou não.
	 * 
	 * @param idVeiculo id do veículo
	 * @param commandClassName nome da classe do comando
	 */
	public boolean vehicleHasCommand(int idVeiculo, String commandClassName)
	{
		ComandosDAO comandosDao = AppDelegate.getInstance().comandosDao;
		// The class name must match a stored command; the result is used without a null check.
		Comando comando = comandosDao.selectByClassName(commandClassName);

		Cursor cursor = this.mContentResolver.query(this.CONTENT_URI, null, COLUNA_ID_COMANDO + "=? AND " + COLUNA_ID_VEICULO + "=?", new String[] {
				String.valueOf(comando.getId_command()), String.valueOf(idVeiculo) }, null);
		cursor.moveToFirst();
		// Existence is decided by the row count alone; the result of moveToFirst is not used.
		boolean hasCommand = cursor.getCount() > 0;

		cursor.close();
		return hasCommand;
	}
}
