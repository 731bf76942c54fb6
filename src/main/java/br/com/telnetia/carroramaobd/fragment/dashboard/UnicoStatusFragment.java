/*
 * Builds a single-slot status screen. newInstance passes the dashboard list, the rectangle tile
 * layout and one frame id to StatusFragment, which shows only the first dashboard in the list.
 */
package br.com.telnetia.carroramaobd.fragment.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.model.Dashboard;

import java.util.List;

public class UnicoStatusFragment extends StatusFragment
{
    public static UnicoStatusFragment newInstance(List<Dashboard> list)
    {
        UnicoStatusFragment statusQuadradoFragment = new UnicoStatusFragment();
        statusQuadradoFragment.listObject = list;
        statusQuadradoFragment.layoutStatusFragment = R.layout.layout_retangulo;
        // With a single frame only list index 0 is shown, and after a save the stored list holds
        // just that one dashboard.
        statusQuadradoFragment.idFrameLayouts = new int[] { R.id.frmStatusQuadrado };
        return statusQuadradoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_unico_status, container, false);
    }
}
