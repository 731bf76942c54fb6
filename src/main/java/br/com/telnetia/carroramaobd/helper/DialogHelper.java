/*
 * Sets up the positive, negative and neutral buttons of a dialog layout already inflated under
 * rootView. Each button gets a text, one shared color and this helper as its click listener.
 * Positive and negative taps are forwarded to a DialogDelegate. Callers set or hide each button
 * after construction. A separate static method builds and shows a standard, non-cancelable
 * AlertDialog for a denied permission, with a settings action and a cancel action.
 */
package br.com.telnetia.carroramaobd.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.delegate.DialogDelegate;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

public class DialogHelper implements View.OnClickListener {

    private final String tag = DialogHelper.class.getSimpleName();
    private final View rootView;
    private final DialogDelegate dialogDelegate;
    /**
     * A color resource ID, turned into an actual color through ContextCompat.getColor each time a
     * button is styled.
     */
    private final int buttonColor;

    public DialogHelper(View rootView, int buttonColor, DialogDelegate dialogDelegate) {
        this.rootView = rootView;
        this.buttonColor = buttonColor;
        this.dialogDelegate = dialogDelegate;
    }

    public void setButtonPositive(String text) {
        // The cast and the calls below assume rootView contains a Button with this ID;
        // findViewById returns null otherwise.
        Button btn = (Button) rootView.findViewById(R.id.btnPositivo);
        btn.setText(text);
        btn.setTextColor(ContextCompat.getColor(rootView.getContext(), buttonColor));
        btn.setOnClickListener(this);
    }

    public void setButtonNegative(String text) {
        Button btn = (Button) rootView.findViewById(R.id.btnNegativo);
        btn.setText(text);
        btn.setTextColor(ContextCompat.getColor(rootView.getContext(), buttonColor));
        btn.setOnClickListener(this);
    }

    public void setNeutralButton(String text) {
        Button btn = (Button) rootView.findViewById(R.id.btnNeutro);
        btn.setText(text);
        btn.setTextColor(ContextCompat.getColor(rootView.getContext(), buttonColor));
        // onClick has no case for btnNeutro, so a tap here reaches the default branch and calls
        // nothing on the delegate.
        btn.setOnClickListener(this);
    }

    public void removeButtonNeutral() {
        Button btn = (Button) rootView.findViewById(R.id.btnNeutro);
        btn.setTextColor(ContextCompat.getColor(rootView.getContext(), buttonColor));
        // GONE also takes the button out of the layout, so the remaining buttons use its space.
        btn.setVisibility(View.GONE);
    }

    public void removeButtonNegative() {
        Button btn = (Button) rootView.findViewById(R.id.btnNegativo);
        btn.setTextColor(ContextCompat.getColor(rootView.getContext(), buttonColor));
        btn.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Any exception thrown by a delegate callback is logged under tag and swallowed, so it
        // never propagates into the click dispatch.
        try {
            switch (view.getId()) {
                case R.id.btnPositivo:
                    dialogDelegate.onDialogDelegateButtonPositive();
                    break;
                case R.id.btnNegativo:
                    dialogDelegate.onDialogDelegateButtonNegative();
                    break;
                default:
            }
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    public static void gerarAvisoDePermissaoComPossibilidadeDeIrParaConfiguracoes(Context context, DialogInterface.OnClickListener acaoBotaoConfiguracoes, DialogInterface.OnClickListener acaoBotaoCancelar, String mensagem) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog dialog = builder.create();

        // Because it is not cancelable, back presses and outside taps do not dismiss it; the user
        // has to choose one of the two buttons.
        dialog.setCancelable(false);
        dialog.setTitle("Permissão negada");
        dialog.setMessage(mensagem);

        // São os botões da AlertDialog
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "CONFIGURAÇÕES".toUpperCase(), acaoBotaoConfiguracoes);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "CANCELAR".toUpperCase(), acaoBotaoCancelar);
        dialog.show();
    }
}
