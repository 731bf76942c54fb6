/*
 * Lists OBD commands through a ComandoAdp and reports the chosen position to a MaisDadosDelegate.
 * newInstance sets the list, an initial position and the first-time flag. onViewCreated attaches
 * the adapter and, if that position is 0 or more, selects it, scrolling to it only on that first
 * pass. Taps on rows select through the same path.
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
import br.com.telnetia.carroramaobd.adapter.ComandoAdp;
import br.com.telnetia.carroramaobd.base.fragment.BaseFragment;
import br.com.telnetia.carroramaobd.delegate.MaisDadosDelegate;
import br.com.telnetia.carroramaobd.model.Comando;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import java.util.List;

public class MaisDadosListaFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private ListView ltvComando;

    private ComandoAdp comandoAdp;
    /**
     * Position to restore when the view is created; -1 means none, and it is reset to -1 after any
     * selection so a recreated view does not select again.
     */
    private int mPosition;
    /**
     * True only until onViewCreated finishes, so only the initial selection scrolls the list.
     */
    private boolean mFirstTime;

    private MaisDadosDelegate maisDadosDelegate;
    private final String tag = MaisDadosListaFragment.class.getSimpleName();

    public MaisDadosListaFragment() {

    }

    public static MaisDadosListaFragment newInstance(List<Comando> list, int position, MaisDadosDelegate maisDadosDelegate) {

        MaisDadosListaFragment fragment = new MaisDadosListaFragment();

        fragment.maisDadosDelegate = maisDadosDelegate;
        // The adapter is built with the application context, not the host activity.
        fragment.comandoAdp = new ComandoAdp(AppDelegate.getInstance(), list);
        fragment.mPosition = position;
        fragment.mFirstTime = true;

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mais_dados_lista, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {

            ltvComando = (ListView) view.findViewById(R.id.ltvComando);

            ltvComando.setOnItemClickListener(this);

            popularLista();

            if (mPosition >= 0) {
                atualizaComandoSelecionado(mPosition);
                this.mFirstTime = false;
            } else {
                this.mFirstTime = false;
            }
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    private void popularLista() {
        try {
            ltvComando.setAdapter(comandoAdp);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            switch (parent.getId()) {
                case R.id.ltvComando:
                    atualizaComandoSelecionado(position);
                    break;
            }
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * Passes the position to the adapter, scrolls to it only on the first pass, then tells the
     * delegate which command was chosen.
     */
    public void atualizaComandoSelecionado(int position) {
        comandoAdp.setPosition(position);

        if (this.mFirstTime) {
            ltvComando.setSelection(position);
        }

        maisDadosDelegate.onCommandChanges(position);

        mPosition = -1;
    }

    public void clearListPosition() {
        // -1 is passed so that no row is marked as chosen.
        comandoAdp.setPosition(-1);
    }
}
