/*
 * Decides off the UI thread whether the OBD adapter needs activation, whether the active vehicle
 * needs configuration, or whether both are ready. It then reports exactly one of the three to an
 * ActivationTaskDelegate in onPostExecute. doInBackground checks the stored MAC hash, reads the
 * VIN or builds a substitute, and looks the vehicle up. A known vehicle is made active, its
 * command list is rebuilt and its engine rate is set. The delegate must be set before execute,
 * since onPostExecute calls it directly.
 */
package br.com.telnetia.carroramaobd.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.List;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.delegate.task.ActivationTaskDelegate;
import br.com.telnetia.carroramaobd.helper.DashboardFragmentHelper;
import br.com.telnetia.carroramaobd.helper.ObdHelper;
import br.com.telnetia.carroramaobd.helper.PrefsHelper;
import br.com.telnetia.carroramaobd.model.Comando;
import br.com.telnetia.carroramaobd.model.Veiculo;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.carroramaobd.utils.LogUtils;
import br.com.telnetia.carroramaobd.utils.ObdUtils;
import br.com.telnetia.carroramaobd.utils.SharedPreferencesUtils;
import br.com.telnetia.g2framework.Criptografia;

import en.going2mobile.obd.commands.mnine.NVehicleIdentificationNumberObdCommand;
import en.going2mobile.obd.configuration.ObdConfiguration;

public class ActivationTask extends AsyncTask<String, Void, Void> {

    private static final String TAG = "ActivationTask";

    private ActivationTaskDelegate mActivationTaskDelegate;
    private String macAddress;
    /**
     * Set by selecionarVeiculo to the read VIN or to the PID-based substitute, and passed on to
     * onNeedActivation.
     */
    private String vin;
    /**
     * Both flags start true, so if doInBackground throws before assigning one, the delegate is
     * sent to activation or configuration instead of onActivationIsOk.
     */
    private boolean mNeedActivation = true;
    private boolean mNeedConfiguration = true;
    private Context context;


    public ActivationTask(Context context) {
        super();
        this.context = context;
    }

    public void setActivationTaskDelegate(ActivationTaskDelegate activationTaskDelegate) {
        mActivationTaskDelegate = activationTaskDelegate;
    }

    @Override
    protected Void doInBackground(String... params) {

        Thread.currentThread().setName(getClass().getSimpleName());

        try {

            // params[0] is the adapter MAC address, and it must be stored before
            // verificarAtivacaoObd hashes it.
            macAddress = params[0];

            boolean needActivation = !verificarAtivacaoObd();
            boolean needConfig = selecionarVeiculo();

            // Activation is skipped only when all three hold: the stored MAC hash matches, the
            // vehicle is found in the database, and the vin preference is not empty. needConfig is
            // true when the vehicle was not found.
            if (!needActivation && !needConfig && !PrefsHelper.getStringObject(context, "vin").equals("")) {
                mNeedActivation = false;
            } else {
                mNeedActivation = true;
            }

            // Read after selecionarVeiculo, which may just have made the found vehicle the active
            // one. If this is null, precisaConfiguracao throws, and mNeedConfiguration keeps its
            // value.
            Veiculo veiculo = AppDelegate.getInstance().veiculoDao.selectByAtivo();

            mNeedConfiguration = precisaConfiguracao(veiculo);

        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }

        return null;

    }

    @Override
    protected void onPostExecute(Void param) {

        // Activation wins: configuration is looked at only when activation is not needed.
        if (!mNeedActivation) {
            if (!mNeedConfiguration) {
                mActivationTaskDelegate.onActivationIsOk();
            } else {
                mActivationTaskDelegate.onNeedConfiguration();
            }
        } else {
            mActivationTaskDelegate.onNeedActivation(macAddress, vin);
        }

    }

    private boolean verificarAtivacaoObd() {

        String macAdressTemp = SharedPreferencesUtils.getStringPreference(AppDelegate.getInstance().getApplicationContext(), "KEY_FOR_MAC_ADRESS");
        String hashMac = Criptografia.overPowerEncryption(macAddress);

        // An empty stored value counts as not activated, whatever the hash is.
        if (macAdressTemp.length() > 0 && hashMac.equals(macAdressTemp)) {
            LogUtils.i(TAG, "OBD ESTÁ ATIVADO!");
            return true;
        }

        LogUtils.i(TAG, "OBD NÃO ATIVADO!");

        return false;

    }

    private boolean selecionarVeiculo() {

        NVehicleIdentificationNumberObdCommand vehicleIdentificationNumberObdCommand;


        boolean needSelectVeiculo = false;

        try {

            // A failed VIN read throws and falls into the catch, which builds the substitute of 17
            // upper-cased characters between two '#' signs, 19 characters in all.
            vehicleIdentificationNumberObdCommand = (NVehicleIdentificationNumberObdCommand) ObdHelper.get().obdExecuteReturnObdCommand(new NVehicleIdentificationNumberObdCommand());
            vin = vehicleIdentificationNumberObdCommand.getFormattedResult().trim();

            LogUtils.i(TAG, "VIN DISPONÍVEL");

        } catch (Exception e) {
            // Sem VIN: usa um hash dos PIDs suportados como identificador
            vin = "#" + Criptografia.md5(ObdUtils.returnPidsInString()).substring(0, 17).toUpperCase() + "#";
            LogUtils.i(TAG, "VIN INDISPONÍVEL, USANDO HASH DE VIN!");
        }

        LogUtils.i(TAG, "VIN: " + vin);

        // No match here makes selecionarVeiculo return true, which forces activation.
        Veiculo veiculo = AppDelegate.getInstance().veiculoDao.selectByVin(vin);

        if (veiculo == null) {
            LogUtils.i(TAG, "VEÍCULO NÃO PRESENTE NA BASE!");
            needSelectVeiculo = true;

        } else {
            LogUtils.i(TAG, "VEÍCULO PRESENTE NA BASE!");
            alocaPidsDisponiveisComVeiculo(veiculo);
            // Marks this vehicle as the active one, then asks the dashboard to refresh its data.
            AppDelegate.getInstance().veiculoDao.atualizaAtivo(veiculo.getId());
            DashboardFragmentHelper.newInstance().notificaMudancaDeDados();
            // The engine power is floored at 1: a stored 0.8 gives 1.0, while 1.6 stays 1.6.
            ObdConfiguration.ENGINE_RATE = veiculo.getPotenciaMotor() >= 1.00 ? (float) veiculo.getPotenciaMotor() : 1F;
        }

        return needSelectVeiculo;

    }

    /** Only a vehicle other than the default one (id 1) that has no plate goes to Meu veículo. */
    public static boolean precisaConfiguracao(Veiculo veiculo) {
        // For example, id 1 with no plate gives false, id 5 with an empty plate gives true, and id
        // 5 with a plate gives false.
        return veiculo.getId() != 1 && TextUtils.isEmpty(veiculo.getPlaca());
    }

    public static void alocaPidsDisponiveisComVeiculo(Veiculo veiculo) {

        // The delete runs first so that the inserts below replace the vehicle's command rows
        // instead of adding to them. An empty command list leaves the vehicle with none.
        AppDelegate.getInstance().comandosVeiculoDao.delete(veiculo.getId());

        List<Comando> comandos = ObdUtils.returnAvailableCommands();

        for (Comando comandoFor : comandos) {
            AppDelegate.getInstance().comandosVeiculoDao.insert(comandoFor, veiculo);
        }
    }


}
