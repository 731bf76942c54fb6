/*
 * Shows a list of items in a searchable ListView and passes the tapped item to a FragmentDelegate.
 * The options menu, enabled once the view exists, holds a search action wired through
 * SearchViewHelper, and every text change filters the adapter. Both handlers fetch the adapter
 * from the list view each time instead of keeping a field, so they act on the adapter
 * onViewCreated attached.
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
import br.com.telnetia.carroramaobd.adapter.MarcaModeloAdp;
import br.com.telnetia.carroramaobd.base.fragment.BaseFragment;
import br.com.telnetia.carroramaobd.delegate.FragmentDelegate;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.g2framework.helper.SearchViewHelper;

import java.util.List;

public class MarcaModeloFragment extends BaseFragment implements AdapterView.OnItemClickListener, SearchView.OnQueryTextListener {

    /**
     * Wildcard list handed unchanged to MarcaModeloAdp, which decides how its elements are shown
     * and filtered.
     */
    private List<?> listMarcaVeiculo;
    private FragmentDelegate fragmentDelegate;

    private final String tag = MarcaModeloFragment.class.getSimpleName();

    public MarcaModeloFragment() {

    }

    public static MarcaModeloFragment newInstance(List<?> listMarcaVeiculo, FragmentDelegate fragmentDelegate) {

        MarcaModeloFragment fragment = new MarcaModeloFragment();
        fragment.listMarcaVeiculo = listMarcaVeiculo;
        fragment.fragmentDelegate = fragmentDelegate;

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_marca_modelo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            ListView ltvMarcaModelo;

            ltvMarcaModelo = (ListView) view.findViewById(R.id.ltvMarcaModelo);
            ltvMarcaModelo.setAdapter(new MarcaModeloAdp(getContext(), listMarcaVeiculo));
            ltvMarcaModelo.setOnItemClickListener(this);

            // Enabling the menu here makes the framework call onCreateOptionsMenu, which builds
            // the search view.
            setHasOptionsMenu(true);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        try {
            inflater.inflate(R.menu.menu_marca_modelo, menu);

            configSearchView(menu);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    private void configSearchView(Menu menu) {

        try {
            // The helper binds to the action_search item of the menu just inflated, so the inflate
            // call must come first.
            SearchViewHelper searchViewHelper = new SearchViewHelper(getContext(), menu, R.id.action_search);
            searchViewHelper.setHint(R.string.pesquisar);
            searchViewHelper.setDelegate(this);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * Returning false leaves submit handling to the SearchView's default behaviour.
     */
    @Override
    public boolean onQueryTextSubmit(String newText) {
        return false;
    }

    /**
     * Filters on every keystroke; returning false also lets the SearchView run its default
     * handling.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        try {

            MarcaModeloAdp adpMarcaModelo;

            ListView ltvMarcaModelo = (ListView) getView().findViewById(R.id.ltvMarcaModelo);
            adpMarcaModelo = (MarcaModeloAdp) ltvMarcaModelo.getAdapter();
            adpMarcaModelo.filter(newText);

        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }

        return false;
    }

    /**
     * The home button calls BaseFragment's finish(); the super call still runs afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() == android.R.id.home) {
                finish();
            }
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {

            MarcaModeloAdp adpMarcaModelo;
            ListView ltvMarcaModelo;

            switch (parent.getId()) {
                case R.id.ltvMarcaModelo:
                    ltvMarcaModelo = (ListView) getView().findViewById(R.id.ltvMarcaModelo);
                    adpMarcaModelo = (MarcaModeloAdp) ltvMarcaModelo.getAdapter();

                    // The item comes from the adapter currently attached, the same one filter()
                    // acts on.
                    fragmentDelegate.onFragmentDelegateItemClick(adpMarcaModelo.getItem(position));
                    break;
            }
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }
}
