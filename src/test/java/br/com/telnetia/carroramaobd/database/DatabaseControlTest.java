/*
 * Checks the app's database as the DAOs held by the single `AppDelegate` see it. A fresh install
 * gets the seeded tables, and a city inserted alone reads back fields from its joined state table.
 * A file left at schema version 1, with only three tables and two bare command rows, is brought up
 * by the upgrade scripts on the next DAO access.
 */
package br.com.telnetia.carroramaobd.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import br.com.telnetia.carroramaobd.AppConfiguration;
import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.dao.ComandosDAO;
import br.com.telnetia.carroramaobd.dao.MarcaVeiculoDao;
import br.com.telnetia.carroramaobd.dao.ModeloVeiculoDao;
import br.com.telnetia.carroramaobd.model.Cidade;
import br.com.telnetia.carroramaobd.model.Veiculo;

import en.going2mobile.obd.commands.fuel.FuelLevelObdCommand;
import en.going2mobile.obd.commands.mtwo.sensor.TB1S2OxygenVoltageShortFuelObdCommand;
import en.going2mobile.obd.commands.temperature.EngineCoolantTemperatureObdCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DatabaseControlTest {

    private final AppDelegate app = AppDelegate.getInstance();

    @Test
    public void firstUseCreatesTheSeededDatabase() {
        // The card code looks commands up by fixed ids, which are the seed rows' positions.
        assertEquals(EngineCoolantTemperatureObdCommand.class.getCanonicalName(), app.comandosDao.selectById(5).getClass_name());
        assertEquals(FuelLevelObdCommand.class.getCanonicalName(), app.comandosDao.selectById(46).getClass_name());
        // The seed holds 187 commands in total.
        assertEquals(187, app.comandosDao.selectAll().size());

        Veiculo veiculo = app.veiculoDao.selectByAtivo();
        // The seeded active vehicle has id 1 and model 99999, and its chassis has the 17
        // characters of a VIN.
        assertEquals(1, veiculo.getId());
        assertEquals(99999, veiculo.getModeloVeiculoId());
        assertEquals(17, veiculo.getChassi().length());

        // Trouble codes are looked up per brand, so the brand id is taken from the seeded model
        // first.
        int marca = app.modeloVeiculoDao.selectById(99999).getMarcaVeiculoId();
        assertEquals("Falha de ignição no cilindro 1", app.troubleCodesDao.selectByCodigo("P0301", marca).nm_trouble_code);
        assertEquals("Current data", app.modoComandoDao.selectAll().get(0).getNm_modo_comando());
    }

    @Test
    public void joinedPathsReadTheParentTable() {
        Cidade cidade = new Cidade();
        cidade.setNome("Ribeirão Preto");
        // Index 24 of the state list is the state whose abbreviation reads back as "SP" below.
        cidade.setEstadoId(app.estadoDao.selectAll().get(24).getId());
        // `insert` returns the row id as a long; the cast assumes it fits in an int.
        int id = (int) app.cidadeDao.insert(cidade);

        Cidade lida = app.cidadeDao.selectById(id);
        assertEquals("Ribeirão Preto", lida.getNome());
        // The abbreviation is not set on the inserted city; it comes from the joined state row.
        assertEquals("SP", lida.getUf());
        // The brand name likewise comes through the join from model 99999 to its brand.
        assertEquals("Volkswagen", app.modeloVeiculoDao.selectById(99999).getMarcaNome());
    }

    @Test
    public void anOldDatabaseIsUpgradedByTheScripts() {
        File arquivo = app.getDatabasePath(AppConfiguration.FileConfig.CARRORAMA_DB_NAME);
        arquivo.getParentFile().mkdirs();
        // Written before any DAO in this test touches the file, so the app later opens this old
        // file and does not create a fresh one.
        SQLiteDatabase antigo = SQLiteDatabase.openOrCreateDatabase(arquivo, null);
        antigo.execSQL(ComandosDAO.CREATE_TABLE);
        antigo.execSQL(MarcaVeiculoDao.CREATE_TABLE);
        antigo.execSQL(ModeloVeiculoDao.CREATE_TABLE);
        for (String pid : new String[]{"01 5E", "02 15"}) {
            ContentValues cv = new ContentValues();
            // Only the mode and PID are set, with no class name or enable flag, so whatever the
            // asserts find was written by the upgrade.
            cv.put("id_modo_comando_fk", 1);
            cv.put("pid_comando", pid);
            antigo.insert(ComandosDAO.TABELA_NOME, null, cv);
        }
        // Version 1 makes the open helper upgrade from 1 when a DAO next opens the file.
        antigo.setVersion(1);
        antigo.close();

        // After the upgrade, "01 5E" is enabled and "02 15" has its class name filled in.
        assertTrue(app.comandosDao.selectByCommand("01 5E").isEnable());
        assertEquals(TB1S2OxygenVoltageShortFuelObdCommand.class.getCanonicalName(), app.comandosDao.selectByCommand("02 15").getClass_name());
        // Read through the content provider; both brands must exist, added by the scripts, since
        // the old brand table was created empty.
        Cursor marcas = app.getContentResolver().query(MarcaVeiculoDao.CONTENT_URI, null, "nome_marca IN ('Nissan', 'Jeep')", null, null);
        assertEquals(2, marcas.getCount());
        marcas.close();
    }
}
