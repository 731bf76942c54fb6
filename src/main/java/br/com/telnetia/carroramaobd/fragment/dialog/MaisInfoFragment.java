/*
 * Shows a simple information dialog with a title, a description and a single OK button.
 * newInstance stores the texts both in fields and in the fragment arguments. onViewCreated prefers
 * the argument values, so the texts survive recreation, and falls back to the fields when the
 * arguments lack them. Pressing OK dismisses the dialog and, if a DashboardDelegate was set, tells
 * it the dialog closed.
 */
package br.com.telnetia.carroramaobd.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.base.dialog.BaseDialogFragment;
import br.com.telnetia.carroramaobd.delegate.DashboardDelegate;
import br.com.telnetia.carroramaobd.delegate.DialogDelegate;
import br.com.telnetia.carroramaobd.helper.DialogHelper;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

public class MaisInfoFragment extends BaseDialogFragment implements DialogDelegate
{
    private static final String ARG_TITULO = "titulo";
    private static final String ARG_DESCRICAO = "descricao";
    private final String tag = MaisInfoFragment.class.getSimpleName();
    private String mTitulo, mDescricao;
    private DashboardDelegate mDashboardDelegate;
    /**
     * Package-visible so that subclasses can overwrite the texts after this class's onViewCreated
     * has set them.
     */
    TextView lblTitulo;
    TextView lblDescricao;

    public MaisInfoFragment()
    {
    }

    public static MaisInfoFragment newInstance(String titulo, String descricao)
    {
        MaisInfoFragment maisInfoFragment = new MaisInfoFragment();
        maisInfoFragment.mTitulo = titulo;
        maisInfoFragment.mDescricao = descricao;
        Bundle args = new Bundle();
        args.putString(ARG_TITULO, titulo);
        args.putString(ARG_DESCRICAO, descricao);
        maisInfoFragment.setArguments(args);
        return maisInfoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_mais_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        try
        {
            Bundle args = getArguments();
            if (args != null)
            {
                // The second argument is a default used only when the key is absent, so a subclass
                // that sets no arguments keeps its own field values.
                mTitulo = args.getString(ARG_TITULO, mTitulo);
                mDescricao = args.getString(ARG_DESCRICAO, mDescricao);
            }
            lblTitulo = (TextView)view.findViewById(R.id.lblTitulo);
            lblTitulo.setText(mTitulo);
            lblDescricao = (TextView)view.findViewById(R.id.lblDescricao);
            lblDescricao.setText(mDescricao);
            DialogHelper dialogHelper = new DialogHelper(view, R.color.botoes_transparentes, this);
            dialogHelper.setButtonPositive(getString(R.string.ok));
            dialogHelper.removeButtonNegative();
            dialogHelper.removeButtonNeutral();
        }
        catch (Exception ex)
        {
            LogExceptionUtils.log(tag, ex);
        }
    }

    @Override
    public void onDialogDelegateButtonPositive()
    {
        try
        {
            dismiss();
            // The delegate is optional and is called after dismiss; it is not saved, so a
            // recreated dialog has none.
            if (mDashboardDelegate != null) {
                mDashboardDelegate.onDialogClosed();
            }
        }
        catch (Exception ex)
        {
            LogExceptionUtils.log(tag, ex);
        }
    }

    /**
     * Empty because the negative button is removed in onViewCreated.
     */
    @Override
    public void onDialogDelegateButtonNegative()
    {
    }


    /**
     * Must be called after newInstance and before OK is pressed for onDialogClosed to fire.
     */
    public void setDashboardDelegate(DashboardDelegate dashboardDelegate)
    {
        mDashboardDelegate = dashboardDelegate;
    }
}
