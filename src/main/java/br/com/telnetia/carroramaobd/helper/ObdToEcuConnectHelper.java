/*
 * Finds a working link between a Bluetooth OBD dongle and the vehicle's ECU by trying connection
 * strategies in a fixed order and remembering the first one that works. sincronizarObd takes the
 * socket from AppDelegate and tries these in turn: replaying the saved configuration, automatic
 * protocol detection, a scan of CAN protocols, the two J1850 protocols, and finally a nested
 * search over ISO protocols, baud rates, init addresses and ECU headers. Each strategy first runs
 * configurarDongle, which resets the dongle and applies the base settings, so every attempt starts
 * from the same state. A successful strategy stores its settings in preferences through
 * salvarConfiguracoesDeConexao, and analiseDeMultiEcu may then overwrite that record with a chosen
 * ECU address. Socket failures surface as BluetoothCommunicationErrorException and an exhausted
 * ECU search as NoCommandsFoundException, which sincronizarObd maps to ObdStatus values.
 */
package br.com.telnetia.carroramaobd.helper;

import android.bluetooth.BluetoothSocket;
import android.text.TextUtils;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.analytics.AnalyticsUtils;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.delegate.task.ConfigurationTaskDelegate;
import br.com.telnetia.carroramaobd.model.ConnectionConfiguration;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.carroramaobd.utils.LogUtils;
import br.com.telnetia.carroramaobd.utils.ObdUtils;

import en.going2mobile.obd.commands.GetAvailableObdCommand;
import en.going2mobile.obd.commands.mnine.NGetAvailableObdCommand;
import en.going2mobile.obd.commands.protocol.CheckMultiEcusObdCommand;
import en.going2mobile.obd.commands.protocol.CurrentProtocolCodeObdCommand;
import en.going2mobile.obd.commands.protocol.EchoOffObdCommand;
import en.going2mobile.obd.commands.protocol.LineFeedOffObdCommand;
import en.going2mobile.obd.commands.protocol.ObdRawCommand;
import en.going2mobile.obd.commands.protocol.ObdResetCommand;
import en.going2mobile.obd.commands.protocol.SelectEcuObdCommand;
import en.going2mobile.obd.commands.protocol.SelectProtocolObdCommand;
import en.going2mobile.obd.commands.protocol.SetHeaderParameterObdCommand;
import en.going2mobile.obd.commands.protocol.TimeoutObdCommand;
import en.going2mobile.obd.configuration.ObdConfiguration;
import en.going2mobile.obd.enums.ObdProtocols;
import en.going2mobile.obd.exceptions.NoDataException;
import en.going2mobile.obd.exceptions.ObdResponseException;
import en.going2mobile.obd.exceptions.SpecialNoDataException;

import static en.going2mobile.obd.enums.ObdProtocols.ISO_14230_4_KWP;
import static en.going2mobile.obd.enums.ObdProtocols.ISO_14230_4_KWP_FAST;
import static en.going2mobile.obd.enums.ObdProtocols.ISO_15765_4_CAN;
import static en.going2mobile.obd.enums.ObdProtocols.ISO_15765_4_CAN_B;
import static en.going2mobile.obd.enums.ObdProtocols.ISO_15765_4_CAN_C;
import static en.going2mobile.obd.enums.ObdProtocols.ISO_15765_4_CAN_D;
import static en.going2mobile.obd.enums.ObdProtocols.ISO_9141_2;
import static en.going2mobile.obd.enums.ObdProtocols.SAE_J1850_PWM;
import static en.going2mobile.obd.enums.ObdProtocols.SAE_J1850_VPW;
import static en.going2mobile.obd.enums.ObdProtocols.SAE_J1939_CAN;
import static en.going2mobile.obd.enums.ObdProtocols.USER1_CAN;
import static en.going2mobile.obd.enums.ObdProtocols.USER2_CAN;

import java.io.IOException;

public class ObdToEcuConnectHelper {

    private final static String TAG = ObdToEcuConnectHelper.class.getCanonicalName();

    /**
     * Passed unchanged to TimeoutObdCommand in configurarDongle on every reset.
     */
    private final static int TIMEOUT = 999999;
    /**
     * Innermost loop of the ISO search, so all three protocols are tried for each baud,
     * init-address and keyword combination.
     */
    private static final ObdProtocols[] ISO_PROTOCOLS = new ObdProtocols[]{ISO_14230_4_KWP, ISO_14230_4_KWP_FAST, ISO_9141_2};
    /**
     * Tried in this order by conexaoProtocolosCan; the first protocol whose probe answers wins.
     */
    private static final ObdProtocols[] CAN_PROTOCOLS = new ObdProtocols[]{ISO_15765_4_CAN_D, ISO_15765_4_CAN_C, ISO_15765_4_CAN_B, ISO_15765_4_CAN, USER2_CAN, USER1_CAN, SAE_J1939_CAN};
    /**
     * Only these two protocols get the 250 ms wait time on ObdConfiguration.
     */
    private static final ObdProtocols[] OLD_PROTOCOLS = new ObdProtocols[]{SAE_J1850_VPW, SAE_J1850_PWM};
    /**
     * Headers tried one by one with SelectEcuObdCommand, only in the ISO search and only after a
     * combination returned no data.
     */
    private static final String[] ECU_ADDRS = new String[]{"80 13 F1", "80 13 F0", "80 13 FC", "81 13 F1", "81 13 F0", "81 13 FC"};
    /**
     * The empty entry means "send nothing", so the first pass runs without the extra command and
     * the second pass sends "AT KW 0" first.
     */
    private static final String[] CMDS_ADD = new String[]{"", "AT KW 0"};
    /**
     * Empty first entry keeps the dongle's current baud setting; with the arrays below, the ISO
     * search has at most 2 × 5 × 4 × 3 = 120 combinations.
     */
    private static final String[] ISO_BAUDS = new String[]{"", "AT IB 96", "AT IB 48", "AT IB 10"};
    /**
     * Empty first entry skips the init-address command for that pass.
     */
    private static final String[] ISO_INIT_ADDRS = new String[]{"", "AT IIA 7A", "AT IIA 13", "AT IIA 33", "AT IIA 10"};

    /**
     * Optional progress listener; null when sincronizarObd is called without one, so every report
     * is null-checked.
     */
    private ConfigurationTaskDelegate mDelegate;

    /**
     * Replaced at the start of each sincronizarObd call and used by every command run in the steps
     * below.
     */
    private BluetoothSocket mBluetoothSocket;

    /**
     * Created lazily by get() on first use.
     */
    private static ObdToEcuConnectHelper SINGLETON;

    /**
     * Result returned when every strategy fails without an exception; it is set to NO_COMMANDS
     * when a fallback probe also gets no data.
     */
    private ObdStatus obdStatus = ObdStatus.UNKNONW_PROTOCOL;

    private ObdToEcuConnectHelper() {
    }

    /**
     * Returns the single shared instance, building it on first call.
     */
    public static ObdToEcuConnectHelper get() {

        if (SINGLETON == null)
            SINGLETON = new ObdToEcuConnectHelper();

        return SINGLETON;
    }

    /**
     * Same search without progress reporting.
     */
    public synchronized ObdStatus sincronizarObd() {
        return sincronizarObd(null);
    }

    /**
     * Synchronized so two searches on the shared instance cannot interleave commands on one
     * socket. The strategies run in order and the first that returns true ends the search. A
     * BluetoothCommunicationErrorException from any step aborts the rest and yields
     * BLUETOOTH_ERROR, and a NoCommandsFoundException from the ISO search yields NO_COMMANDS.
     */
    public synchronized ObdStatus sincronizarObd(ConfigurationTaskDelegate delegate) {

        ObdUtils.resetList();

        // The socket is read again on each call, so a reconnected socket set on AppDelegate is
        // picked up here.
        mBluetoothSocket = AppDelegate.getInstance().getBluetoothSocket();
        mDelegate = delegate;

        try {

            // Replaying the stored configuration comes first because it needs only one probe when
            // the vehicle has not changed.
            if (conexaoPorConfiguracao())
                return ObdStatus.SUCCESS;

            if (conexaoAutomatica())
                return ObdStatus.SUCCESS;

            if (conexaoProtocolosCan())
                return ObdStatus.SUCCESS;

            if (conexaoProtocolosOld())
                return ObdStatus.SUCCESS;

            if (conexaoProtocolosIso())
                return ObdStatus.SUCCESS;

        } catch (BluetoothCommunicationErrorException e) {
            return ObdStatus.BLUETOOTH_ERROR;
        } catch (NoCommandsFoundException e) {
            return ObdStatus.NO_COMMANDS;
        }

        // Reached only when every strategy returned false.
        return obdStatus;
    }

    /**
     * Lets the dongle pick the protocol, reads which one it chose, then selects it explicitly. If
     * the 01 00 probe reports no data, the same sequence is retried with the 09 00 probe. The
     * second CMDS_ADD entry is reached only when that fallback also fails with no data or a
     * response error; every other outcome returns or throws in the first pass.
     */
    private boolean conexaoAutomatica() throws BluetoothCommunicationErrorException, NoCommandsFoundException {

        configurarDongle();

        if (mDelegate != null)
            mDelegate.onConfigurationTaskReportSituation(Constant.ConfigStatus.STEP_AUTO_CONNECT_TO_ECU);

        for (String cmd : CMDS_ADD) {

            try {

                if (!TextUtils.isEmpty(cmd)) {
                    LogUtils.w(TAG, "Ajustando o OBD para ignorar a verificação de Keywords...");
                    new ObdRawCommand(cmd).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());
                }

                LogUtils.w(TAG, "Selecionado o protocolo AUTOMATICO...");
                new SelectProtocolObdCommand(ObdProtocols.AUTO).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

                LogUtils.w(TAG, "Executando 01 00 comando para verificar o protocolo selecionado...");
                // Forces the dongle to search and settle on a protocol before the current protocol
                // code is read below.
                new GetAvailableObdCommand().run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

                LogUtils.w(TAG, "Obtendo o protocolo utilizado no veículo...");
                CurrentProtocolCodeObdCommand protocolCodeObdCommand = new CurrentProtocolCodeObdCommand();
                protocolCodeObdCommand.run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());
                ObdProtocols obdProtocols = protocolCodeObdCommand.getEnumResult();
                AppDelegate.getInstance().setLastProtocol(obdProtocols.name());
                AnalyticsUtils.sendDadosGeraisEvent("Protocolo ECU", obdProtocols.name());

                LogUtils.w(TAG, "Selecionado o protocolo descoberto...");
                // Selecting the detected protocol explicitly fixes it for the commands that follow
                // instead of leaving the dongle in automatic mode.
                new SelectProtocolObdCommand(obdProtocols).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

                if (obdProtocols == SAE_J1850_PWM || obdProtocols == SAE_J1850_VPW) {
                    LogUtils.w(TAG, "Protocolo " + obdProtocols + " detectado! Ajustando o tempo de espera para 250ms.");
                    // TIME_WAIT is a static library setting, so this value applies to every later
                    // command until another strategy changes it.
                    ObdConfiguration.TIME_WAIT = 250;
                } else
                    ObdConfiguration.TIME_WAIT = 0;

                // Saved before the multi-ECU check so that, if that check's final probe fails, its
                // fallback in analiseDeMultiEcu replays this single-ECU record.
                salvarConfiguracoesDeConexao(obdProtocols, "", "", "");

                // Any exception thrown inside analiseDeMultiEcu lands in the catch clauses below;
                // an IOException there still ends as BluetoothCommunicationErrorException.
                String multiEcu = analiseDeMultiEcu(obdProtocols);
                if (!TextUtils.isEmpty(multiEcu))
                    salvarConfiguracoesDeConexao(obdProtocols, "", "", multiEcu);

                return true;

            } catch (NoDataException nde) {

                // Fallback path: the vehicle gave no data for 01 00, so detection is repeated with
                // the 09 00 probe.
                LogExceptionUtils.log(TAG, nde);
                try {
                    LogUtils.w(TAG, "Selecionado o protocolo AUTOMATICO...");
                    new SelectProtocolObdCommand(ObdProtocols.AUTO).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

                    LogUtils.w(TAG, "Executando 09 00 comando para verificar o protocolo selecionado...");
                    new NGetAvailableObdCommand().run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

                    LogUtils.w(TAG, "Obtendo o protocolo utilizado no veículo...");
                    CurrentProtocolCodeObdCommand protocolCodeObdCommand = new CurrentProtocolCodeObdCommand();
                    protocolCodeObdCommand.run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());
                    ObdProtocols obdProtocols = protocolCodeObdCommand.getEnumResult();
                    AppDelegate.getInstance().setLastProtocol(obdProtocols.name());
                    AnalyticsUtils.sendDadosGeraisEvent("Protocolo ECU", obdProtocols.name());

                    LogUtils.w(TAG, "Selecionado o protocolo descoberto...");
                    new SelectProtocolObdCommand(obdProtocols).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

                    if (obdProtocols == SAE_J1850_PWM || obdProtocols == SAE_J1850_VPW) {
                        LogUtils.w(TAG, "Protocolo " + obdProtocols + " detectado! Ajustando o tempo de espera para 250ms.");
                        ObdConfiguration.TIME_WAIT = 250;
                    } else
                        ObdConfiguration.TIME_WAIT = 0;

                    salvarConfiguracoesDeConexao(obdProtocols, "", "", "");

                    String multiEcu = analiseDeMultiEcu(obdProtocols);
                    if (!TextUtils.isEmpty(multiEcu))
                        salvarConfiguracoesDeConexao(obdProtocols, "", "", multiEcu);

                    return true;

                } catch (NoDataException nde2) {
                    LogExceptionUtils.log(TAG, nde2);
                    // Records the cause and lets the loop go on to the next CMDS_ADD entry.
                    obdStatus = ObdStatus.NO_COMMANDS;
                } catch (ObdResponseException re2) {
                    // A response error here also moves on to the next CMDS_ADD entry.
                    LogExceptionUtils.log(TAG, re2);
                } catch (IOException | InterruptedException re2) {
                    throw new BluetoothCommunicationErrorException(re2);
                } catch (Exception erro2) {
                    LogExceptionUtils.log("EXCEÇÃO EM CASO NÃO PREVISTO! TAG:" + TAG, erro2);
                    return false;
                }

            } catch (IOException | InterruptedException ioe) {
                LogExceptionUtils.log(TAG, ioe);
                throw new BluetoothCommunicationErrorException(ioe);

            } catch (ObdResponseException e) {
                // Unlike the no-data case, a response error to the first probe ends automatic
                // detection at once.
                LogExceptionUtils.log(TAG, e);
                return false;

            } catch (Exception erro) {
                LogExceptionUtils.log("EXCEÇÃO EM CASO NÃO PREVISTO! TAG:" + TAG, erro);
                return false;
            }
        }

        return false;
    }

    /**
     * Selects each CAN protocol in CAN_PROTOCOLS order and confirms it with the 01 00 probe,
     * retrying with 09 00 when the first probe returns no data. A response error on either probe
     * moves on to the next protocol. An unexpected exception ends the scan with false, and a
     * socket failure aborts the whole search.
     */
    private boolean conexaoProtocolosCan() throws BluetoothCommunicationErrorException, NoCommandsFoundException {

        configurarDongle();

        if (mDelegate != null)
            mDelegate.onConfigurationTaskReportSituation(Constant.ConfigStatus.STEP_MANUAL_CONNECT_TO_ECU);

        for (ObdProtocols obdProtocols : CAN_PROTOCOLS) {

            try {
                LogUtils.w(TAG, "Selecionado o protocolo " + obdProtocols.name());
                new SelectProtocolObdCommand(obdProtocols).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

                LogUtils.w(TAG, "Executando comando para verificar o protocolo selecionado...");
                new GetAvailableObdCommand().run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

                salvarConfiguracoesDeConexao(obdProtocols, "", "", "");

                String multiEcu = analiseDeMultiEcu(obdProtocols);
                if (!TextUtils.isEmpty(multiEcu))
                    salvarConfiguracoesDeConexao(obdProtocols, "", "", multiEcu);

                return true;

            } catch (NoDataException nde) {
                try {
                    LogUtils.w(TAG, "Selecionado o protocolo " + obdProtocols.name());
                    // The protocol is selected again before the alternate probe so the retry runs
                    // under the same settings as the first attempt.
                    new SelectProtocolObdCommand(obdProtocols).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

                    LogUtils.w(TAG, "Executando comando para verificar o protocolo selecionado...");
                    new NGetAvailableObdCommand().run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

                    salvarConfiguracoesDeConexao(obdProtocols, "", "", "");

                    String multiEcu = analiseDeMultiEcu(obdProtocols);
                    if (!TextUtils.isEmpty(multiEcu))
                        salvarConfiguracoesDeConexao(obdProtocols, "", "", multiEcu);

                    return true;

                } catch (NoDataException nde2) {
                    LogExceptionUtils.log(TAG, nde2);
                    // Marks the no-data outcome and continues with the next protocol.
                    obdStatus = ObdStatus.NO_COMMANDS;
                } catch (IOException | InterruptedException ioe2) {
                    LogExceptionUtils.log(TAG, ioe2);
                    throw new BluetoothCommunicationErrorException(ioe2);
                } catch (ObdResponseException e2) {
                    LogExceptionUtils.log(TAG, e2);
                } catch (Exception erro2) {
                    LogExceptionUtils.log("EXCEÇÃO EM CASO NÃO PREVISTO! TAG:" + TAG, erro2);
                    return false;
                }
            } catch (IOException | InterruptedException ioe) {
                LogExceptionUtils.log(TAG, ioe);
                throw new BluetoothCommunicationErrorException(ioe);
            } catch (ObdResponseException e) {
                LogExceptionUtils.log(TAG, e);
            } catch (Exception erro) {
                LogExceptionUtils.log("EXCEÇÃO EM CASO NÃO PREVISTO! TAG:" + TAG, erro);
                return false;
            }
        }

        return false;
    }

    /**
     * Tries SAE_J1850_VPW then SAE_J1850_PWM with the 01 00 probe only; there is no 09 00 fallback
     * here.
     */
    private boolean conexaoProtocolosOld() throws BluetoothCommunicationErrorException {

        configurarDongle();

        if (mDelegate != null)
            mDelegate.onConfigurationTaskReportSituation(Constant.ConfigStatus.STEP_MANUAL_CONNECT_TO_ECU);

        for (ObdProtocols obdProtocols : OLD_PROTOCOLS) {

            try {
                LogUtils.w(TAG, "Selecionado o protocolo " + obdProtocols.name());
                new SelectProtocolObdCommand(obdProtocols).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

                LogUtils.w(TAG, "Executando comando para verificar o protocolo selecionado...");
                new GetAvailableObdCommand().run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

                LogUtils.w(TAG, "Protocolo " + obdProtocols + " detectado! Ajustando o tempo de espera para 250ms.");
                // Set without a protocol check because OLD_PROTOCOLS holds only the two J1850
                // protocols.
                ObdConfiguration.TIME_WAIT = 250;


                salvarConfiguracoesDeConexao(obdProtocols, "", "", "");

                String multiEcu = analiseDeMultiEcu(obdProtocols);
                if (!TextUtils.isEmpty(multiEcu))
                    salvarConfiguracoesDeConexao(obdProtocols, "", "", multiEcu);

                return true;

            } catch (IOException | InterruptedException ioe) {
                LogExceptionUtils.log(TAG, ioe);
                throw new BluetoothCommunicationErrorException(ioe);
            } catch (ObdResponseException e) {
                LogExceptionUtils.log(TAG, e);
            } catch (Exception erro) {
                LogExceptionUtils.log("EXCEÇÃO EM CASO NÃO PREVISTO! TAG:" + TAG, erro);
                return false;
            }
        }

        return false;
    }

    /**
     * Walks the nested combinations with the keyword command outermost and the protocol innermost.
     * For example, the first attempt uses no keyword command, no init address, no baud command and
     * ISO_14230_4_KWP. configurarDongle runs only once before the loops, so settings sent in
     * earlier iterations are not cleared between attempts. The first combination that answers is
     * saved together with its baud and init address.
     */
    private boolean conexaoProtocolosIso() throws BluetoothCommunicationErrorException, NoCommandsFoundException {

        configurarDongle();

        if (mDelegate != null)
            mDelegate.onConfigurationTaskReportSituation(Constant.ConfigStatus.STEP_DETAILS_CONNECT_TO_ECU);

        for (String keyWord : CMDS_ADD) {
            for (String obdString : ISO_INIT_ADDRS) {
                for (String obdBaud : ISO_BAUDS) {
                    for (ObdProtocols obdProtocol : ISO_PROTOCOLS) {

                        try {

                            if (!TextUtils.isEmpty(keyWord)) {
                                LogUtils.w(TAG, "Ajustando o OBD para ignorar a verificação de Keywords...");
                                // Sent before the protocol selection in each attempt, so it is in
                                // force when the probe runs.
                                new ObdRawCommand(keyWord).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());
                            }

                            new SelectProtocolObdCommand(obdProtocol).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());
                            LogUtils.w(TAG, "Selecionado o protocolo " + obdProtocol.name());

                            if (!TextUtils.isEmpty(obdString)) {
                                new ObdRawCommand(obdString).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());
                                LogUtils.w(TAG, "Selecionado o ISO Init Address: " + obdString);
                            }

                            if (!TextUtils.isEmpty(obdBaud)) {
                                new ObdRawCommand(obdBaud).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());
                                LogUtils.w(TAG, "Selecionado o ISO Baud: " + obdBaud);
                            }

                            LogUtils.w(TAG, "Executando comando para verificar as configurações selecionadas...");
                            new GetAvailableObdCommand().run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

                            // Baud and init address are stored as the raw command strings so
                            // conexaoPorConfiguracao can resend them unchanged.
                            salvarConfiguracoesDeConexao(obdProtocol, obdBaud, obdString, "");

                            String multiEcu = analiseDeMultiEcu(obdProtocol);
                            if (!TextUtils.isEmpty(multiEcu))
                                salvarConfiguracoesDeConexao(obdProtocol, obdBaud, obdString, multiEcu);

                            return true;

                        } catch (NoDataException | SpecialNoDataException nd) {

                            for (String ecuAddr : ECU_ADDRS) {

                                try {
                                    LogUtils.w(TAG, "Verificando se a ECU possui dados: " + ecuAddr);
                                    new SelectEcuObdCommand(ecuAddr).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());
                                    LogUtils.i(TAG, "ECU Selecionada: " + ecuAddr);

                                    LogUtils.w(TAG, "Executando comando para verificar a ECU selecionada...");
                                    new GetAvailableObdCommand().run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

                                    // Saved with the header that answered; no multi-ECU analysis
                                    // runs on this path.
                                    salvarConfiguracoesDeConexao(obdProtocol, obdBaud, obdString, ecuAddr);

                                    return true;

                                } catch (IOException | InterruptedException ioe) {
                                    LogExceptionUtils.log(TAG, ioe);
                                    throw new BluetoothCommunicationErrorException(ioe);
                                } catch (ObdResponseException e) {
                                    // A response error for one header moves on to the next header.
                                    LogExceptionUtils.log(TAG, e);
                                } catch (Exception erro) {
                                    LogExceptionUtils.log("EXCEÇÃO EM CASO NÃO PREVISTO! TAG:" + TAG, erro);
                                    return false;
                                }
                            }

                            // Thrown from inside a catch clause, so the sibling catches below do
                            // not handle it. It leaves the method, ends the whole ISO search, and
                            // makes sincronizarObd return NO_COMMANDS.
                            throw new NoCommandsFoundException();
                        } catch (IOException | InterruptedException ioe) {
                            LogExceptionUtils.log(TAG, ioe);
                            throw new BluetoothCommunicationErrorException(ioe);
                        } catch (ObdResponseException e) {
                            // A response error under one combination moves on to the next
                            // combination.
                            LogExceptionUtils.log(TAG, e);
                        } catch (Exception erro) {
                            LogExceptionUtils.log("EXCEÇÃO EM CASO NÃO PREVISTO! TAG:" + TAG, erro);
                            return false;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Brings the dongle back to a known base state before each strategy: reset first, then echo
     * off, line feeds off, and the timeout. Running the reset first matters because it would undo
     * settings sent before it. Any failure, expected or not, is rethrown as
     * BluetoothCommunicationErrorException, so a dongle that cannot be configured stops the whole
     * search.
     */
    private void configurarDongle() throws BluetoothCommunicationErrorException {

        try {

            LogUtils.w(TAG, "Restaturando o OBD com sua configuração inicial...");
            new ObdResetCommand().run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

            LogUtils.w(TAG, "Desligando a retransmissão do comando...");
            new EchoOffObdCommand().run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

            LogUtils.w(TAG, "Desligando o avanço de linha da resposta dos comandos...");
            new LineFeedOffObdCommand().run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

            LogUtils.w(TAG, "Ajustando o Timeout dos comandos...");
            new TimeoutObdCommand(TIMEOUT).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

        } catch (IOException | InterruptedException ioe) {
            LogExceptionUtils.log(TAG, ioe);
            throw new BluetoothCommunicationErrorException(ioe);
        } catch (Exception erro) {
            LogExceptionUtils.log("EXCEÇÃO EM CASO NÃO PREVISTO! TAG:" + TAG, erro);
            throw new BluetoothCommunicationErrorException(erro);
        }
    }

    /**
     * Replays the record saved by salvarConfiguracoesDeConexao: it selects the protocol, resends
     * any stored baud and init-address commands, selects the stored ECU header, and confirms with
     * the 01 00 probe. configurarDongle runs outside the try, so only its failure propagates. Any
     * exception inside the try just returns false, which lets sincronizarObd fall through to
     * automatic detection.
     */
    private boolean conexaoPorConfiguracao() throws BluetoothCommunicationErrorException {

        ConnectionConfiguration prefsObj = (ConnectionConfiguration) PrefsHelper.getObject(AppDelegate.getInstance(), "ConnectionConfiguration", new ConnectionConfiguration());

        // A default ConnectionConfiguration is passed as the fallback object, so this check covers
        // only a null coming back from PrefsHelper.
        if (prefsObj == null)
            return false;

        configurarDongle();

        try {

            if (mDelegate != null)
                mDelegate.onConfigurationTaskReportSituation(Constant.ConfigStatus.STEP_CONNECT_WITH_SAVE_CONFIGURATION);

            LogUtils.w(TAG, "Selecionando o protocolo " + prefsObj.getObdProtocols().name());
            new SelectProtocolObdCommand(prefsObj.getObdProtocols()).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

            if (!TextUtils.isEmpty(prefsObj.getIsoBaud())) {
                LogUtils.w(TAG, "Selecionando o ISO Baud: " + prefsObj.getIsoBaud());
                // The stored string is the full raw command taken from ISO_BAUDS, so it is sent
                // as-is.
                new ObdRawCommand(prefsObj.getIsoBaud()).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());
            }

            if (!TextUtils.isEmpty(prefsObj.getIsoInitAddr())) {
                LogUtils.w(TAG, "Selecionando o ISO Init Address: " + prefsObj.getIsoInitAddr());
                new ObdRawCommand(prefsObj.getIsoInitAddr()).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());
            }

            if (!TextUtils.isEmpty(prefsObj.getEcuAddr())) {
                LogUtils.w(TAG, "Selecionando a ECU: " + prefsObj.getEcuAddr());
                // Empty unless a multi-ECU analysis or the ISO header sweep stored an address.
                new SelectEcuObdCommand(prefsObj.getEcuAddr()).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());
            }

            LogUtils.w(TAG, "Executando comando para verificar as configurações selecionadas...");
            new GetAvailableObdCommand().run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

            // Restores the wait time the protocol needs, because TIME_WAIT is static and may still
            // hold a value left by an earlier session.
            if (prefsObj.getObdProtocols() == SAE_J1850_PWM || prefsObj.getObdProtocols() == SAE_J1850_VPW) {
                LogUtils.w(TAG, "Protocolo " + prefsObj.getObdProtocols() + " detectado! Ajustando o tempo de espera para 250ms.");
                ObdConfiguration.TIME_WAIT = 250;
            } else {
                ObdConfiguration.TIME_WAIT = 0;
            }

            return true;
        } catch (Exception erro) {
            LogExceptionUtils.log(TAG, erro);
        }

        return false;
    }

    /**
     * Writes a fresh record under the key "ConnectionConfiguration", replacing any earlier one.
     * Callers pass empty strings for settings that were not used, and conexaoPorConfiguracao skips
     * empty fields when it replays them.
     */
    private void salvarConfiguracoesDeConexao(ObdProtocols protocol, String baud, String initAddr, String ecuAddr) {

        ConnectionConfiguration saveConnection = new ConnectionConfiguration();
        saveConnection.setObdProtocols(protocol);
        saveConnection.setIsoBaud(baud);
        saveConnection.setIsoInitAddr(initAddr);
        saveConnection.setEcuAddr(ecuAddr);

        PrefsHelper.setObject(AppDelegate.getInstance(), saveConnection, "ConnectionConfiguration");
    }

    /**
     * Turns response headers on only for the multi-ECU check, then turns them off again before the
     * confirming probe. When several ECUs answer, the address from ecuWithMostPids is selected and
     * returned. If the final probe fails, the saved configuration is replayed and an empty address
     * is returned, so the caller keeps the single-ECU record it has already saved. Failures before
     * that probe propagate to the caller.
     */
    private String analiseDeMultiEcu(ObdProtocols obdProtocol) throws IOException, InterruptedException, BluetoothCommunicationErrorException {

        String ecuAddr = "";

        LogUtils.w(TAG, "Ajustando para mostrar o cabeçalho da resposta dos comandos...");
        new SetHeaderParameterObdCommand(true).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

        LogUtils.w(TAG, "Verificando multi ECU...");
        CheckMultiEcusObdCommand checkMultiEcusObdCommand = new CheckMultiEcusObdCommand(obdProtocol);
        checkMultiEcusObdCommand.run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

        if (checkMultiEcusObdCommand.isMultiEcu()) {

            LogUtils.w(TAG, "Multi ECU detectado! Selecionado a ECU com mais PIDs liberados...");
            ecuAddr = checkMultiEcusObdCommand.ecuWithMostPids();
            new SelectEcuObdCommand(ecuAddr).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());
            LogUtils.w(TAG, "ECU Selecionada: " + ecuAddr);

            AnalyticsUtils.sendDadosGeraisEvent("Multi ECU", obdProtocol.name());
        }

        LogUtils.w(TAG, "Ajustando para esconder o cabeçalho da resposta dos comandos...");
        // Headers are turned off again whether or not a multi-ECU was found, so later responses
        // come back without them.
        new SetHeaderParameterObdCommand(false).run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

        try {
            LogUtils.w(TAG, "Executando comando para verificar a ECU selecionada...");
            new GetAvailableObdCommand().run(mBluetoothSocket.getInputStream(), mBluetoothSocket.getOutputStream());

        } catch (Exception erro) {
            // The result is not used; clearing ecuAddr below is what keeps the caller from
            // overwriting the saved record.
            conexaoPorConfiguracao();
            ecuAddr = "";
        }

        return ecuAddr;
    }


    /**
     * Outcome of sincronizarObd. UNKNONW_PROTOCOL is the initial value of obdStatus and is
     * returned when all strategies fail without marking no data.
     */
    public enum ObdStatus {
        SUCCESS, BLUETOOTH_ERROR, NO_COMMANDS, UNKNONW_PROTOCOL
    }


}
