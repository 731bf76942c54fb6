package br.com.telnetia.carroramaobd.analytics;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.carroramaobd.utils.LogUtils;

import com.google.android.gms.analytics.HitBuilders;

import java.util.List;

/**
 * Static helpers that send screen views and events through AppDelegate's tracker. Every send
 * catches its own exceptions, so analytics never interrupts the caller.
 */
public class AnalyticsUtils {

    private static final String TAG = AnalyticsUtils.class.getSimpleName();

    /**
     * Envia para o GA a visualizacao de uma tela
     *
     * @param nomeTela - nome da tela
     */
    public static void sendScreen(String nomeTela) {
        try {
            // The screen name is set on the shared tracker before the hit is built, and it stays
            // on the tracker for later hits. Keep these two calls in this order.
            AppDelegate.getInstance().Analytics().setScreenName(nomeTela);
            AppDelegate.getInstance().Analytics().send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {
            // Failures are only logged, so a missing tracker or a bad name is silent to the
            // caller.
            LogExceptionUtils.log(TAG, e);
        }
    }

    /**
     * Envia para o GA um evento customizado de clique em botoes,textview, etc
     *
     * @param action Constante do campo Action
     * @param label  Constante do campo Label
     */
    public static void sendCliqueEvent(String action, String label) {
        // Overloads without a value default to 1, so each call counts once in the event's value
        // total.
        int value = 1;
        sendCliqueEvent(action, label, value);
    }

    /**
     * Envia para o GA um evento customizado de clique em botoes,textview, etc
     *
     * @param action Constante do campo Action
     * @param label  Constante do campo Label
     * @param value  Valor do evento
     */
    public static void sendCliqueEvent(String action, String label, int value) {
        sendEvent(AnalyticsConstant.Categoria.clique, action, label, value);
    }

    /**
     * Envia para o GA um evento customizado de funcionalidade do sistema
     *
     * @param action Constante do campo Action
     * @param label  Constante do campo Label
     */
    public static void sendFuncionalidadeEvent(String action, String label) {
        int value = 1;
        sendFuncionalidadeEvent(action, label, value);
    }

    /**
     * Envia para o GA um evento customizado de funcionalidade do sistema
     *
     * @param action Constante do campo Action
     * @param label  Constante do campo Label
     * @param value  Valor do evento
     */
    public static void sendFuncionalidadeEvent(String action, String label, int value) {
        sendEvent(AnalyticsConstant.Categoria.funcionalidade, action, label, value);
    }

    /**
     * Envia para o GA um evento customizado do sistema de desenvolvimento
     *
     * @param action Constante do campo Action
     * @param label  Constante do campo Label
     */
    public static void sendDesenvolvimentoEvent(String action, String label) {
        int value = 1;
        sendDesenvolvimentoEvent(action, label, value);
    }

    /**
     * Envia para o GA um evento customizado do sistema de desenvolvimento
     *
     * @param action Constante do campo Action
     * @param label  Constante do campo Label
     * @param value  Valor do evento
     */
    public static void sendDesenvolvimentoEvent(String action, String label, int value) {
        sendEvent(AnalyticsConstant.Categoria.desenvolvimento, action, label, value);
    }

    /**
     * Envia para o GA um evento customizado do sistema de instalação/atualização
     *
     * @param action Constante do campo Action
     * @param label  Constante do campo Label
     */
    public static void sendInstallOrUpdateEvent(String action, String label) {
        int value = 1;
        sendInstallOrUpdateEvent(action, label, value);
    }

    /**
     * Envia para o GA um evento customizado do sistema de instalação/atualização
     *
     * @param action Constante do campo Action
     * @param label  Constante do campo Label
     * @param value  Valor do evento
     */
    public static void sendInstallOrUpdateEvent(String action, String label, int value) {
        sendEvent(AnalyticsConstant.Categoria.installUpdate, action, label, value);
    }

    /**
     * Envia para o GA um evento customizado de recomendacao de apps
     *
     * @param action Constante do campo Action
     * @param label  Constante do campo Label
     */
    public static void sendRecomendacaoEvent(String action, String label) {
        int value = 1;
        sendRecomendacaoEvent(action, label, value);
    }

    /**
     * Envia para o GA um evento customizado de recomendacao de apps
     *
     * @param action Constante do campo Action
     * @param label  Constante do campo Label
     * @param value  Valor do evento
     */
    public static void sendRecomendacaoEvent(String action, String label, int value) {
        sendEvent(AnalyticsConstant.Categoria.recomendacao, action, label, value);
    }

    /**
     * Envia para o GA um evento customizado de dados gerais do sistema
     *
     * @param action Constante do campo Action
     * @param label  Constante do campo Label
     */
    public static void sendDadosGeraisEvent(String action, String label) {
        int value = 1;
        sendDadosGeraisEvent(action, label, value);
    }

    /**
     * Envia para o GA um evento customizado de dados gerais do sistema
     *
     * @param action Constante do campo Action
     * @param label  Constante do campo Label
     * @param value  Valor do evento
     */
    public static void sendDadosGeraisEvent(String action, String label, int value) {
        sendEvent(AnalyticsConstant.Categoria.dadosGerais, action, label, value);
    }

    /**
     * Envia para o GA um evento customizado da tela sobre
     *
     * @param action Constante do campo Action
     * @param label  Constante do campo Label
     */
    public static void sendTelaSobreEvent(String action, String label) {
        // Always sends value 1. There is no overload for this category that takes a value.
        sendEvent(AnalyticsConstant.Categoria.telaSobre, action, label, 1);
    }

    /**
     * Envia para o GA um evento customizado de permissoes
     *
     * @param permissions Permissoes, enviadas no campo Label separadas por " | "
     * @param action      Constante do campo Action
     */
    public static void sendEventPermissions(List<String> permissions, String action) {
        // The catch covers a null list too, since iterating it throws, so no event is sent in that
        // case.
        try {
            // An empty list produces an empty label, and the event is still sent.
            String permissionsRetorno = "";

            int cont = 0;
            for (String permission : permissions) {
                // The first item has no separator. For example, ["A","B","C"] gives "A | B | C".
                if(cont == 0){
                    permissionsRetorno = permission;
                }else{
                    permissionsRetorno = permissionsRetorno + " | "+permission;
                }

                cont++;
            }

            // Value 0, unlike the other events' default of 1, so permission events add nothing to
            // value totals.
            HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder().setCategory(AnalyticsConstant.Categoria.permissoes).setAction(action).setLabel(permissionsRetorno).setValue(0);
            AppDelegate.getInstance().Analytics().send(builder.build());
        } catch (Exception e) {
            LogUtils.w(TAG, e.getMessage());
        }
    }

    /**
     * Envia o evento customizado para o Google Analytics
     *
     * @param category Constante da categoria
     * @param action   Constante do campo Action
     * @param label    Constante do campo Label
     * @param value    Valor do evento
     */
    private static void sendEvent(String category, String action, String label, int value) {
        // Every category helper ends here. Failures are logged as warnings with only the message
        // text, which may be null.
        try {
            HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setValue(value);
            AppDelegate.getInstance().Analytics().send(builder.build());
        } catch (Exception e) {
            LogUtils.w(TAG, e.getMessage());
        }
    }
}
