/*
 * Shows the detail of one history group: a vehicle label, the trouble codes recorded in the group
 * or a no-problem panel, and an icon that opens DetalhamentoActivity. The host sets the group with
 * setGrupoHistoricoProblema and calls atualizarViewSelecionado; onViewCreated caches the views and
 * calls the same method. Rendering takes the vehicle and history id from the group's first
 * HistoricoProblema. It then queries the DAOs held by AppDelegate for the vehicle, its model and
 * brand, the catalog trouble codes and the diagnosis rows. Failures are caught and logged, so a
 * failed query can leave the pane only partly filled.
 */
package br.com.telnetia.carroramaobd.fragment.container;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.activity.DetalhamentoActivity;
import br.com.telnetia.carroramaobd.adapter.ProblemaAdp;
import br.com.telnetia.carroramaobd.base.fragment.BaseFragment;
import br.com.telnetia.carroramaobd.model.GrupoHistoricoProblema;
import br.com.telnetia.carroramaobd.model.HistoricoProblema;
import br.com.telnetia.carroramaobd.model.MarcaVeiculo;
import br.com.telnetia.carroramaobd.model.ModeloVeiculo;
import br.com.telnetia.carroramaobd.model.TroubleCode;
import br.com.telnetia.carroramaobd.model.Veiculo;
import br.com.telnetia.carroramaobd.utils.ActivityUtils;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.g2framework.OnOneClickListener;
import br.com.telnetia.g2framework.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoricoDetalheFragment extends BaseFragment {

    private final String tag = HistoricoDetalheFragment.class.getSimpleName();

    private RelativeLayout llDetails;
    private TextView lblTituloCategoria;
    private RelativeLayout lnlProblema;
    private LinearLayout lnlSolucao;
    private ListView ltvProblema;
    /**
     * icMoreSp holds imgMoreSemProblemas and icMoreCp holds imgMoreComProblemas;
     * atualizarViewSelecionado shows exactly one of them.
     */
    private ImageView icMoreSp;
    private ImageView icMoreCp;
    /**
     * Null until setGrupoHistoricoProblema is called; a null group leaves every view as it was.
     */
    private GrupoHistoricoProblema mGrupoHistoricoProblema;

    public static HistoricoDetalheFragment newInstance() {
        HistoricoDetalheFragment historicoDetalheFragment = new HistoricoDetalheFragment();

        return historicoDetalheFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_historico_detalhes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {

            llDetails = (RelativeLayout) view.findViewById(R.id.llDetails);

            lblTituloCategoria = (TextView) view.findViewById(R.id.lblTituloCategoria);

            lnlProblema = (RelativeLayout) view.findViewById(R.id.lnlProblema);
            lnlSolucao = (LinearLayout) view.findViewById(R.id.lnlSolucao);
            ltvProblema = (ListView) view.findViewById(R.id.ltvProblema);

            icMoreSp = (ImageView) view.findViewById(R.id.imgMoreSemProblemas);
            icMoreCp = (ImageView) view.findViewById(R.id.imgMoreComProblemas);

            atualizarViewSelecionado();

        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }

    }

    public void setGrupoHistoricoProblema(GrupoHistoricoProblema mGrupoHistoricoProblema) {
        this.mGrupoHistoricoProblema = mGrupoHistoricoProblema;
    }

    public void atualizarViewSelecionado() {
        try {
            // The group must hold at least one entry: get(0) below on an empty list throws, which
            // is logged after llDetails has already been made visible.
            if (mGrupoHistoricoProblema != null) {

                llDetails.setVisibility(View.VISIBLE);

                HistoricoProblema historicoProblema = mGrupoHistoricoProblema.getHistoricoProblemas().get(0);
                int idVeiculoDaLista = historicoProblema.getId_veiculo();

                Veiculo veiculo = AppDelegate.getInstance().veiculoDao.selectById(idVeiculoDaLista);

                String textoVeiculo;

                // Label order: vehicle id 1 gets the fixed default text; otherwise the first
                // non-empty value of placa, apelido and chassi; otherwise the same default.
                // Example: placa "" and apelido "Meu carro" gives "Meu carro".
                if (veiculo.getId() == 1) {
                    textoVeiculo = "Ve\u00edculo padr\u00e3o";
                } else if (veiculo.getPlaca() != null && !veiculo.getPlaca().equals("")) {
                    textoVeiculo = veiculo.getPlaca();
                } else if (veiculo.getApelido() != null && !veiculo.getApelido().equals("")) {
                    textoVeiculo = veiculo.getApelido();
                } else if (veiculo.getChassi() != null && !veiculo.getChassi().equals("")) {
                    textoVeiculo = veiculo.getChassi();
                } else {
                    textoVeiculo = "Ve\u00edculo padr\u00e3o";
                }

                lblTituloCategoria.setText(textoVeiculo);

                // A group with exactly one entry shows the solution panel; two or more entries
                // fill the problem list.
                if (mGrupoHistoricoProblema.getHistoricoProblemas().size() != 1) {

                    lnlProblema.setVisibility(View.VISIBLE);
                    lnlSolucao.setVisibility(View.GONE);

                    List<TroubleCode> troubleCodes = new ArrayList<>();

                    for (HistoricoProblema hp : mGrupoHistoricoProblema.getHistoricoProblemas()) {
                        // Entries with code P0000 are left out of the list. Example: a group
                        // holding P0000 and P0301 produces a single row for P0301.
                        if (!hp.getCodigo_problema().equals("P0000")) {
                            troubleCodes.add(identificarTroubleCode(hp));
                        }
                    }

                    ProblemaAdp problemaAdp = new ProblemaAdp(troubleCodes);

                    ltvProblema.setAdapter(problemaAdp);
                    ListUtils.setListViewHeightBasedOnItems(ltvProblema);
                }
                else {
                    lnlSolucao.setVisibility(View.VISIBLE);
                    lnlProblema.setVisibility(View.GONE);
                }

                // Counts the diagnosis rows stored for the first entry's history id. A non-zero
                // count shows imgMoreComProblemas, and zero shows imgMoreSemProblemas.
                if (AppDelegate.getInstance().diagnosticoProblemaDao.selectByIdHistorico(
                        mGrupoHistoricoProblema.getHistoricoProblemas()
                                .get(0).getId_historico()).size() != 0) {

                    icMoreCp.setVisibility(View.VISIBLE);
                    icMoreSp.setVisibility(View.GONE);
                } else {

                    icMoreCp.setVisibility(View.GONE);
                    icMoreSp.setVisibility(View.VISIBLE);
                }

                // Both icons share one listener, so whichever icon is visible opens the same
                // detail screen.
                icMoreCp.setOnClickListener(onOneClickListener);
                icMoreSp.setOnClickListener(onOneClickListener);
            }

        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * Resolves a stored code through vehicle, then model, then brand, and looks the code up with
     * selectByCodigo for that brand id. An id of 0 is treated as no catalog entry, and the fields
     * are filled from the raw code. Example: P0420 gets the name "P0420" and the description
     * "Codigo de falha P0420". If any step throws, the error is logged and troubleCode is returned
     * as last assigned, which is null when the throw happened before the lookup finished.
     */
    private TroubleCode identificarTroubleCode(HistoricoProblema historicoProblema) {
        TroubleCode troubleCode = null;

        try {

            Veiculo veiculo = AppDelegate.getInstance().veiculoDao.selectById(historicoProblema.getId_veiculo());

            ModeloVeiculo modeloVeiculo = AppDelegate.getInstance().modeloVeiculoDao.selectById(veiculo.getModeloVeiculoId());

            MarcaVeiculo marcaVeiculo = AppDelegate.getInstance().marcaVeiculoDao.selectById(modeloVeiculo.getMarcaVeiculoId());

            troubleCode = AppDelegate.getInstance().troubleCodesDao.selectByCodigo(historicoProblema.getCodigo_problema(), marcaVeiculo.getId());

            if (troubleCode.id_trouble_code == 0) {

                troubleCode.codigo_trouble_code = historicoProblema.getCodigo_problema();
                troubleCode.nm_trouble_code = historicoProblema.getCodigo_problema();
                troubleCode.ds_trouble_code = "Codigo de falha " + historicoProblema.getCodigo_problema();
                // Category and type ids of 0 mark a code that was not found in the catalog.
                troubleCode.id_categoria_trouble_code_fk = 0;
                troubleCode.id_tipo_trouble_code_fk = 0;
                troubleCode.original_trouble_code = false;
                troubleCode.enable = true;
            }
        }
        catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }

        return troubleCode;
    }

    /**
     * Reads the group field when clicked, not when it was created, so it always uses the group
     * currently set.
     */
    private final OnOneClickListener onOneClickListener = new OnOneClickListener() {
        @Override
        public void onClickOne(View v) {
            Intent it = new Intent(getActivity(), DetalhamentoActivity.class);
            // Passes the group's first entry under HISTORICO_PROBLEMA; the cast assumes
            // HistoricoProblema implements Parcelable.
            it.putExtra("HISTORICO_PROBLEMA", (Parcelable) mGrupoHistoricoProblema.getHistoricoProblemas().get(0));
            startActivity(it);
            ActivityUtils.openWithSlide(getActivity());
        }
    };

}
