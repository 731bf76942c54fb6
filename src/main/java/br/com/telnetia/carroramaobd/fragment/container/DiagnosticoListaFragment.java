/*
 * Lists diagnostic categories through an adapter supplied by the host and reports the tapped
 * position to a DiagnosticoDelegate. If the tapped item's isAtualizando flag is false, a snackbar
 * asks the user to wait for the data and the delegate is not called. The adapter and the delegate
 * are held in fields that only newInstance sets. The host therefore keeps its own reference to the
 * same adapter and can change it while this list shows it.
 */
package br.com.telnetia.carroramaobd.fragment.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.adapter.DiagnosticoAdp;
import br.com.telnetia.carroramaobd.base.fragment.BaseFragment;
import br.com.telnetia.carroramaobd.delegate.DiagnosticoDelegate;
import br.com.telnetia.carroramaobd.helper.SnackBarHelper;
import br.com.telnetia.carroramaobd.model.TipoTroubleCode;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

public class DiagnosticoListaFragment extends BaseFragment implements AdapterView.OnItemClickListener{
    private final String TAG = DiagnosticoListaFragment.class.getSimpleName();

    private DiagnosticoDelegate mDiagnosticoDelegate;
    /**
     * The host's adapter instance, not a copy made here; the click handler reads items from it by
     * position.
     */
    private DiagnosticoAdp mDiagnosticoAdp;

    public static DiagnosticoListaFragment newInstance(DiagnosticoDelegate mDiagnosticoDelegate, DiagnosticoAdp mDiagnosticoAdp) {
        DiagnosticoListaFragment fragment = new DiagnosticoListaFragment();

        fragment.mDiagnosticoDelegate = mDiagnosticoDelegate;
        fragment.mDiagnosticoAdp = mDiagnosticoAdp;

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_diagnostico_lista, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            ListView ltvComando = (ListView) view.findViewById(R.id.ltvComando);
            ltvComando.setOnItemClickListener(this);
            // The listener and the adapter are both attached before the list is shown, so their
            // order makes no difference.
            ltvComando.setAdapter(mDiagnosticoAdp);
        }
        catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            if (parent.getId() == R.id.ltvComando) {
                // The cast assumes every adapter item is a TipoTroubleCode; any other type throws
                // and is logged by the catch below.
                if (((TipoTroubleCode) mDiagnosticoAdp.getItem(position)).isAtualizando) {
                    atualizaItemSelecionado(position);
                }
                else {
                    new SnackBarHelper(getActivity(), getString(R.string.aguarde_carregamento_dados)).show();
                }
            }
        }
        catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }
    }

    private void atualizaItemSelecionado(int position) {
        // Passes the position, not the item, so the host must resolve it against data in the same
        // order as the adapter.
        mDiagnosticoDelegate.onDiagnosticoDelegateSelecionado(position);
    }


}
