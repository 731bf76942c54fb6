/*
 * Shows the detail pane for one diagnostic category. It shows a spinner until the category's
 * isAtualizando flag is true, then either a list of its trouble codes or the no-problem panel. The
 * host sets the category with setTipoTroubleCode and then calls atualizaViewComSelecionado.
 * onViewCreated caches the view references and calls the same method, so a category set before the
 * view exists is drawn on creation. Both branches of the update touch cached views, so a direct
 * call must come after onViewCreated.
 */
package br.com.telnetia.carroramaobd.fragment.container;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.adapter.ProblemaAdp;
import br.com.telnetia.carroramaobd.base.fragment.BaseFragment;
import br.com.telnetia.carroramaobd.model.TipoTroubleCode;
import br.com.telnetia.carroramaobd.model.TroubleCode;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.g2framework.utils.ListUtils;

import java.util.List;

public class DiagnosticoDetalheFragment extends BaseFragment {
    private final String tag = DiagnosticoDetalheFragment.class.getSimpleName();

    private ProgressBar prbDiagnosticando;
    private RelativeLayout llDetails;
    private RelativeLayout lnlProblema;
    private ListView ltvProblema;
    private LinearLayout lnlSolucao;
    private ImageView imgMoreComProblemas;
    private ImageView imgMoreSemProblemas;

    /**
     * Null until setTipoTroubleCode is called; while it is null the pane shows the spinner.
     */
    private TipoTroubleCode mTipoTroubleCode;

    public static DiagnosticoDetalheFragment newInstance() {
        DiagnosticoDetalheFragment detalheFragment = new DiagnosticoDetalheFragment();

        return detalheFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_diagnostico_detalhes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            llDetails = (RelativeLayout) view.findViewById(R.id.llDetails);

            lnlProblema = (RelativeLayout) view.findViewById(R.id.lnlProblema);
            imgMoreComProblemas = (ImageView) view.findViewById(R.id.imgMoreComProblemas);
            ltvProblema = (ListView) view.findViewById(R.id.ltvProblema);
            lnlSolucao = (LinearLayout) view.findViewById(R.id.lnlSolucao);
            imgMoreSemProblemas = (ImageView) view.findViewById(R.id.imgMoreSemProblemas);

            prbDiagnosticando = (ProgressBar) view.findViewById(R.id.prbDiagnosticando);

            // SRC_IN keeps the spinner drawable's shape and alpha but replaces its colour with
            // amarelo_claro.
            prbDiagnosticando.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.amarelo_claro),
                    PorterDuff.Mode.SRC_IN);

            // First render, using whatever category was set before the view was created.
            atualizaViewComSelecionado();
        }
        catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * Only stores the value; the caller has to call atualizaViewComSelecionado to redraw.
     */
    public void setTipoTroubleCode(TipoTroubleCode mTipoTroubleCode) {
        this.mTipoTroubleCode = mTipoTroubleCode;
    }

    /**
     * Only Resources.NotFoundException is caught here, so other exceptions reach the caller. This
     * differs from onViewCreated, which catches every exception.
     */
    public void atualizaViewComSelecionado() {

        try {
            if (mTipoTroubleCode != null && mTipoTroubleCode.isAtualizando) {
                List<TroubleCode> troubleCodes = mTipoTroubleCode.getChild();

                prbDiagnosticando.setVisibility(View.GONE);

                // With three codes the list is filled and lnlSolucao hidden; with zero codes
                // lnlProblema is hidden and lnlSolucao shown.
                if (troubleCodes.size() > 0) {
                    ProblemaAdp problemaAdp = new ProblemaAdp(troubleCodes);
                    ltvProblema.setAdapter(problemaAdp);
                    // Sizes the ListView from its rows, so it has to come after setAdapter.
                    ListUtils.setListViewHeightBasedOnItems(ltvProblema);

                    lnlProblema.setVisibility(View.VISIBLE);
                    lnlSolucao.setVisibility(View.GONE);
                }
                else {
                    lnlProblema.setVisibility(View.GONE);
                    lnlSolucao.setVisibility(View.VISIBLE);
                }

                llDetails.setVisibility(View.VISIBLE);

                // Both "more" icons are hidden once results are shown. The loading branch below
                // leaves them, and llDetails, as they were.
                imgMoreComProblemas.setVisibility(View.GONE);
                imgMoreSemProblemas.setVisibility(View.GONE);
            }
            else {
                lnlProblema.setVisibility(View.GONE);
                lnlSolucao.setVisibility(View.GONE);

                prbDiagnosticando.setVisibility(View.VISIBLE);
            }
        }
        catch (Resources.NotFoundException e) {
            LogExceptionUtils.log(tag, e);
        }
    }
}
