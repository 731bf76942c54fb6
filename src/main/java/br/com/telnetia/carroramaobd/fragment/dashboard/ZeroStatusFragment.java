/*
 * Factory and view for a StatusFragment with no frame layouts; the view is the fixed
 * fragment_zero_status layout.
 */
package br.com.telnetia.carroramaobd.fragment.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.model.Dashboard;

import java.util.List;

/**
 * Shown when the active vehicle has no command with a card: no frames, only a message.
 */
public class ZeroStatusFragment extends StatusFragment
{
    public static ZeroStatusFragment newInstance(List<Dashboard> list)
    {
        ZeroStatusFragment statusFragment = new ZeroStatusFragment();
        statusFragment.listObject = list;
        // An empty array rather than null, giving this fragment zero frame layout ids.
        statusFragment.idFrameLayouts = new int[0];
        return statusFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        // The list is kept on the fragment but is not drawn by this view.
        return inflater.inflate(R.layout.fragment_zero_status, container, false);
    }
}
