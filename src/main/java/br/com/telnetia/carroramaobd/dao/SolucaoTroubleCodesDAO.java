/*
 * Maps solution rows between SQLite and SolucaoTroubleCode objects. It declares the table, its
 * provider URI and MIME types, and CRUD methods that go through the inherited mContentResolver
 * rather than a database handle. Every write passes through fromObjectToTable and every read
 * through fromCursorToCollection. selectAllSolutionsByIdTroubleCode walks ProblemaSolucaoDAO's
 * link table first, then loads each linked solution by id. The static seed inserts the single
 * generic solution that becomes id 1, the fallback that both the link seed and the lookup rely on.
 */
package br.com.telnetia.carroramaobd.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import br.com.telnetia.carroramaobd.model.SolucaoTroubleCode;

import java.util.ArrayList;
import java.util.List;

public class SolucaoTroubleCodesDAO extends BasicoDAO {

    public static final String TABELA_NOME = "tb_solucao_trouble_code";

    public static final String PATH = "solucao_trouble_code";

    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.carrorama.solucoes";

    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.carrorama.solucao";

    public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();

    public static final String COLUNA_ID = "id_solucao_trouble_code";

    public static final String COLUNA_DESCRICAO_SOLUCAO_TROUBLE_CODE = "ds_solucao_trouble_code";

    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABELA_NOME + " (" +
            COLUNA_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            COLUNA_DESCRICAO_SOLUCAO_TROUBLE_CODE + " TEXT DEFAULT '' " +
            ");";

    public SolucaoTroubleCodesDAO(Context context) {
        super(context);
    }

    /**
     * On an empty table this first insert receives id 1 from AUTOINCREMENT; the link seeding and
     * the fallback query both assume that id.
     */
    public static void createStartData(SQLiteDatabase db){

        ContentValues contentValues = new ContentValues();
        contentValues.put(SolucaoTroubleCodesDAO.COLUNA_DESCRICAO_SOLUCAO_TROUBLE_CODE, "Procure um mecânico de sua confiança para mais informações.");

        db.insert(SolucaoTroubleCodesDAO.TABELA_NOME, null, contentValues);

    }

    public long insert(SolucaoTroubleCode obj){
        ContentValues values = fromObjectToTable(obj);
        // The provider's returned URI is expected to end with the new row id; that segment is
        // parsed as an int and widened to long.
        return Integer.parseInt(mContentResolver.insert(CONTENT_URI, values).getLastPathSegment());
    }

    public boolean update(SolucaoTroubleCode obj){
        ContentValues values = fromObjectToTable(obj);
        String seleciona = COLUNA_ID + "=?";
        String[] argumentos = new String[] { String.valueOf(obj.id_solucao_trouble_code) };
        // With id 0 the selection matches no row, since AUTOINCREMENT ids start at 1, so the
        // result is false; a non-zero id is also rewritten with its own value.
        int atualizados = mContentResolver.update(CONTENT_URI, values, seleciona, argumentos);
        if(atualizados > 0){
            return true;
        }
        return false;
    }

    public void delete(int id){
        String seleciona = COLUNA_ID + "=?";
        String[] argumentos = new String[] { String.valueOf(id) };
        // The count of deleted rows is discarded, so deleting an unknown id is silent.
        mContentResolver.delete(CONTENT_URI, seleciona, argumentos);
    }

    public SolucaoTroubleCode selectById(int id){
        String seleciona = COLUNA_ID + "=?";
        String[] argumentos = new String[] { String.valueOf(id) };
        Cursor cursor = mContentResolver.query(CONTENT_URI, null, seleciona, argumentos, null);
        cursor.moveToFirst();
        int count = cursor.getCount();
        // Returns null unless exactly one row matches; for a single row fromCursorToCollection
        // closes the cursor, otherwise it is closed here.
        if(count == 1){
            return fromCursorToCollection(cursor).get(0);
        }
        cursor.close();
        return null;
    }

    public List<SolucaoTroubleCode> selectAll(){
        // fromCursorToCollection repositions and closes the cursor, so the caller gets a plain
        // list.
        Cursor cursor = mContentResolver.query(CONTENT_URI, null, null, null, null);
        cursor.moveToFirst();
        return fromCursorToCollection(cursor);
    }

    // Falls back to the default solution (id 1) when the trouble code has none linked
    public List<SolucaoTroubleCode> selectAllSolutionsByIdTroubleCode(int idTroubleCode) {

        List<SolucaoTroubleCode> listSolucoes = new ArrayList<>();

        String seleciona = ProblemaSolucaoDAO.COLUNA_ID_TROUBLE_CODE + " = ?";
        String[] argumentos = new String[] { String.valueOf(idTroubleCode) };
        Cursor cursorProblemaSolucao = mContentResolver.query(ProblemaSolucaoDAO.CONTENT_URI, null, seleciona, argumentos, null);
        cursorProblemaSolucao.moveToFirst();
        int count = cursorProblemaSolucao.getCount();
        // Each link row triggers one more query by solution id: for a code linked to solutions 3
        // and 7, two queries run and their rows are appended in the order the link cursor returns
        // them.
        if(count > 0){
            do {
                seleciona = COLUNA_ID + " = ?";
                argumentos = new String[] { String.valueOf(cursorProblemaSolucao.getInt(cursorProblemaSolucao.getColumnIndex(ProblemaSolucaoDAO.COLUNA_ID_SOLUCAO_TROUBLE_CODE))) };

                Cursor cursorSolucao = mContentResolver.query(CONTENT_URI, null, seleciona, argumentos, null);

                listSolucoes.addAll(fromCursorToCollection(cursorSolucao));

            }while (cursorProblemaSolucao.moveToNext());
        }

        // Also taken when links exist but point at solutions that no longer exist, because the
        // test is on the collected list, not on the link count.
        if(listSolucoes.size() == 0){
            seleciona = COLUNA_ID + " = 1";
            cursorProblemaSolucao = mContentResolver.query(CONTENT_URI, null, seleciona, null, null);

            listSolucoes.addAll(fromCursorToCollection(cursorProblemaSolucao));
        }

        return listSolucoes;

    }

    /**
     * The id is written only when it is not 0, so an object with id 0 is inserted with an
     * autoincremented one.
     */
    public ContentValues fromObjectToTable(SolucaoTroubleCode obj){
        ContentValues values = new ContentValues();
        if(obj.id_solucao_trouble_code != 0){
            values.put(COLUNA_ID, obj.id_solucao_trouble_code);
        }
        values.put(COLUNA_DESCRICAO_SOLUCAO_TROUBLE_CODE, obj.nm_solucao_trouble_code);
        return values;

    }

    public List<SolucaoTroubleCode> fromCursorToCollection(Cursor cursor) {
        List<SolucaoTroubleCode> lista = new ArrayList<SolucaoTroubleCode>();

        if(cursor==null) {
            return lista;
        }

        if(cursor.getCount() > 0) {
            cursor.moveToFirst();
        }else{
            cursor.close();
            return lista;
        }

        do {
            SolucaoTroubleCode obj = new SolucaoTroubleCode();
            try{
                // Each column is read in its own try, so a projection missing a column yields 0 or
                // an empty string for that field instead of failing the row.
                obj.id_solucao_trouble_code = cursor.getInt(cursor.getColumnIndexOrThrow(COLUNA_ID));
            }catch (Exception e) {obj.id_solucao_trouble_code = 0;}
            try{
                obj.nm_solucao_trouble_code = cursor.getString(cursor.getColumnIndexOrThrow(COLUNA_DESCRICAO_SOLUCAO_TROUBLE_CODE));
            }catch (Exception e) {obj.nm_solucao_trouble_code = "";}

            lista.add(obj);
        } while(cursor.moveToNext());
        cursor.close();
        return lista;
    }
}
