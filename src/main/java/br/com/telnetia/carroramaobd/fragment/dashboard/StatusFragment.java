/*
 * Hosts a set of dashboard tiles, one child BaseStatusFragment per frame id, each bound to the
 * dashboard at the same index. Subclasses set layoutStatusFragment, idFrameLayouts and listObject
 * before the fragment is added. onCreate restores those fields from the saved bundle,
 * onViewCreated builds and attaches the tiles, and onSaveInstanceState writes the tiles' current
 * dashboards back. Each tile gets this fragment as its fuel listener, so the ethanol and level
 * readings that tiles report are kept here as numbers.
 */
package br.com.telnetia.carroramaobd.fragment.dashboard;

import android.os.Bundle;
import android.view.View;

import br.com.telnetia.carroramaobd.base.fragment.BaseFragment;
import br.com.telnetia.carroramaobd.delegate.DashboardDelegate;
import br.com.telnetia.carroramaobd.fragment.base.BaseStatusFragment;
import br.com.telnetia.carroramaobd.model.Dashboard;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import java.util.ArrayList;
import java.util.List;

public class StatusFragment extends BaseFragment implements BaseStatusFragment.OnFuelUpdate
{
    private final String tag = StatusFragment.class.getSimpleName();

    /**
     * Layout resource passed to every child tile; it is set by the subclass factories and restored
     * from the bundle.
     */
    int                         layoutStatusFragment;
    private List<BaseStatusFragment> listFragment;
    /**
     * Must hold at least idFrameLayouts.length entries, because onViewCreated reads index i for
     * every frame.
     */
    List<Dashboard>             listObject;
    private DashboardDelegate   dashboardDelegate;
    private Dashboard           dashboardDialogToOpen;
    int[]                       idFrameLayouts;

    public StatusFragment()
    {
    }

    /**
     * Both stay at -1 until a tile reports a reading, so callers can tell a missing value from a
     * real zero.
     */
    private double ethanol = -1, level = -1;

    public double getEthanol()
    {
        return ethanol;
    }

    public double getLevel()
    {
        return level;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try
        {
            if (savedInstanceState != null) {
                listObject = savedInstanceState.getParcelableArrayList("LISTA");
                layoutStatusFragment = savedInstanceState.getInt("LAYOUT");
                idFrameLayouts = savedInstanceState.getIntArray("FRAMES_LAYOUTS");
            }
            // Created fresh on each onCreate; onViewCreated fills it and onSaveInstanceState reads
            // it.
            listFragment = new ArrayList();
        }
        catch (Exception e)
        {
            LogExceptionUtils.log(tag, e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        try
        {
            // The saved list is rebuilt from the tiles rather than taken from the original
            // argument, so onCreate later restores the dashboards the tiles hold at save time.
            listObject = new ArrayList();
            for (BaseStatusFragment baseStatusFragment : listFragment) {
                listObject.add(baseStatusFragment.getDashboard());
            }
            outState.putParcelableArrayList("LISTA", (ArrayList) listObject);
            outState.putInt("LAYOUT", layoutStatusFragment);
            outState.putIntArray("FRAMES_LAYOUTS", idFrameLayouts);
        }
        catch (Exception e)
        {
            LogExceptionUtils.log(tag, e);
        }
    }

    public List<BaseStatusFragment> getListFragment()
    {
        return listFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        try
        {
            for (int i = 0; i < idFrameLayouts.length; i++)
            {
                BaseStatusFragment statusQuadradoFragment = BaseStatusFragment.newInstance(layoutStatusFragment, this);
                statusQuadradoFragment.setDashboard(listObject.get(i));
                statusQuadradoFragment.setDashboardDelegate(dashboardDelegate);
                // Only the tile whose class_name matches the requested dashboard is told to open
                // its dialog; when nothing was requested, every tile gets false.
                if (dashboardDialogToOpen != null) {
                    statusQuadradoFragment.setOpenDialog(listObject.get(i).getClass_name().equals(dashboardDialogToOpen.getClass_name()));
                } else {
                    statusQuadradoFragment.setOpenDialog(false);
                }
                listFragment.add(statusQuadradoFragment);
                replaceFragmentChild(idFrameLayouts[i], statusQuadradoFragment);
            }
            // The delegate is told only after all tiles have been placed in their frames.
            if (dashboardDelegate != null) {
                dashboardDelegate.onDashboardDelegateViewCreate();
            }
        }
        catch (Exception e)
        {
            LogExceptionUtils.log(tag, e);
        }
    }

    public void setDashboardDelegate(DashboardDelegate dashboardDelegate)
    {
        this.dashboardDelegate = dashboardDelegate;
    }

    public void setDashboardDialogToOpen(Dashboard dashboardDialogToOpen)
    {
        this.dashboardDialogToOpen = dashboardDialogToOpen;
    }

    @Override
    public void onEthanol(String value) {
        // Turns a reading such as "12,5%" into 12.5 by changing the decimal comma to a point and
        // dropping the percent sign; text that is still not numeric throws NumberFormatException
        // to the caller.
        ethanol = Double.parseDouble(value.replace(",", ".").replace("%", ""));
    }

    @Override
    public void onLevel(String value) {
        level = Double.parseDouble(value.replace(",", ".").replace("%", ""));
    }
}
