/*
 * Builds and shows two Portuguese confirmation dialogs on the given context. Each one wires the
 * caller's listeners to an uppercase positive button and an uppercase negative button.
 */
package br.com.telnetia.g2framework.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtils {

    /**
     * Asks whether unsaved changes should be saved: positive runs salvar and negative runs
     * descartar. Because the dialog is cancelable, closing it with the back key runs neither
     * listener, so callers must not rely on one of them always firing.
     */
    public static void gerarAvisoDeModificacao(Context context, DialogInterface.OnClickListener salvar, DialogInterface.OnClickListener descartar){
        AlertDialog alerta = new AlertDialog.Builder(context).create();
        alerta.setCancelable(true);
        alerta.setTitle("Salvar alterações");
        alerta.setMessage("Alguns dados foram alterados mas não foram salvos.\n\nDeseja salvá-los agora?");
        alerta.setButton(AlertDialog.BUTTON_POSITIVE, "Salvar".toUpperCase(), salvar);
        alerta.setButton(AlertDialog.BUTTON_NEGATIVE, "Descartar".toUpperCase(), descartar);
        alerta.show();
    }

    /**
     * Tells the user that the app is for companies only and offers a free trial: positive runs
     * freeTrial and negative runs cancelar.
     */
    public static void gerarAvisoAindaNaoCliente(Context context, DialogInterface.OnClickListener freeTrial, DialogInterface.OnClickListener cancelar){
        AlertDialog alerta = new AlertDialog.Builder(context).create();
        alerta.setCancelable(true);
        alerta.setTitle("Login");
        alerta.setMessage("Aplicativo exclusivo para empresas. \nAinda não é cliente? Faça um teste gratuito.");
        alerta.setButton(AlertDialog.BUTTON_POSITIVE, "Teste grátis".toUpperCase(), freeTrial);
        alerta.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancelar".toUpperCase(), cancelar);
        alerta.show();
    }

}
