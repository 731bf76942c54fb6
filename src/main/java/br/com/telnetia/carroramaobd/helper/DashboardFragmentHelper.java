package br.com.telnetia.carroramaobd.helper;

import android.support.v4.app.FragmentManager;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.fragment.dashboard.DuploStatusFragment;
import br.com.telnetia.carroramaobd.fragment.dashboard.QuadruploStatusFragment;
import br.com.telnetia.carroramaobd.fragment.dashboard.StatusFragment;
import br.com.telnetia.carroramaobd.fragment.dashboard.TriploStatusFragment;
import br.com.telnetia.carroramaobd.fragment.dashboard.UnicoStatusFragment;
import br.com.telnetia.carroramaobd.fragment.dashboard.ZeroStatusFragment;
import br.com.telnetia.carroramaobd.model.Comando;
import br.com.telnetia.carroramaobd.model.Dashboard;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Classe singleton que fornece um fragment em que está mostrando o dashboard de acordo com a
 * quantidade de comandos disponíveis (0 a 4).
 */
public class DashboardFragmentHelper {
    //region Declarations
    private static final String TAG = DashboardFragmentHelper.class.getSimpleName();
    private StatusFragment statusFragment;
    private static DashboardFragmentHelper SINGLETON;
    //endregion

    /**
     * Construtor
     */
    private DashboardFragmentHelper(){

    }

    /**
     * Cria uma instancia singleton desta classe
     */
    public static DashboardFragmentHelper newInstance(){
        if(SINGLETON == null){
            SINGLETON = new DashboardFragmentHelper();
        }

        return DashboardFragmentHelper.SINGLETON;
    }

    //region Métodos

    /**
     * Identifica o StatusFragment correto de acordo com a quantidade de comandos que retornaram na
     * lista de Dashboard.
     */
    private void identificarLayout() {
        try {
            List<Dashboard> dashboards = identifierCards();

            // se não tiver layout definido então será definido o mais adequado
            if(statusFragment == null){
                // More than four is impossible because identifierCards caps the list at four, so
                // every size has a case.
                switch (dashboards.size()){
                    case 0:
                        this.statusFragment = ZeroStatusFragment.newInstance(dashboards);
                        break;
                    case 1:
                        this.statusFragment = UnicoStatusFragment.newInstance(dashboards);
                        break;
                    case 2:
                        this.statusFragment = DuploStatusFragment.newInstance(dashboards);
                        break;
                    case 3:
                        this.statusFragment = TriploStatusFragment.newInstance(dashboards);
                        break;
                    case 4:
                        this.statusFragment = QuadruploStatusFragment.newInstance(dashboards);
                        break;
                }
            }
        }catch (Exception e){
            LogExceptionUtils.log(TAG, e);
        }
    }

    /**
     * Retorna o StatusFragment de acordo com a quantidade de comandos no Dashboard.
     * @return StatusFragment
     */
    public StatusFragment getStatusFragment(){
        if(statusFragment == null){
            identificarLayout();
        }

        return statusFragment;
    }

    /**
     * Informa que o Comando (onde está sendo mostrado na tela) mudou, e, portanto, o #StatusFragment
     * deve ser criado novamente.
     */
    public void notificaMudancaDeDados(){
        try{
            if (statusFragment != null) {
                // Any failure while popping the back stack is ignored so the reset below always
                // happens.
                statusFragment.getFragmentManager().popBackStack(R.id.frmStatus, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch(Exception ignored){
        }

        // Clearing the fragment makes the next getStatusFragment rebuild the layout from fresh
        // data.
        statusFragment = null;
    }

    /**
     * Método reposável por irendificar quais comandos serão apresentados no StatudFragment
     */
    private List<Dashboard> identifierCards(){
        List<Dashboard> dashboards = new ArrayList<>();

        try {

            // Recupera do banco todos os comandos avaliado do veículo ativo
            List<Comando> comandos = AppDelegate.getInstance().comandosVeiculoDao.returnAllCommandsAvaliableByVehicleActive();

            // Ordena
            Collections.sort(comandos, new Comparator<Comando>() {
                @Override
                public int compare(Comando command1, Comando command2) {
                    return command1.getPrioridade() == command2.getPrioridade() ? 0 : command1.getPrioridade() < command2.getPrioridade() ? -1 : 1;
                }
            });

            // Considera apenas os 4 primeiros comandos
            for(int i = 0; i < comandos.size(); i++){
                Comando comando = comandos.get(i);
                // The limit counts sorted commands, not added cards, so commands with unlisted IDs
                // still take a slot and can leave fewer than four cards.
                if(i >= 4){
                    break;
                }

                Dashboard dashboard = new Dashboard(comando);

                // Seta os valores exclusivos para cada CommandID
                switch (dashboard.getId_command()){
                    case 4: // Carga do Motor %
                        dashboard.setIcone(R.drawable.ic_engine);
                        dashboard.setCor(R.color.white);
                        dashboards.add(dashboard);
                        break;
                    case 5: // Temperatura de Liquido de Arrefecimento
                        dashboard.setIcone(R.drawable.ic_temperatura);
                        dashboard.setCor(R.color.white);
                        dashboard.setIsBarra(true);
                        dashboards.add(dashboard);
                        break;
                    case 10: // Pressão em KPA
                        dashboard.setIcone(R.drawable.ic_pressure);
                        dashboard.setCor(R.color.white);
                        dashboards.add(dashboard);
                        break;
                    case 15: // Temperatura do ar de entrada
                        dashboard.setIcone(R.drawable.ic_temperatura);
                        dashboard.setCor(R.color.white);
                        dashboards.add(dashboard);
                        break;
                    case 16: // Taxa de fluxo
                        dashboard.setIcone(R.drawable.ic_engine);
                        dashboard.setCor(R.color.white);
                        dashboards.add(dashboard);
                        break;
                    case 31: // Tempo do Motor
                        dashboard.setIcone(R.drawable.ic_engine);
                        dashboard.setCor(R.color.white);
                        dashboards.add(dashboard);
                        break;
                    case 32: // Distancia
                        dashboard.setIcone(R.drawable.ic_distance);
                        dashboard.setCor(R.color.white);
                        dashboards.add(dashboard);
                        break;
                    case 46: // Combustível
                        dashboard.setIcone(R.drawable.ic_combustivel);
                        dashboard.setCor(R.color.white);
                        dashboard.setIsBarra(true);
                        dashboards.add(dashboard);
                        break;
                    case 64:
                        dashboard.setIcone(R.drawable.ic_bateria);
                        dashboard.setCor(R.color.white);
                        dashboard.setIsBarra(true);
                        dashboards.add(dashboard);
                        break;
                    case 68: // Temperatura de admissão
                        dashboard.setIcone(R.drawable.ic_temperatura);
                        dashboard.setCor(R.color.white);
                        dashboards.add(dashboard);
                        break;
                    case 75: // Pressão absoluta do Coletor %
                        dashboard.setIcone(R.drawable.ic_engine);
                        dashboard.setCor(R.color.white);
                        dashboards.add(dashboard);
                        break;
                    case 80:// Porcentagem de etanol
                        dashboard.setIcone(R.drawable.ic_etanol);
                        dashboard.setCor(R.color.white);
                        dashboards.add(dashboard);
                        break;
                    case 88: // Comando de pressão absoluta do Coletor
                        dashboard.setIcone(R.drawable.ic_engine);
                        dashboard.setCor(R.color.white);
                        dashboards.add(dashboard);
                        break;
                    case 90: // Temperatura do ar ambiente
                        dashboard.setIcone(R.drawable.ic_temperatura);
                        dashboard.setCor(R.color.white);
                        dashboards.add(dashboard);
                        break;
                }
            }

        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }

        // On any failure, the cards built so far are returned, possibly an empty list that selects
        // the zero-card layout.
        return dashboards;
    }
    //endregion
}
