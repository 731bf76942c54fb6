package br.com.telnetia.g2framework.base.exception;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Builds log text from an action name, a tag and a throwable; both helpers return an empty string
 * instead of throwing when formatting fails.
 */
public class BaseLogException{

    public String tag = BaseLogException.class.getSimpleName();

    /**
     * Definindo um método genérico para gerar um modelo de log do app.
     * @param acao Define o nome da ação.
     * @param tag Define a tag geral da classe.
     * @param throwable Define o erro causado.
     * @param erro Define se a ação falhou ou se a exceção foi tratada.
     * @return Texto do log, ou vazio se não for possível gerá-lo.
     */
    protected static String logBase(final String acao,
                                    final String tag,
                                    final Throwable throwable,
                                    final boolean erro){
        try{

            String string = "";

            // The "erro" flag only changes the opening phrase; both branches of the next line
            // append the same timestamp, tag, stack trace and separator.
            string = erro ? acao + " falhou!" : acao + " teve uma exceção tratada!";
            string += erro ? " " + new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()) + " TAG: " + tag + "\n" + logBase(throwable) + "\n\n =================\n\n" : " " + new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()) + " TAG: " + tag + "\n" + logBase(throwable) + "\n\n =================\n\n";

            return string;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Renders the full stack trace of the throwable into a string; a null throwable raises inside
     * the try, so the result is empty.
     */
    protected static String logBase(final Throwable throwable){
        try{
            final StringWriter stringWriter = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(stringWriter);
            throwable.printStackTrace(printWriter);
            final String log = stringWriter.toString();
            // Closing the PrintWriter after toString() is harmless here, since the text has
            // already been copied out.
            printWriter.close();
            return log;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
