/*
 * Base dialog fragment that shows its dialog without a title bar and paints a view with id
 * lblTitulo, when the layout has one, in the amarelo_claro color. Each step runs in onCreate or
 * onViewCreated inside its own try block, so a failure is logged and the dialog still opens.
 * getContext is narrowed to return the host FragmentActivity.
 */
package br.com.telnetia.carroramaobd.base.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

public class BaseDialogFragment extends DialogFragment {

    private static final String TAG = BaseDialogFragment.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // setStyle only takes effect before the dialog is built, which is why it runs in
            // onCreate rather than after the view exists.
            setStyle(DialogFragment.STYLE_NO_TITLE, 0);

        } catch (Exception ex) {
            LogExceptionUtils.log(TAG, ex);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            final TextView lblTitulo = (TextView) view.findViewById(R.id.lblTitulo);

            // Layouts without a lblTitulo view get null here and are left unchanged.
            if (null != lblTitulo) {
                final int fundoDialog = ContextCompat.getColor(getContext(), R.color.amarelo_claro);

                lblTitulo.setBackgroundColor(fundoDialog);
            }

        } catch (Exception ex) {
            LogExceptionUtils.log(TAG, ex);

        }

    }

    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }
}
