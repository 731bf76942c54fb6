/*
 * Builds, once in onCreate, a flat list of text lines from three DAO queries on AppDelegate and
 * shows it in a ListView placed in the frmContainer of activity_container. The history entry
 * passed in drives every query: its id finds the recorded values, and its vehicle and date find
 * the codes. Nothing is kept in fields, so the toolbar's home item simply finishes the screen.
 */
package br.com.telnetia.carroramaobd.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.analytics.AnalyticsConstant;
import br.com.telnetia.carroramaobd.analytics.AnalyticsUtils;
import br.com.telnetia.carroramaobd.base.activity.BaseActivity;
import br.com.telnetia.carroramaobd.model.Comando;
import br.com.telnetia.carroramaobd.model.DiagnosticoProblema;
import br.com.telnetia.carroramaobd.model.HistoricoProblema;
import br.com.telnetia.carroramaobd.model.SolucaoTroubleCode;
import br.com.telnetia.carroramaobd.model.TroubleCode;
import br.com.telnetia.carroramaobd.utils.TroubleCodeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * What one diagnostic recorded, from the history entry in the extra "HISTORICO_PROBLEMA": each
 * value read with its command's name, then the solutions of the codes that the diagnostic found
 * (the entries of its vehicle with the same date, but the "P0000" control entry).
 */
public class DetalhamentoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        configToolbar(false);
        setTitle(R.string.detalhamento);
        AppDelegate app = AppDelegate.getInstance();
        // The demo flag only picks which screen name is sent; the lines below come from the same
        // DAOs either way.
        AnalyticsUtils.sendScreen(app.isDemo() ? AnalyticsConstant.Tela.demo_detalhes : AnalyticsConstant.Tela.detalhes);

        // The extra must be present: the id, vehicle and date of this entry are read below without
        // a null check.
        HistoricoProblema historico = getIntent().getParcelableExtra("HISTORICO_PROBLEMA");
        List<String> linhas = new ArrayList<>();
        // Each value row holds a command id; comandosDao turns it into the command's name, giving
        // lines "name: value" in the order the DAO returns the rows.
        for (DiagnosticoProblema valor : app.diagnosticoProblemaDao.selectByIdHistorico(historico.getId_historico())) {
            Comando comando = app.comandosDao.selectById(valor.getId_comando_fk());
            linhas.add(comando.getNm_obd_command() + ": " + valor.getValor_comando());
        }
        List<String> codigos = new ArrayList<>();
        for (HistoricoProblema hp : app.historicoProblemaDao.selectByIdVeiculo(historico.getId_veiculo())) {
            // Entries count as the same diagnostic only when their date strings are equal; with
            // P0301 and P0000 stored at that date, only P0301 goes on.
            if (hp.getDt_registro().equals(historico.getDt_registro()) && !hp.getCodigo_problema().equals("P0000")) {
                codigos.add(hp.getCodigo_problema());
            }
        }
        // Each code that TroubleCodeUtils resolves gets a "code - name" line followed by one line
        // per solution, so solutions sit right under their code.
        for (TroubleCode troubleCode : TroubleCodeUtils.getListDeDtcsFromArray(codigos.toArray(new String[0]))) {
            linhas.add(troubleCode.codigo_trouble_code + " - " + troubleCode.nm_trouble_code);
            for (SolucaoTroubleCode solucao : app.solucaoTroubleCodesDao.selectAllSolutionsByIdTroubleCode(troubleCode.id_trouble_code)) {
                linhas.add(solucao.nm_solucao_trouble_code);
            }
        }

        ListView ltvDetalhamento = new ListView(this);
        ltvDetalhamento.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, linhas));
        ((FrameLayout) findViewById(R.id.frmContainer)).addView(ltvDetalhamento);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
