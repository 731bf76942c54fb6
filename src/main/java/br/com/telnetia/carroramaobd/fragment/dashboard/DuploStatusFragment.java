/*
 * Builds a dashboard status screen with two side-by-side slots. newInstance fills the
 * StatusFragment fields with the dashboard list, the rectangle tile layout and the left and right
 * frame ids, and StatusFragment places one tile per frame once this class has inflated the
 * container.
 */
package br.com.telnetia.carroramaobd.fragment.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.model.Dashboard;

import java.util.List;

public class DuploStatusFragment extends StatusFragment
{
    public static DuploStatusFragment newInstance(List<Dashboard> list)
    {
        DuploStatusFragment duploStatusFragment = new DuploStatusFragment();
        duploStatusFragment.listObject = list;
        duploStatusFragment.layoutStatusFragment = R.layout.layout_retangulo;
        duploStatusFragment.idFrameLayouts = new int[] {
                R.id.frmStatusEsquerda, R.id.frmStatusDireita };
        return duploStatusFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The inflated layout has to contain frmStatusEsquerda and frmStatusDireita, because the
        // parent replaces a child fragment into each of them.
        return inflater.inflate(R.layout.fragment_duplo_status, container, false);
    }
}
