package br.com.telnetia.carroramaobd.dao;
import android.content.Context;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;

/**
 * Table schema, provider URI and MIME types for the tb_comandos table. Each row belongs to one
 * mode through id_modo_comando_fk, which is NOT NULL and must match an id_modo_comando in
 * tb_modo_comandos. Omitted text columns store '', omitted flags store 0, and an omitted
 * prioridade stores 100. Because CREATE_TABLE uses IF NOT EXISTS, running it again never alters an
 * existing table, so a column added here will not appear in databases that already exist.
 */
public class ComandosDAO extends BasicoDAO {

    /* ESTRUTURA BASICA DA TABELA COMANDOS */
    /** The Constant TABELA_NOME. */
    public static final String TABELA_NOME = "tb_comandos";
    /** The Constant PATH. */
    public static final String PATH = "comando";
    /** The Constant CONTENT_URI. */
    public static final Uri CONTENT_URI = AppProvider.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();

    //Campos
    /** The Constant COLUNA_ID. */
    public static final String COLUNA_ID = "id_comando";
    /** The Constant COLUNA_MODO_ID. */
    public static final String COLUNA_MODO_ID = "id_modo_comando_fk";
    /** The Constant COLUNA_NOME_COMANDO. */
    public static final String COLUNA_NOME_COMANDO = "nm_comando";
    /** The Constant COLUNA_DESCRICAO_COMANDO. */
    public static final String COLUNA_DESCRICAO_COMANDO = "ds_comando";
    /** The Constant COLUNA_PID_COMANDO. */
    public static final String COLUNA_PID_COMANDO = "pid_comando";
    /** The Constant COLUNA_CLASS_NAME. */
    public static final String COLUNA_CLASS_NAME = "class_name";
    /** The Constant COLUNA_NOME_CARD. */
    public static final String COLUNA_NOME_CARD = "nm_card";
    /** The Constant COLUNA_DESCRICAO_CARD. */
    public static final String COLUNA_DESCRICAO_CARD = "ds_card";
    /** The Constant COLUNA_ENABLE. */
    public static final String COLUNA_ENABLE = "enable";
    /** The Constant COLUNA_EXIBE_NUMERO_LAYOUT. */
    public static final String COLUNA_EXIBE_NUMERO_LAYOUT = "exibe_numero_layout";
    /** The Constant COLUNA_COMANDO_ESTATICO. */
    public static final String COLUNA_COMANDO_ESTATICO = "comando_estatico";
    /** The Constant COLUNA_DEFAULT_VALUE. */
    public static final String COLUNA_DEFAULT_VALUE = "default_value";
    /** The Constant COLUNA_PRIORIDADE. */
    public static final String COLUNA_PRIORIDADE = "prioridade";

    /* ENDEREÇOS DE ACESSO NO CONTENTPROVIDER */
    /** The Constant CONTENT_TYPE. */
    public static final String CONTENT_TYPE =
            "vnd.android.cursor.dir/vnd.carrorama.comandos";
    /** The Constant CONTENT_ITEM_TYPE. */
    public static final String CONTENT_ITEM_TYPE =
            "vnd.android.cursor.item/vnd.carrorama.comando";

    /* CREATE DA TABELA */
    /** The Constant CREATE_TABLE. */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS "+TABELA_NOME+" ("
        + COLUNA_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
        + COLUNA_MODO_ID + " INTEGER NOT NULL, "+ COLUNA_NOME_COMANDO +" TEXT DEFAULT '', "
            + COLUNA_DESCRICAO_COMANDO +" TEXT DEFAULT '', "+ COLUNA_NOME_CARD +" TEXT DEFAULT '', "
            + COLUNA_DESCRICAO_CARD +" TEXT DEFAULT '', "+ COLUNA_CLASS_NAME +" TEXT DEFAULT '', "
            + COLUNA_PID_COMANDO +" TEXT DEFAULT '', "+ COLUNA_ENABLE +" BOOLEAN DEFAULT 0, "
            + COLUNA_EXIBE_NUMERO_LAYOUT +" BOOLEAN DEFAULT 0, "+ COLUNA_COMANDO_ESTATICO +" BOOLEAN DEFAULT 0, "
            + COLUNA_DEFAULT_VALUE +" TEXT DEFAULT '', "+ COLUNA_PRIORIDADE +" INTEGER DEFAULT 100, "
        +"FOREIGN KEY(" + COLUNA_MODO_ID + ") REFERENCES tb_modo_comandos(id_modo_comando));";

    /**
     * Fixed set of "mode command" strings held only inside this class; the shown code never reads
     * it. "01 51" appears twice, so the array has 23 entries but 22 distinct values. A duplicate
     * is harmless for a contains-style check but would be counted twice by any code that iterates
     * or counts the entries.
     */
    private static final String[] INELEGIVEIS = new String[]{"01 24","01 25","01 26","01 27","01 28","01 29","01 34","01 35"
            ,"01 36","01 37","01 38","01 39","01 3A","01 3B","01 2A","01 2B","01 12","01 13","01 1D","01 03","01 51","01 4F","01 51"};

    /**
     * Instantiates a new comandos DAO.
     *
     * @param context
     *            the context
     */
    public ComandosDAO(Context context) {
        // All database access comes from BasicoDAO; this class only adds the table constants.
        super(context);
    }

}
