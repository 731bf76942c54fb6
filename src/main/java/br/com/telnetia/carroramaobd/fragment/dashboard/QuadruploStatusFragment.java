/*
 * Builds a four-slot dashboard status screen. newInstance hands StatusFragment the dashboard list,
 * the square tile layout and four frame ids, and StatusFragment creates one tile per frame once
 * the view exists.
 */
package br.com.telnetia.carroramaobd.fragment.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.model.Dashboard;

import java.util.List;

public class QuadruploStatusFragment extends StatusFragment
{
    public static QuadruploStatusFragment newInstance(List<Dashboard> list)
    {
        QuadruploStatusFragment quadruploStatusFragment = new QuadruploStatusFragment();
        quadruploStatusFragment.listObject = list;
        quadruploStatusFragment.layoutStatusFragment = R.layout.layout_quadrado;
        // Frame order decides where each list entry lands: entry 0 goes to the first frame and
        // entry 3 to the fourth, so the list needs at least four items.
        quadruploStatusFragment.idFrameLayouts = new int[] {
                R.id.frmPrimeiroRetangulo, R.id.frmSegundoRetangulo,
                R.id.frmTerceiroRetangulo, R.id.frmQuartoRetangulo };
        return quadruploStatusFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_quadruplo_status, container, false);
    }
}
