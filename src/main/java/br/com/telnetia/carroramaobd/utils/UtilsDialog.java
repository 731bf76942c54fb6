package br.com.telnetia.carroramaobd.utils;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.LinearLayout;

public class UtilsDialog {

    /**
     * Caso use as cores personalizadas de positivo, negativo e neutro separadamente
     * essa função posiciona adequadamente os botões para cada função .
     * @param dialog - Dialog para ter os botões alterados
     */
    public static void alterIndexButtons(AlertDialog dialog){
        // Obrigatoriamente a view do AlertDialog tem que ser carregada para que os botões sejam encontrados
        // dialog.setView(LinearLayout)
        // E ainda obrigatoriamente os botões já tem que estar definidos
        // Exemplificando (dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Salvar", ...)
        final Button okBt = dialog.getButton(DialogInterface.BUTTON_POSITIVE); //Salvar
        final Button cancelBt = dialog.getButton(DialogInterface.BUTTON_NEGATIVE); //Cancelar
        final Button neutroBt = dialog.getButton(DialogInterface.BUTTON_NEUTRAL); //neutro

        // All three buttons must exist and share one LinearLayout parent. The dialog must already
        // be shown, or getButton finds nothing.
        LinearLayout layout = (LinearLayout) okBt.getParent();
        // Os botões precisam ser removidos antes de serem reinseridos na nova ordem
        layout.removeView(okBt);
        layout.removeView(cancelBt);
        layout.removeView(neutroBt);
        // Re-added at 0, 1 and 2 after removal, so the order ends up as positive, negative,
        // neutral, stacked vertically.
        layout.addView(okBt, 0);
        layout.addView(cancelBt, 1);
        layout.addView(neutroBt, 2);

        layout.setOrientation(LinearLayout.VERTICAL);
    }

}
