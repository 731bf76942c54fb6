/*
 * Builds a three-row dashboard status screen. newInstance gives StatusFragment the dashboard list,
 * the line tile layout and three row frame ids, and StatusFragment fills each row with a tile once
 * the view is created.
 */
package br.com.telnetia.carroramaobd.fragment.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.model.Dashboard;

import java.util.List;

public class TriploStatusFragment extends StatusFragment
{
    public static TriploStatusFragment newInstance(List<Dashboard> list)
    {
        TriploStatusFragment triploStatusFragment = new TriploStatusFragment();
        triploStatusFragment.listObject = list;
        triploStatusFragment.layoutStatusFragment = R.layout.layout_linha;
        triploStatusFragment.idFrameLayouts = new int[] {
                R.id.frmPrimeiraLinha, R.id.frmSegundaLinha, R.id.frmTerceiraLinha };
        return triploStatusFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // This container layout must provide the three row frames named in newInstance.
        return inflater.inflate(R.layout.fragment_triplo_status, container, false);
    }
}
