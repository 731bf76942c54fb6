/*
 * Shows a one-button notice dialog titled with the demonstration-mode text. onViewCreated sets the
 * title and wires DialogHelper with only a positive button, which routes its clicks back here
 * through DialogDelegate. Pressing the button dismisses the dialog and reports to the hosting
 * DashboardActivity.
 */
package br.com.telnetia.carroramaobd.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.activity.DashboardActivity;
import br.com.telnetia.carroramaobd.base.dialog.BaseDialogFragment;
import br.com.telnetia.carroramaobd.delegate.DialogDelegate;
import br.com.telnetia.carroramaobd.helper.DialogHelper;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

public class CompatibilidadeFragment extends BaseDialogFragment implements DialogDelegate
{

    private static final String TAG = CompatibilidadeFragment.class.getSimpleName();

    public static CompatibilidadeFragment newInstance()
    {
        return new CompatibilidadeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_compatibilidade, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        try
        {
            ((TextView) view.findViewById(R.id.lblTitulo)).setText(getString(R.string.modo_demonstracao));
            DialogHelper dialogHelper = new DialogHelper(view, R.color.botoes_transparentes, this);
            dialogHelper.setButtonPositive(getString(R.string._entendi));
            // The neutral and negative buttons are removed, which is why
            // onDialogDelegateButtonNegative does nothing.
            dialogHelper.removeButtonNeutral();
            dialogHelper.removeButtonNegative();
        }
        catch (Exception ex)
        {
            LogExceptionUtils.log(TAG, ex);
        }
    }

    @Override
    public void onDialogDelegateButtonPositive()
    {
        try
        {
            // The dialog closes before the activity callback runs; if the host is not a
            // DashboardActivity, the cast throws and the exception is only logged, with the dialog
            // already gone.
            dismiss();
            ((DashboardActivity)getActivity()).onCompatibilidadeDelegateOK();
        }
        catch (Exception ex)
        {
            LogExceptionUtils.log(TAG, ex);
        }
    }

    @Override
    public void onDialogDelegateButtonNegative()
    {

    }
}
