/*
 * Lists history groups and forwards the tapped position to a HistoricoDelegate, and the host can
 * mark a row through setPosition. newInstance builds the HistoricoAdp from the application
 * instance and the given list. The adapter therefore exists before any view does, and setPosition
 * can be called before onViewCreated. The host is expected to react to the reported position, for
 * example by updating a detail pane.
 */
package br.com.telnetia.carroramaobd.fragment.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.adapter.HistoricoAdp;
import br.com.telnetia.carroramaobd.base.fragment.BaseFragment;
import br.com.telnetia.carroramaobd.delegate.HistoricoDelegate;
import br.com.telnetia.carroramaobd.model.GrupoHistoricoProblema;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import java.util.List;

public class HistoricoListaFragment extends BaseFragment implements AdapterView.OnItemClickListener{

    private final String tag = HistoricoListaFragment.class.getSimpleName();

    private HistoricoDelegate mHistoricoDelegate;
    private HistoricoAdp mHistoricoAdp;

    public static HistoricoListaFragment newInstance(List<GrupoHistoricoProblema> list, HistoricoDelegate mHistoricoDelegate) {
        HistoricoListaFragment historicoListaFragment = new HistoricoListaFragment();

        historicoListaFragment.mHistoricoDelegate = mHistoricoDelegate;

        // Uses the application instance as the adapter's context because a fragment built in a
        // static factory is not yet attached and has no context of its own.
        historicoListaFragment.mHistoricoAdp = new HistoricoAdp(AppDelegate.getInstance(), list);

        return historicoListaFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_historico_lista, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // The layout's list id is ltvComando, the same id the click handler checks.
            ListView ltvComando = (ListView) view.findViewById(R.id.ltvComando);
            ltvComando.setOnItemClickListener(this);
            ltvComando.setAdapter(mHistoricoAdp);
        }
        catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            if (parent.getId() == R.id.ltvComando) {
                atualizarViewSelecionado(position);
            }
        }
        catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * Only forwards the position to the delegate and leaves the adapter untouched; row marking
     * happens only through setPosition.
     */
    public void atualizarViewSelecionado(int position) {
        mHistoricoDelegate.onHistoricoSelected(position);
    }

    /**
     * Passes the position straight to the adapter; how the list is redrawn afterwards depends on
     * HistoricoAdp.
     */
    public void setPosition(int position) {
        mHistoricoAdp.setPosition(position);
    }
}
