package br.com.telnetia.carroramaobd.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import br.com.telnetia.carroramaobd.AppProvider;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import br.com.telnetia.carroramaobd.model.Comando;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"ThrowableNotThrown", "UnusedDeclaration"})
public class ComandosDAO extends BasicoDAO {

    public static final Uri CONTENT_URI = Uri.withAppendedPath(AppProvider.BASE_CONTENT_URI, "comando" );

    /********* comandos inelegiveis *********/
    private static final String[] INELEGIVEIS = new String[]{
            "01 24",
            "01 25",
            "01 26",
            "01 27",
            "01 28",
            "01 29",
            "01 34",
            "01 35",
            "01 36",
            "01 37",
            "01 38",
            "01 39",
            "01 3A",
            "01 3B",
            "01 2A",
            "01 2B",

            "01 12",
            "01 13",
            "01 1D",
            "01 03",
            "01 51",

            "01 4F",
            "01 51",

    };
    /********* comandos inelegiveis *********/


    public long insert(Comando comando){

        ContentValues values = fromObjectToTable(comando);

        // The provider returns the new row's URI. Its last path segment is parsed as the id, which
        // throws NumberFormatException if that segment is not an integer.
        int id = Integer.parseInt(
                     mContentResolver.insert(
                             CONTENT_URI,
                             values
                     ).getLastPathSegment());

        return id;
    }

    public void update(Comando comando){

        ContentValues values = fromObjectToTable(comando);

        mContentResolver.update(
                CONTENT_URI,
                values,
                "id_comando = ?",
                new String[]{String.valueOf(comando.getId_command()  )}
        );
    }

    public void delete(int id_comando){

        mContentResolver.delete(
                CONTENT_URI,
                "id_comando = ?",
                new String[]{String.valueOf(id_comando)});
    }

    public Comando selectById(int comando_id){


        final Cursor cursor =  mContentResolver.query(
                CONTENT_URI,
                null,
                "id_comando = ?",
                new String[]{String.valueOf(comando_id)},
                null
        );

        cursor.moveToFirst();

        // Exactly one match is required; zero or more than one row returns null, so a duplicated
        // class_name or pid_comando also yields null. The cursor is only closed on the path
        // through fromCursorToCollection.
        if(cursor.getCount() == 1){

            // fromCursorToCollection closes the cursor, so it must not be used afterwards.
            final List<Comando> comandos = (List<Comando>) fromCursorToCollection(cursor);

            return comandos.get(0);

        } else {

            return null;

        }

    }

    public Comando selectByClassName(String className){


        final Cursor cursor =  mContentResolver.query(
                CONTENT_URI,
                null,
                "class_name = ?",
                new String[]{className},
                null
        );

        cursor.moveToFirst();

        if(cursor.getCount() == 1){

            final List<Comando> comandos = (List<Comando>) fromCursorToCollection(cursor);

            return comandos.get(0);

        } else {

            return null;

        }

    }

    public Comando selectByCommand(String pid_comando){


        final Cursor cursor =  mContentResolver.query(
                CONTENT_URI,
                null,
                "pid_comando = ?",
                new String[]{pid_comando},
                null
        );

        cursor.moveToFirst();

        if(cursor.getCount() == 1){

            final List<Comando> comandos = (List<Comando>) fromCursorToCollection(cursor);

            return comandos.get(0);

        } else {

            return null;

        }

    }

    public List<Comando> selectAll(){


        final Cursor cursor =  mContentResolver.query(
                CONTENT_URI,
                null,
                null,
                null,
                null
        );

        cursor.moveToFirst();

        final List<Comando> comandos = (List<Comando>) fromCursorToCollection(cursor);

        return comandos;
    }

    public List<Comando> selectEnabledByModoId(int modoId){

        final Cursor cursor =  mContentResolver.query(
                CONTENT_URI,
                null,
                "id_modo_comando_fk = ? AND enable = ?",
                new String[]{String.valueOf(modoId), String.valueOf(1)},
                null
        );

        cursor.moveToFirst();

        final List<Comando> comandos = (List<Comando>) fromCursorToCollection(cursor);

        return comandos;
    }

    public List<Comando> selectComandosInelegiveis(){

        // Matches rows whose pid_comando is one of INELEGIVEIS, limited to enabled commands of
        // modo 1. The or() result is wrapped in parentheses so the trailing ANDs apply to the
        // whole OR group and not only to its last term.
        final String comandos = or(INELEGIVEIS,"=") + " AND enable = " + String.valueOf(1) + " AND id_modo_comando_fk = " + String.valueOf(1);

        final Cursor cursor =  mContentResolver.query(
                CONTENT_URI,
                null,
                comandos,
                null,
                null
        );

        cursor.moveToFirst();

        final List<Comando> comandos2 = (List<Comando>) fromCursorToCollection(cursor);

        return comandos2;
    }

    public List<Comando> selectComandosLegiveis(){

        // Complement of selectComandosInelegiveis within enabled commands of modo 1: every
        // INELEGIVEIS entry must differ, joined with AND. The two queries together cover the same
        // rows without overlap.
        final String comandos = and(INELEGIVEIS,"!=") + " AND enable = " + String.valueOf(1) + " AND id_modo_comando_fk = " + String.valueOf(1);

        final Cursor cursor =  mContentResolver.query(
                CONTENT_URI,
                null,
                comandos,
                null,
                null
        );

        cursor.moveToFirst();

        final List<Comando> comandos2 = (List<Comando>) fromCursorToCollection(cursor);

        return comandos2;
    }

    // Joins "pid_comando <operador> '<value>'" terms with AND, for example {"01 24","01 25"} with
    // "!=" gives "pid_comando != '01 24' AND pid_comando != '01 25'". An empty array gives an
    // empty string. Values are inlined inside single quotes, so they must not contain a quote.
    private String and(String[] pid_comandoes, String operador) {

        String str = "";

        for (int i =0; i< pid_comandoes.length;i++){

            if (i== 0){
                str += "pid_comando "+operador+" '"+pid_comandoes[i]+"'";
            } else {

                if (i == pid_comandoes.length - 1){

                    str +=" AND pid_comando "+operador+" '"+pid_comandoes[i]+"'";

                }else{

                    str +=" AND pid_comando "+operador+" '"+pid_comandoes[i]+"'";

                }

            }

        }


        return str;
    }

    // Same as and() but joined with OR and wrapped in parentheses. An empty array gives "()".
    private String or(String[] pid_comandoes, String operador) {

        String str = "";

        for (int i =0; i< pid_comandoes.length;i++){

            if (i == 0){
                str += "pid_comando "+operador+" '"+pid_comandoes[i]+"'";
            } else {

                if (i == pid_comandoes.length - 1){

                    str +=" OR pid_comando "+operador+" '"+pid_comandoes[i]+"'";

                }else{

                    str +=" OR pid_comando "+operador+" '"+pid_comandoes[i]+"'";

                }

            }

        }

        return "("+str+")";
    }

    public ContentValues fromObjectToTable(Comando comando) {

        final ContentValues values = new ContentValues();

        values.put(
                "id_modo_comando_fk",
                comando.getId_modo_comando_fk()
        );
        values.put(
                "nm_comando",
                comando.getNm_obd_command()
        );
        values.put(
                "ds_comando",
                comando.getDs_obd_command()
        );
        values.put(
                "nm_card",
                comando.getNm_card()
        );
        values.put(
                "ds_card",
                comando.getDs_card()
        );
        values.put(
                "class_name",
                comando.getClass_name()
        );

        // The command text is stored in pid_comando, the column the select and filter queries
        // compare against.
        values.put(
                "pid_comando",
                comando.getCommand()
        );
        // Booleans go into ContentValues as booleans, and fromCursorToCollection reads them back
        // as longs greater than 0.
        values.put(
                "comando_estatico",
                comando.isComando_estatico()
        );

        values.put(
                "exibe_numero_layout",
                comando.isExibe_numero_layout()
        );
        values.put(
               "enable",
                comando.isEnable()
        );
        values.put(
                "default_value",
                comando.getDefault_value()
        );

        values.put(
                "prioridade",
                comando.getPrioridade()
        );

        return values;
    }

    // Builds one Comando per row and always closes a non-null cursor. A null cursor or one with
    // zero rows gives an empty list.
    public List<Comando> fromCursorToCollection(Cursor cursor) {

        final List<Comando> comandos = new ArrayList<>();

        if(cursor == null){

            return comandos;

        }

        if(cursor.getCount() <= 0){
            cursor.close();
            return comandos;
        }

        // Rewinds to the first row, because callers have already moved the cursor before passing
        // it in.
        cursor.moveToFirst();

        do{

            final Comando comando = new Comando();

            // Each field falls back to a default (0, "" or false) when its column is missing or
            // the read throws, so a partial projection still produces objects instead of failing.
            try{ comando.setId_command           ( cursor.getInt    ( cursor.getColumnIndexOrThrow( "id_comando"             ) ) ); } catch(Exception e){ comando.setId_command(0)        ;}
            try{ comando.setId_modo_comando_fk   ( cursor.getInt    ( cursor.getColumnIndexOrThrow( "id_modo_comando_fk"         ) ) ); } catch(Exception e){ comando.setId_modo_comando_fk(0);}
            try{ comando.setNm_obd_command       ( cursor.getString ( cursor.getColumnIndexOrThrow( "nm_comando"             ) ) ); } catch(Exception e){ comando.setNm_obd_command("")        ;}
            try{ comando.setDs_obd_command       ( cursor.getString ( cursor.getColumnIndexOrThrow( "ds_comando"             ) ) ); } catch(Exception e){ comando.setDs_obd_command("")        ;}
            try{ comando.setNm_card       ( cursor.getString ( cursor.getColumnIndexOrThrow( "nm_card"             ) ) ); } catch(Exception e){ comando.setNm_card("")        ;}
            try{ comando.setDs_card       ( cursor.getString ( cursor.getColumnIndexOrThrow( "ds_card"             ) ) ); } catch(Exception e){ comando.setDs_card("")        ;}
            try{ comando.setClass_name           ( cursor.getString ( cursor.getColumnIndexOrThrow( "class_name"          ) ) ); } catch(Exception e){ comando.setClass_name("")        ;}

            try{ comando.setCommand              ( cursor.getString ( cursor.getColumnIndexOrThrow( "pid_comando"        ) ) ); } catch(Exception e){ comando.setCommand("")        ;}
            // Non-zero means true, so any positive stored value reads as true.
            try{ comando.setComando_estatico     ( cursor.getLong   ( cursor.getColumnIndexOrThrow( "comando_estatico") ) > 0 ); } catch(Exception e){ comando.setComando_estatico(false)        ;}

            try{ comando.setEnable               ( cursor.getLong   ( cursor.getColumnIndexOrThrow( "enable"        ) ) > 0 ); } catch(Exception e){ comando.setEnable(false)        ;}
            try{ comando.setExibe_numero_layout  ( cursor.getLong   ( cursor.getColumnIndexOrThrow( "exibe_numero_layout"       ) ) > 0 ); } catch(Exception e){ comando.setExibe_numero_layout(false)        ;}


            try{ comando.setDefault_value        ( cursor.getString ( cursor.getColumnIndexOrThrow( "default_value" ) ) ); } catch(Exception e){ comando.setDefault_value("")        ;}

            try{ comando.setPrioridade        ( cursor.getInt( cursor.getColumnIndexOrThrow( "prioridade" ) ) ); } catch(Exception e){ comando.setPrioridade(0);}

            comandos.add(comando);

        } while(cursor.moveToNext());

        cursor.close();

        return comandos;
    }

}
