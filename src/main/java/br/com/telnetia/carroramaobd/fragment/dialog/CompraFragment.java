/*
 * Shows a purchase prompt dialog with buy and cancel buttons and forwards the choice to a
 * CompraDelegate. The delegate is supplied only through newInstance and kept in a plain field, not
 * in the arguments or the saved state. DialogHelper routes button clicks back through the
 * DialogDelegate methods, and each of them notifies the delegate and then dismisses.
 */
package br.com.telnetia.carroramaobd.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.base.dialog.BaseDialogFragment;
import br.com.telnetia.carroramaobd.delegate.CompraDelegate;
import br.com.telnetia.carroramaobd.delegate.DialogDelegate;
import br.com.telnetia.carroramaobd.helper.DialogHelper;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

public class CompraFragment extends BaseDialogFragment implements DialogDelegate
{
    private static final String TAG = CompraFragment.class.getSimpleName();

    /**
     * Set only by newInstance; a fragment that the system recreates through the empty constructor
     * has it null.
     */
    private CompraDelegate compraDelegate;

    public CompraFragment()
    {

    }

    public static CompraFragment newInstance(CompraDelegate compraDelegate)
    {
        CompraFragment compraFragment = new CompraFragment();
        compraFragment.compraDelegate = compraDelegate;
        return compraFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_compra, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        try
        {
            ((TextView)view.findViewById(R.id.lblTitulo)).setText(getString(R.string.ops));
            DialogHelper dialogHelper = new DialogHelper(view, R.color.botoes_transparentes, this);
            dialogHelper.setButtonPositive(getString(R.string._comprar));
            dialogHelper.setButtonNegative(getString(R.string._cancelar));
            dialogHelper.removeButtonNeutral();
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
            // The delegate runs before dismiss, so if it throws or is null, the exception is
            // logged and the dialog stays open.
            compraDelegate.onCompraDelegateComprar();
            dismiss();
        }
        catch (Exception ex)
        {
            LogExceptionUtils.log(TAG, ex);
        }
    }

    @Override
    public void onDialogDelegateButtonNegative()
    {
        try
        {
            // Cancel follows the same order as buy: it calls onCompraDelegateVoltar first and then
            // closes.
            compraDelegate.onCompraDelegateVoltar();
            dismiss();
        }
        catch (Exception ex)
        {
            LogExceptionUtils.log(TAG, ex);
        }
    }
}
