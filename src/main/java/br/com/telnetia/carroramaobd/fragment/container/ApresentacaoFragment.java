/*
 * Shows one intro slide: a title, a subtitle and a background image taken from the Apresentacao
 * handed to newInstance. The model lives only in a field, so onSaveInstanceState writes its three
 * values under TITULO, SUBTITULO and RES_IMAGE, and onViewCreated rebuilds the model from those
 * keys when the field is empty after recreation. Exceptions while binding or saving are logged
 * under TAG rather than thrown.
 */
package br.com.telnetia.carroramaobd.fragment.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.base.fragment.BaseFragment;
import br.com.telnetia.carroramaobd.model.Apresentacao;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

public class ApresentacaoFragment extends BaseFragment {

    private static final String TAG = "ApresentacaoFragment";

    private Apresentacao apresentacao;

    public static ApresentacaoFragment newInstance(Apresentacao apresentacao) {

        ApresentacaoFragment apresentacaoFragment = new ApresentacaoFragment();

        // Set directly on the field instead of through an arguments Bundle, so after the system
        // recreates the fragment the value only comes back through the saved-state path below.
        apresentacaoFragment.apresentacao = apresentacao;

        return apresentacaoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_apresentacao, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Rebuilds only when the field is empty and a saved state exists; an instance kept in
        // memory keeps its original object. The keys must match the ones written in
        // onSaveInstanceState.
        if (apresentacao == null && savedInstanceState != null) {

            apresentacao = new Apresentacao(savedInstanceState.getString("TITULO"),
                    savedInstanceState.getString("SUBTITULO"),
                    savedInstanceState.getInt("RES_IMAGE"));
        }

        try {

            LinearLayout lnlLayout = (LinearLayout) view.findViewById(R.id.lnlLayout);

            TextView lblTitulo = (TextView) view.findViewById(R.id.lblTitulo);

            TextView lblSubTitulo = (TextView) view.findViewById(R.id.lblSubTitulo);

            lblTitulo.setText(apresentacao.getTitulo());

            lblSubTitulo.setText(apresentacao.getSubtitulo());

            // getImagem is used as a resource id for the layout background, which is why it is
            // saved with putInt.
            lnlLayout.setBackgroundResource(apresentacao.getImagem());

        }
        catch (Exception e) {

            LogExceptionUtils.log(TAG, e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        try {

            outState.putString("TITULO", apresentacao.getTitulo());

            outState.putString("SUBTITULO", apresentacao.getSubtitulo());

            outState.putInt("RES_IMAGE", apresentacao.getImagem());

        }
        catch (Exception e) {

            LogExceptionUtils.log(TAG, e);
        }
    }
}
