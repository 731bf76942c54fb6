/*
 * Holds one SQLiteOpenHelper for the application context and hands out its writable database.
 * SQLiteOpenHelper calls onCreate on a new file and onUpgrade when the stored version is below
 * VERSAO. onCreate builds all tables first and only then seeds them, some seeds reading through
 * the context, while onUpgrade walks the version scripts one step at a time. Android runs either
 * callback inside one transaction, so a failing statement leaves the file at its previous version.
 */
package br.com.telnetia.carroramaobd.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import br.com.telnetia.carroramaobd.AppConfiguration;
import br.com.telnetia.carroramaobd.dao.CategoriaTroubleCodesDAO;
import br.com.telnetia.carroramaobd.dao.CidadeDAO;
import br.com.telnetia.carroramaobd.dao.ComandosDAO;
import br.com.telnetia.carroramaobd.dao.ComandosVeiculoDao;
import br.com.telnetia.carroramaobd.dao.CombustivelDao;
import br.com.telnetia.carroramaobd.dao.DiagnosticoProblemaDAO;
import br.com.telnetia.carroramaobd.dao.EspecieVeiculoDao;
import br.com.telnetia.carroramaobd.dao.EstadoDao;
import br.com.telnetia.carroramaobd.dao.EtanolTrackerDao;
import br.com.telnetia.carroramaobd.dao.FamiliaCombustivelDao;
import br.com.telnetia.carroramaobd.dao.HistoricoProblemaDAO;
import br.com.telnetia.carroramaobd.dao.HistoricoVeiculoDao;
import br.com.telnetia.carroramaobd.dao.LogHodometroDAO;
import br.com.telnetia.carroramaobd.dao.MarcaVeiculoDao;
import br.com.telnetia.carroramaobd.dao.ModeloVeiculoDao;
import br.com.telnetia.carroramaobd.dao.ModoComandoDAO;
import br.com.telnetia.carroramaobd.dao.ProblemaSolucaoDAO;
import br.com.telnetia.carroramaobd.dao.SolucaoTroubleCodesDAO;
import br.com.telnetia.carroramaobd.dao.TiposTroubleCodesDAO;
import br.com.telnetia.carroramaobd.dao.TroubleCodeDAO;
import br.com.telnetia.carroramaobd.dao.VeiculoCombustivelDao;
import br.com.telnetia.carroramaobd.dao.VeiculoDAO;
import br.com.telnetia.carroramaobd.database.scripts.Atualizacao_Db2;
import br.com.telnetia.carroramaobd.database.scripts.Atualizacao_Db3;
import br.com.telnetia.carroramaobd.database.scripts.Atualizacao_Db4;
import br.com.telnetia.carroramaobd.database.scripts.Atualizacao_Db5;
import br.com.telnetia.carroramaobd.database.scripts.Atualizacao_Db6;

/**
 * Opens the app's database for AppProvider, creating it with every DAO's table and seed data, and
 * upgrading it with the database/scripts of each version above the old one.
 */
public class DatabaseControl extends SQLiteOpenHelper {

    /**
     * Raising this needs a matching case in onUpgrade; a new install skips onUpgrade, so onCreate
     * must on its own give the schema of this version.
     */
    private static final int VERSAO = 6;

    private static DatabaseControl instance;

    /**
     * Always the application context, which getDatabase compares by identity.
     */
    private final Context context;

    private DatabaseControl(Context context) {
        super(context, AppConfiguration.FileConfig.CARRORAMA_DB_NAME, null, VERSAO);
        this.context = context;
    }

    /**
     * The open database of the application that the context belongs to.
     */
    public static synchronized SQLiteDatabase getDatabase(Context context) {
        // Keyed on the application context, so the activities and services of the same app share
        // one helper instead of opening one each.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new DatabaseControl(context.getApplicationContext());
        }
        // The first call opens the file and, if needed, runs onCreate or onUpgrade on the calling
        // thread.
        return instance.getWritableDatabase();
    }

    /**
     * Closes the shared database; the next getDatabase opens it again.
     */
    public static synchronized void closeDatabase() {
        if (instance != null) {
            // The field keeps the helper, so getDatabase reopens through the same instance.
            instance.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All tables are created before any seeding, so a seed may insert into any table.
        db.execSQL(ModoComandoDAO.CREATE_TABLE);
        db.execSQL(ComandosDAO.CREATE_TABLE);
        db.execSQL(CategoriaTroubleCodesDAO.CREATE_TABLE);
        db.execSQL(TiposTroubleCodesDAO.CREATE_TABLE);
        db.execSQL(SolucaoTroubleCodesDAO.CREATE_TABLE);
        db.execSQL(TroubleCodeDAO.CREATE_TABLE);
        db.execSQL(ProblemaSolucaoDAO.CREATE_TABLE);
        db.execSQL(EstadoDao.CREATE_TABLE);
        db.execSQL(CidadeDAO.CREATE_TABLE);
        db.execSQL(FamiliaCombustivelDao.CREATE_TABLE);
        db.execSQL(CombustivelDao.CREATE_TABLE);
        db.execSQL(EspecieVeiculoDao.CREATE_TABLE);
        db.execSQL(MarcaVeiculoDao.CREATE_TABLE);
        db.execSQL(ModeloVeiculoDao.CREATE_TABLE);
        db.execSQL(VeiculoDAO.CREATE_TABLE);
        db.execSQL(VeiculoCombustivelDao.CREATE_TABLE);
        db.execSQL(ComandosVeiculoDao.CREATE_TABLE);
        db.execSQL(LogHodometroDAO.CREATE_TABLE);
        db.execSQL(HistoricoProblemaDAO.CREATE_TABLE);
        db.execSQL(DiagnosticoProblemaDAO.CREATE_TABLE);
        db.execSQL(HistoricoVeiculoDao.CREATE_TABLE);
        db.execSQL(EtanolTrackerDao.CREATE_TABLE);

        // The seeds run in this order; the ones given the context read through it, the others use
        // only db.
        ModoComandoDAO.createStartData(db);
        ComandosDAO.createStartData(db);
        CategoriaTroubleCodesDAO.createStartData(db);
        TiposTroubleCodesDAO.createStartData(db);
        SolucaoTroubleCodesDAO.createStartData(db);
        TroubleCodeDAO.createStartData(db);
        ProblemaSolucaoDAO.createStartData(db);
        EstadoDao.createStartData(context, db);
        CidadeDAO.createStartData(context, db);
        FamiliaCombustivelDao.createStartData(context, db);
        CombustivelDao.createStartData(context, db);
        MarcaVeiculoDao.createStartData(context, db);
        ModeloVeiculoDao.createStartData(context, db);
        VeiculoDAO.createStartData(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Steps run from the version after the stored one up to the target; from 3 to 6 this runs
        // scripts 4, 5 and 6 in that order, and a version with no case does nothing.
        for (int versao = oldVersion + 1; versao <= newVersion; versao++) {
            switch (versao) {
                case 2:
                    Atualizacao_Db2.executarScript(db);
                    break;
                case 3:
                    Atualizacao_Db3.executarScript(db);
                    break;
                case 4:
                    Atualizacao_Db4.executarScript(db);
                    break;
                case 5:
                    Atualizacao_Db5.executarScript(db);
                    break;
                case 6:
                    Atualizacao_Db6.executarScript(db);
                    break;
            }
        }
    }
}
