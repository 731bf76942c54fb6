package br.com.telnetia.carroramaobd;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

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
import br.com.telnetia.carroramaobd.database.DatabaseControl;

import java.util.HashMap;
import java.util.Map;

/**
 * Generic provider behind every DAO: the first path segment of the URI names the DAO's PATH,
 * which maps to its table. The database is taken from DatabaseControl on each call, so it is
 * opened on first use and reopened after DatabaseControl.closeDatabase().
 */
public class AppProvider extends ContentProvider {

    public static final String AUTHORITY = "br.com.telnetia.carroramaobd.provider";
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    private static final Map<String, String> TABELAS = new HashMap<>();

    static {
        TABELAS.put(CategoriaTroubleCodesDAO.PATH, CategoriaTroubleCodesDAO.TABELA_NOME);
        TABELAS.put(CidadeDAO.PATH, CidadeDAO.TABELA_NOME);
        TABELAS.put(ComandosDAO.PATH, ComandosDAO.TABELA_NOME);
        TABELAS.put(ComandosVeiculoDao.PATH, ComandosVeiculoDao.TABELA_NOME);
        TABELAS.put(CombustivelDao.PATH, CombustivelDao.TABELA_NOME);
        TABELAS.put(DiagnosticoProblemaDAO.PATH, DiagnosticoProblemaDAO.TABELA_NOME);
        TABELAS.put(EspecieVeiculoDao.PATH, EspecieVeiculoDao.TABELA_NOME);
        TABELAS.put(EstadoDao.PATH, EstadoDao.TABELA_NOME);
        TABELAS.put(EtanolTrackerDao.PATH, EtanolTrackerDao.TABELA_NOME);
        TABELAS.put(EtanolTrackerDao.PATH_JOIN, EtanolTrackerDao.TABELA_NOME);
        TABELAS.put(FamiliaCombustivelDao.PATH, FamiliaCombustivelDao.TABELA_NOME);
        TABELAS.put(HistoricoProblemaDAO.PATH, HistoricoProblemaDAO.TABELA_NOME);
        TABELAS.put(HistoricoVeiculoDao.PATH, HistoricoVeiculoDao.TABELA_NOME);
        TABELAS.put(HistoricoVeiculoDao.PATH_DISTINCT, HistoricoVeiculoDao.TABELA_NOME);
        TABELAS.put(LogHodometroDAO.PATH, LogHodometroDAO.TABELA_NOME);
        TABELAS.put(MarcaVeiculoDao.PATH, MarcaVeiculoDao.TABELA_NOME);
        TABELAS.put(ModeloVeiculoDao.PATH, ModeloVeiculoDao.TABELA_NOME);
        TABELAS.put(ModoComandoDAO.PATH, ModoComandoDAO.TABELA_NOME);
        TABELAS.put(ProblemaSolucaoDAO.PATH, ProblemaSolucaoDAO.TABELA_NOME);
        TABELAS.put(SolucaoTroubleCodesDAO.PATH, SolucaoTroubleCodesDAO.TABELA_NOME);
        TABELAS.put(TiposTroubleCodesDAO.PATH, TiposTroubleCodesDAO.TABELA_NOME);
        TABELAS.put(TroubleCodeDAO.PATH, TroubleCodeDAO.TABELA_NOME);
        TABELAS.put(VeiculoCombustivelDao.PATH, VeiculoCombustivelDao.TABELA_NOME);
        TABELAS.put(VeiculoDAO.PATH, VeiculoDAO.TABELA_NOME);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private SQLiteDatabase getDatabase() {
        return DatabaseControl.getDatabase(getContext());
    }

    private static String tabela(Uri uri) {
        String tabela = TABELAS.get(uri.getPathSegments().get(0));
        if (tabela == null) {
            throw new IllegalArgumentException("URI desconhecida: " + uri);
        }
        return tabela;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String path = uri.getPathSegments().get(0);
        if (path.equals(EtanolTrackerDao.PATH_JOIN)) {
            // The active vehicle's readings in date order, with the full date and time.
            return getDatabase().query(EtanolTrackerDao.TABELA_NOME, projection,
                    EtanolTrackerDao.COLUNA_ID_VEICULO + " = ?", selectionArgs, null, null,
                    EtanolTrackerDao.COLUNA_DATA + " ASC");
        }

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        if (path.equals(CidadeDAO.PATH)) {
            builder.setTables(CidadeDAO.TABELA_NOME + " LEFT JOIN " + EstadoDao.TABELA_NOME + " ON "
                    + CidadeDAO.COLUNA_ESTADO_ID + " = " + EstadoDao.COLUNA_ID);
        } else if (path.equals(ModeloVeiculoDao.PATH)) {
            builder.setTables(ModeloVeiculoDao.TABELA_NOME + " LEFT JOIN " + MarcaVeiculoDao.TABELA_NOME + " ON "
                    + ModeloVeiculoDao.COLUNA_MARCA_VEICULO_ID + " = " + MarcaVeiculoDao.COLUNA_ID);
        } else {
            builder.setTables(tabela(uri));
        }
        builder.setDistinct(path.equals(HistoricoVeiculoDao.PATH_DISTINCT));
        return builder.query(getDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = getDatabase().insert(tabela(uri), null, values);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return getDatabase().delete(tabela(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return getDatabase().update(tabela(uri), values, selection, selectionArgs);
    }
}
