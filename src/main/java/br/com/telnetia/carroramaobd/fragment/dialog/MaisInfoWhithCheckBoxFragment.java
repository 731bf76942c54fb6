/*
 * Extends the information dialog with a checkbox that chooses how a dashboard item is displayed.
 * The title and description come from the Dashboard passed to newInstance, which is also written
 * to the saved bundle and read back on recreation. The checkbox is checked when the dashboard's
 * exibe_numero_layout flag is false. Pressing OK runs the parent's dismiss logic, writes the
 * inverted checkbox state back to the dashboard and hands the dashboard to the style delegate.
 */
package br.com.telnetia.carroramaobd.fragment.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.delegate.OnChoseStyleItemDashBoardDelegate;
import br.com.telnetia.carroramaobd.model.Dashboard;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

public class MaisInfoWhithCheckBoxFragment extends MaisInfoFragment {

    private final String tag = MaisInfoWhithCheckBoxFragment.class.getSimpleName();
    private final String KEY_DASHBOARD = "KEY_DASHBOARD";

    private Dashboard dashboard;
    private CheckBox myCheckBox;
    private OnChoseStyleItemDashBoardDelegate onChoseStyleItemDashBoardDelegate;

    public MaisInfoWhithCheckBoxFragment() {
    }

    public static MaisInfoWhithCheckBoxFragment newInstance(Dashboard dashboard,
                                                            OnChoseStyleItemDashBoardDelegate onChoseStyleItemDashBoardDelegate) {

        MaisInfoWhithCheckBoxFragment maisInfoFragment = new MaisInfoWhithCheckBoxFragment();
        maisInfoFragment.dashboard = dashboard;
        maisInfoFragment.onChoseStyleItemDashBoardDelegate = onChoseStyleItemDashBoardDelegate;

        return maisInfoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mais_info_whit_check_box, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (dashboard != null)
            outState.putParcelable(KEY_DASHBOARD, dashboard);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null)
            dashboard = savedInstanceState.getParcelable(KEY_DASHBOARD);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The parent sets lblTitulo and lblDescricao first; this class sets neither arguments nor
        // the parent's fields, so those texts are replaced just below with values from the
        // dashboard.
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null &&
                savedInstanceState.getParcelable(KEY_DASHBOARD) != null) {
            dashboard = savedInstanceState.getParcelable(KEY_DASHBOARD);
        }

        lblTitulo.setText(dashboard.getNm_obd_command());
        lblDescricao.setText(dashboard.getDs_card());

        myCheckBox = (CheckBox) view.findViewById(R.id.ckbChoseStyleItemDashBoard);
        myCheckBox.setText(R.string.visualizar_valor_barras);
        myCheckBox.setTypeface(null, Typeface.BOLD);

        // The mapping is inverted: exibe_numero_layout true leaves the box unchecked, and false
        // checks it.
        myCheckBox.setChecked(!dashboard.isExibe_numero_layout());
    }

    @Override
    public void onDialogDelegateButtonPositive() {
        // The parent dismisses first; the dashboard update and the delegate call below still run
        // on this instance afterwards.
        super.onDialogDelegateButtonPositive();
        try {
            // For example, a checked box stores false. The style delegate is not saved, so after
            // recreation the call throws and the exception is only logged.
            dashboard.setExibe_numero_layout(!myCheckBox.isChecked());
            onChoseStyleItemDashBoardDelegate.choseStyle(dashboard);
        } catch (Exception ex) {
            LogExceptionUtils.log(tag, ex);
        }
    }
}
