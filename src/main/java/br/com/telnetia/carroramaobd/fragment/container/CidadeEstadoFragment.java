/*
 * Shows a searchable list of the items given to newInstance and passes the tapped item back
 * through a FragmentDelegate. onViewCreated wraps the list in a CidadeEstadoAdp and turns on the
 * options menu. onCreateOptionsMenu then inflates the search menu and registers this fragment as
 * the SearchView listener, so each text change reaches the adapter's filter. A tap reads the item
 * from the adapter and hands it to the delegate, and the home button calls finish.
 */
package br.com.telnetia.carroramaobd.fragment.container;

import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.adapter.CidadeEstadoAdp;
import br.com.telnetia.carroramaobd.base.fragment.BaseFragment;
import br.com.telnetia.carroramaobd.delegate.FragmentDelegate;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.g2framework.helper.SearchViewHelper;

import java.util.List;

public class CidadeEstadoFragment extends BaseFragment implements
        AdapterView.OnItemClickListener,
        SearchView.OnQueryTextListener {

    private static final String TAG = "CidadeEstadoFragment";

    /**
     * The element type is left open; the list goes to the adapter unchanged, and chosen items
     * reach the delegate as plain Object.
     */
    private List<?> listCidadeEstado;

    /**
     * Receives the chosen item; held in a field that only newInstance sets.
     */
    private FragmentDelegate fragmentDelegate;

    public static CidadeEstadoFragment newInstance(List<?> listCidadeEstado, FragmentDelegate fragmentDelegate) {

        CidadeEstadoFragment cidadeEstadoFragment = new CidadeEstadoFragment();

        cidadeEstadoFragment.listCidadeEstado = listCidadeEstado;

        cidadeEstadoFragment.fragmentDelegate = fragmentDelegate;

        return cidadeEstadoFragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cidade_estado, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        try {

            ListView ltvEstadoCidade = (ListView) view.findViewById(R.id.ltvEstadoCidade);

            ltvEstadoCidade.setAdapter(new CidadeEstadoAdp(getContext(), listCidadeEstado));

            ltvEstadoCidade.setOnItemClickListener(this);

            // Without this the menu callbacks are never invoked, so no search field is created and
            // the home item is not routed here.
            setHasOptionsMenu(true);
        }
        catch (Exception e) {

            LogExceptionUtils.log(TAG, e);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);

        try {

            inflater.inflate(R.menu.menu_cidade_estado, menu);

            configSearchView(menu);
        }
        catch (Exception e) {

            LogExceptionUtils.log(TAG, e);
        }
    }

    private void configSearchView(Menu menu) {

        try {

            // Looks up action_search in the menu, so it has to run after the menu has been
            // inflated in onCreateOptionsMenu.
            SearchViewHelper searchViewHelper = new SearchViewHelper(getContext(), menu, R.id.action_search);

            searchViewHelper.setHint(R.string.pesquisar);

            // Routes the SearchView's query callbacks to onQueryTextChange and onQueryTextSubmit
            // below.
            searchViewHelper.setDelegate(this);
        }
        catch (Exception e) {

            LogExceptionUtils.log(TAG, e);
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        try {

            // The list is found again through getView instead of a stored field. The cast holds
            // because onViewCreated installed a CidadeEstadoAdp.
            ListView ltvEstadoCidade = (ListView) getView().findViewById(R.id.ltvEstadoCidade);

            ((CidadeEstadoAdp) ltvEstadoCidade.getAdapter()).filter(newText);
        }
        catch (Exception e) {

            LogExceptionUtils.log(TAG, e);
        }

        // Returning false leaves the SearchView's default handling in place; the filtering has
        // already been done above.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting does nothing extra, since the list is filtered on every keystroke.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {

            // android.R.id.home is the toolbar's up button. The item still goes on to the
            // superclass afterwards.
            if (item.getItemId() == android.R.id.home) {

                finish();
            }
        }
        catch (Exception e) {

            LogExceptionUtils.log(TAG, e);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        try {

            // Accepts clicks only from the list with id ltvEstadoCidade.
            if (parent.getId() == R.id.ltvEstadoCidade) {

                ListView ltvEstadoCidade = (ListView) getView().findViewById(R.id.ltvEstadoCidade);

                // The item is read from the adapter, not from listCidadeEstado, so the clicked
                // position is resolved by the adapter's own data.
                Object obj = ((CidadeEstadoAdp) ltvEstadoCidade.getAdapter()).getItem(position);

                fragmentDelegate.onFragmentDelegateItemClick(obj);
            }
        }
        catch (Exception e) {

            LogExceptionUtils.log(TAG, e);
        }
    }
}
