/*
 * Shows one dashboard card for a single OBD reading, described by its Dashboard model, as either a
 * number label or a bar image. A caller builds it with newInstance and setDashboard, then pushes
 * readings through atualizarView or atualizarViewZerado from any thread. Both post to the UI
 * thread, dispatch on the Dashboard's class_name to a formatter for that reading type, and store
 * the raw value back in the Dashboard. choseStyleDefault picks number or bar from the Dashboard
 * flags and replays the stored value, both when the view is created and when the info dialog calls
 * choseStyle. Tapping the card opens that dialog and notifies the DashboardDelegate.
 */
package br.com.telnetia.carroramaobd.fragment.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.base.fragment.BaseFragment;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.delegate.DashboardDelegate;
import br.com.telnetia.carroramaobd.delegate.OnChoseStyleItemDashBoardDelegate;
import br.com.telnetia.carroramaobd.fragment.dialog.MaisInfoFragment;
import br.com.telnetia.carroramaobd.fragment.dialog.MaisInfoWhithCheckBoxFragment;
import br.com.telnetia.carroramaobd.model.Dashboard;
import br.com.telnetia.carroramaobd.utils.DashboardUtils;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import en.going2mobile.obd.commands.engine.EngineRuntimeObdCommand;
import en.going2mobile.obd.commands.fuel.EthanolFuelObdCommand;
import en.going2mobile.obd.commands.fuel.FuelLevelObdCommand;
import en.going2mobile.obd.commands.sensor.ControlModuleVoltageObdCommand;
import en.going2mobile.obd.commands.temperature.EngineCoolantTemperatureObdCommand;

public class BaseStatusFragment extends BaseFragment implements View.OnClickListener, OnChoseStyleItemDashBoardDelegate {

    /**
     * Compared against Dashboard.getId_command(). ID_TEMPARATURA_AGUA_COMANDOS,
     * ID_COMBUSTIVEL_COMANDOS and ID_TENSAO_BATERIA_COMANDOS select the checkbox dialog in onClick
     * and the number-or-bar flag in choseStyleDefault.
     */
    public static final int ID_USO_ACELERACAO_DO_MOTOR_COMANDOS = 4; // 0x04
    public static final int ID_TEMPARATURA_AGUA_COMANDOS = 5; // 0x05
    public static final int ID_PRESSAO_DO_COMBUSTIVEL_COMANDOS = 10; // 0x0A
    public static final int ID_TEMPERATURA_DO_AR_NO_MOTOR_COMANDOS = 15; // 0x0F
    public static final int ID_MEDIDOR_DE_MASSA_DE_AR_COMANDOS = 16; // 0x10
    public static final int ID_DISTANCIA_PERCORRIDA_MIL_LIGADA_COMANDOS = 32; // 0x20
    public static final int ID_COMBUSTIVEL_COMANDOS = 46; // 0x2E
    public static final int ID_TENSAO_BATERIA_COMANDOS = 64; // 0x40
    public static final int ID_TEMPERATURA_AMBIENTE_DO_AR_COMANDOS = 68; // 0x44
    public static final int ID_ETANOL_COMANDOS = 80; // 0x50
    public static final int ID_TEMPO_COM_A_MIL_LIGADA_COMANDOS = 75; // 0x4B
    public static final int ID_POSICAO_RELATIVA_DO_PEDAL_ACELERADOR_COMANDOS = 88; // 0x58
    public static final int ID_TEMPO_DE_FUNCIONAMENTO_DO_MOTOR_COMANDOS = 31; // 0x1F
    public static final int ID_TEMPERATURA_DO_OLEO_DO_MOTOR_COMANDOS = 90; // 0x5A
    private static final String TAG = BaseStatusFragment.class.getSimpleName();
    /**
     * An icon resource of 0 means the card has no icon: the icon views are hidden and
     * checkSizeString allows larger text because the label has more room.
     */
    private static final int SEM_ICONE = 0;

    /**
     * May be null; it is handed to the info dialog and told when that dialog opens.
     */
    private DashboardDelegate mDashboardDelegate;

    /**
     * Bound only in onViewCreated when a dashboard is set; every formatter writes through these
     * fields.
     */
    private TextView lblValor;
    private ImageView imgBarra;
    private RelativeLayout rtlBarra;

    /**
     * When set before the view exists, onViewCreated opens the info dialog once and then clears
     * the flag.
     */
    private boolean openDialog;

    /**
     * Source of the title, icon, colour, command id and class name; its valor holds the last raw
     * reading, which choseStyleDefault replays and onSaveInstanceState keeps.
     */
    private Dashboard dashboard;

    /**
     * Receives the raw fuel-level and ethanol strings on the UI thread, including the empty string
     * sent while a card is being cleared.
     */
    public interface OnFuelUpdate {
        public void onLevel(String value);

        public void onEthanol(String value);
    }

    /**
     * Set only by newInstance and not written to the saved state.
     */
    private OnFuelUpdate onFuelUpdate;

    /**
     * Public no-argument constructor used when the framework re-creates the fragment; layout and
     * dashboard then come from the saved Bundle.
     */
    public BaseStatusFragment() {
    }

    @SuppressLint("ValidFragment")
    public static BaseStatusFragment newInstance(int layout, OnFuelUpdate onFuelUpdate) {
        BaseStatusFragment instance = new BaseStatusFragment();
        instance.onFuelUpdate = onFuelUpdate;
        instance.layout = layout;
        return instance;
    }

    /**
     * Layout resource inflated by onCreateView.
     */
    private int layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            // After re-creation, restores the values that onSaveInstanceState wrote under the same
            // keys.
            if (savedInstanceState != null) {
                layout = savedInstanceState.getInt("LAYOUT_ID");
                dashboard = savedInstanceState.getParcelable("DASHBOARD");
            }

        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }

        return inflater.inflate(layout, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        try {
            // With no dashboard set, nothing is stored, so onCreateView finds neither key on
            // restore.
            if (dashboard != null) {
                bundle.putInt("LAYOUT_ID", layout);
                bundle.putParcelable("DASHBOARD", dashboard);
            }

        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            ((CardView) view).setPreventCornerOverlap(false);

            // Without a dashboard, the view fields stay null, so later formatter calls fail inside
            // their own try blocks and are only logged.
            if (dashboard != null) {
                LinearLayout lnlStatus = view.findViewById(R.id.lnlStatus);
                lnlStatus.setOnClickListener(this);

                TextView lblTitulo = view.findViewById(R.id.lblTitulo);
                rtlBarra = view.findViewById(R.id.rtlBarra);
                ImageView imgIcone = view.findViewById(R.id.imgIcone);
                lblValor = view.findViewById(R.id.lblValor);
                imgBarra = view.findViewById(R.id.imgBarra);
                RelativeLayout containerIcone = view.findViewById(R.id.containerIcone);

                lblTitulo.setText(dashboard.getNm_card());

                if (dashboard.getIcone() == SEM_ICONE) {
                    imgIcone.setVisibility(View.GONE);
                    containerIcone.setVisibility(View.GONE);
                } else {
                    imgIcone.setImageResource(dashboard.getIcone());
                }

                // Shows either the number or the bar, then redraws any stored valor.
                choseStyleDefault(dashboard);

                // Runs after binding so onClick finds a ready dashboard; clearing the flag keeps a
                // later view re-creation from reopening the dialog.
                if (openDialog) {
                    onClick(lnlStatus);
                    openDialog = false;
                }
            }
        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }

    }

    /**
     * Bar mode: hides the number label and shows the bar container and image.
     */
    private void isBarra(RelativeLayout rtlBarra) {
        lblValor.setVisibility(View.GONE);
        rtlBarra.setVisibility(View.VISIBLE);
        imgBarra.setVisibility(View.VISIBLE);
    }

    /**
     * Number mode: shows a "--" placeholder in the card's colour until the next reading arrives.
     */
    private void isNumero(RelativeLayout rtlBarra) {
        // TextUtils.isEmpty is true for null, so a null valor becomes "". That makes the null
        // check in choseStyleDefault pass and replay "", which the formatters render as "-".
        dashboard.setValor((!TextUtils.isEmpty(dashboard.getValor())) ? dashboard.getValor() : "");
        lblValor.setVisibility(View.VISIBLE);
        lblValor.setText("--");
        lblValor.setTextColor(ContextCompat.getColor(getContext(), dashboard.getCor()));

        // INVISIBLE rather than GONE, so the bar keeps its space in the layout.
        rtlBarra.setVisibility(View.INVISIBLE);
    }

    public Dashboard getDashboard() {
        return dashboard;
    }

    /**
     * Safe to call off the UI thread; rendering is posted there, and the branch is picked by
     * comparing the Dashboard's class_name with each command class's canonical name.
     */
    public void atualizarView(final String valor) {

        try {
            // A detached fragment has no activity, so the reading is dropped and valor is not
            // updated.
            FragmentActivity activity = getContext();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            if (dashboard.getClass_name().equals(EngineCoolantTemperatureObdCommand.class.getCanonicalName())) {
                                atualizarTemperatura(valor);

                            } else if (dashboard.getClass_name().equals(ControlModuleVoltageObdCommand.class.getCanonicalName())) {
                                atualizarNivelBateria(valor);

                            } else if (dashboard.getClass_name().equals(FuelLevelObdCommand.class.getCanonicalName())) {
                                atualizarNivelCombustivel(valor);
                                // The raw unformatted string is also forwarded to the listener,
                                // after the card is drawn.
                                onFuelUpdate.onLevel(valor);

                            } else if (dashboard.getClass_name().equals(EthanolFuelObdCommand.class.getCanonicalName())) {
                                atualizarEtanol(valor);
                                onFuelUpdate.onEthanol(valor);

                            } else if (dashboard.getClass_name().equals(EngineRuntimeObdCommand.class.getCanonicalName())) {
                                atualizarEngineTimeload(valor);

                            } else {

                                atualizarTextGenerico(valor);
                            }

                        } catch (Exception e) {
                            LogExceptionUtils.log(TAG, e);
                        }


                    }

                });

                // Runs on the calling thread whatever the posted block does, so valor always keeps
                // the raw reading and never the formatted label.
                dashboard.setValor(valor);
            }
        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }

    }

    /**
     * Clears the card on the UI thread: bar images for temperature, battery and fuel are blanked
     * and other cards show "-".
     */
    public void atualizarViewZerado() {

        try {
            FragmentActivity activity = getContext();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            dashboard.setValor("");

                            if (dashboard.getClass_name().equals(EngineCoolantTemperatureObdCommand.class.getCanonicalName())) {
                                atualizarBarraZerado();

                            } else if (dashboard.getClass_name().equals(ControlModuleVoltageObdCommand.class.getCanonicalName())) {
                                atualizarBarraZerado();

                            } else if (dashboard.getClass_name().equals(FuelLevelObdCommand.class.getCanonicalName())) {
                                atualizarBarraZerado();

                            } else {
                                atualizarTextGenerico("-");

                            }

                            // Because this already runs on the UI thread, runOnUiThread executes
                            // the dispatch at once with "". Every formatter then writes "-", and
                            // the fuel and ethanol listeners receive "".
                            atualizarView(dashboard.getValor());

                        } catch (Exception e) {
                            LogExceptionUtils.log(TAG, e);
                        }

                    }
                });
            }
        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }


    }

    private void atualizarBarraZerado() {

        try {
            // A transparent drawable empties the bar without hiding its container.
            imgBarra.setImageDrawable(ContextCompat.getDrawable(getContext(), android.R.color.transparent));

        } catch (NumberFormatException e) {
            LogExceptionUtils.log(TAG, e);
        }
    }

    /**
     * Example: "45,6%" loses the percent sign, the comma becomes a dot, 45.6 is parsed and
     * formatted with "%.0f" to "46"; two characters keep the default size of 24.
     */
    private void atualizarNivelCombustivel(String valor) {//100%

        try {
            if (!valor.equals("N/A") && !valor.equals("")) {

                double nivelNum = Double.parseDouble(valor.replace("%", "").replace(",", "."));
                // Sized from the formatted reading before the under-10 cutoff below replaces the
                // text.
                checkSizeString(String.format(Constant.Localizacao.PTBR, "%.0f", nivelNum));

                // Readings under 10 are shown as "-- %", and the colour and bar are driven with 0
                // instead of the real value.
                if (nivelNum < 10.0) {
                    nivelNum = 0;
                    lblValor.setText("-- %");

                } else {
                    String nivelStr = String.format(Constant.Localizacao.PTBR, "%.0f", nivelNum);
                    String unidade = getString(R.string.unidade_porcentagem);
                    lblValor.setText(getString(R.string.value_unit, nivelStr, unidade));
                }

                DashboardUtils.alterarCorTextViewNivelCombustivel(getContext(), nivelNum, lblValor);
                DashboardUtils.alterarNivelCombustivel(getContext(), imgBarra, nivelNum);

            } else {
                lblValor.setText("-");
            }
        } catch (NumberFormatException e) {
            LogExceptionUtils.log(TAG, e);
        }
    }

    private void atualizarNivelBateria(String valor) {//13,2 V

        try {
            if (!valor.equals("N/A") && !valor.equals("")) {
                // Example: "13,2 V" becomes "13.2 ", and Double.parseDouble ignores the trailing
                // space and yields 13.2.
                String valorDecimal = valor.toUpperCase().replace("V", "").replace(",", ".");

                double nivelNum = Double.parseDouble(valorDecimal);
                checkSizeString(String.format(Constant.Localizacao.PTBR, "%.1f", nivelNum));

                // One decimal in the Constant.Localizacao.PTBR locale; a four-character result
                // such as the 13.2 reading sets size 20.
                String nivelStr = String.format(Constant.Localizacao.PTBR, "%.1f", nivelNum);
                String unidade = getString(R.string.unidade_tensao);
                lblValor.setText(getString(R.string.value_unit, nivelStr, unidade));

                DashboardUtils.alterarCorTextViewNivelBateria(getContext(), nivelNum, lblValor);
                DashboardUtils.alterarNivelBateria(getContext(), imgBarra, nivelNum);
            } else {
                lblValor.setText("-");
            }
        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }
    }

    private void atualizarTemperatura(String valor) {//100°C

        try {
            if (!valor.equals("N/A") && !valor.equals("")) {

                String nivel = valor.replace(" \u00baC", "").replace(",", ".");
                int nivelNum = Integer.parseInt(nivel);

                checkSizeString(nivel);

                String unidade = getString(R.string.unidade_temperatura);
                lblValor.setText(getString(R.string.value_unit, nivel, unidade));

                DashboardUtils.alterarCorTextViewNivelTemperatura(getContext(), nivelNum, lblValor);
                DashboardUtils.alterarNivelTemperatura(getContext(), imgBarra, nivelNum);
            } else {
                lblValor.setText("-");
            }
        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }
    }

    private void atualizarEtanol(String valor) {//100%
        try {
            if (!valor.equals("N/A") && !valor.equals("")) {

                // Example: "12,4%" parses to 12.4 and formats to "12", which is below 30.
                String valorDecimal = valor.replace("%", "").replace(",", ".");

                double nivelNum = Double.parseDouble(valorDecimal);
                checkSizeString(String.format(Constant.Localizacao.PTBR, "%.0f", nivelNum));

                String nivelStr = String.format(Constant.Localizacao.PTBR, "%.0f", nivelNum);
                String unidade = getString(R.string.unidade_porcentagem);
                // values below 30 are shown as 27
                lblValor.setText(getString(R.string.value_unit, Integer.parseInt(nivelStr) < 30 ? 27 : nivelStr, unidade));

            } else {
                lblValor.setText("-");
            }
        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }
    }

    private void atualizarEngineTimeload(String valor) {

        try {
            if (!valor.equals("N/A") && !valor.equals("")) {

                // Shows the first five characters, e.g. "01:23" from "01:23:45". Input shorter
                // than five throws, is logged and leaves the label unchanged.
                lblValor.setText(valor.substring(0, 5));
                lblValor.setTextColor(ContextCompat.getColor(getActivity(), R.color.branco));
                // Sizes from the full string, not the five shown characters, so "01:23:45" (8
                // characters) gives 18 without an icon or 13 with one.
                checkSizeString(valor);

            } else {
                lblValor.setText("-");
            }
        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }
    }

    private void atualizarTextGenerico(String valor) {

        try {
            if (!valor.equals("N/A") && !valor.equals("")) {

                lblValor.setText(valor);
                // Resets the colour to R.color.branco, replacing the card colour that isNumero
                // applied.
                lblValor.setTextColor(ContextCompat.getColor(getActivity(), R.color.branco));
                checkSizeString(valor);

            } else {
                lblValor.setText("-");
            }
        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }
    }

    /**
     * Shrinks the label as the text grows, and shrinks it more when an icon shares the card;
     * setTextSize with one argument uses sp units.
     */
    private void checkSizeString(String value) {
        if (value.length() == 3) {
            lblValor.setTextSize(21);

        } else if (value.length() == 4) {
            lblValor.setTextSize(20);

        } else if (value.length() == 5) {
            if (dashboard.getIcone() == SEM_ICONE) {
                lblValor.setTextSize(20);
            } else {
                lblValor.setTextSize(19);
            }

        } else if (value.length() == 6) {
            if (dashboard.getIcone() == SEM_ICONE) {
                lblValor.setTextSize(19);
            } else {
                lblValor.setTextSize(14);
            }

        } else if (value.length() == 7) {
            if (dashboard.getIcone() == SEM_ICONE) {
                lblValor.setTextSize(19);
            } else {
                lblValor.setTextSize(14);
            }

        } else if (value.length() > 7) {
            if (dashboard.getIcone() == SEM_ICONE) {
                lblValor.setTextSize(18);
            } else {
                lblValor.setTextSize(13);
            }

        } else {
            // Lengths 0 to 2 keep the largest size.
            lblValor.setTextSize(24);

        }
    }

    @Override
    public void onClick(View view) {

        try {
            // Only the card container is wired to this listener in onViewCreated.
            switch (view.getId()) {
                case R.id.lnlStatus:

                    MaisInfoFragment maisInfoFragment;
                    if (dashboard.getId_command() == ID_TEMPARATURA_AGUA_COMANDOS) {
                        // Passes this fragment as the OnChoseStyleItemDashBoardDelegate, so a
                        // choice in the dialog comes back through choseStyle.
                        maisInfoFragment = MaisInfoWhithCheckBoxFragment.newInstance(dashboard, this);
                        maisInfoFragment.show(getFragmentManager(), TAG);

                    } else if (dashboard.getId_command() == ID_COMBUSTIVEL_COMANDOS) {
                        maisInfoFragment = MaisInfoWhithCheckBoxFragment.newInstance(dashboard, this);
                        maisInfoFragment.show(getFragmentManager(), TAG);

                    } else if (dashboard.getId_command() == ID_TENSAO_BATERIA_COMANDOS) {
                        maisInfoFragment = MaisInfoWhithCheckBoxFragment.newInstance(dashboard, this);
                        maisInfoFragment.show(getFragmentManager(), TAG);

                    } else {
                        // Other cards get the plain dialog, which receives only the command name
                        // and description text.
                        maisInfoFragment = MaisInfoFragment.newInstance(dashboard.getNm_obd_command(), dashboard.getDs_card());
                        maisInfoFragment.show(getFragmentManager(), TAG);
                    }

                    // Applied after show(), so every dialog opened here ignores back presses and
                    // outside taps.
                    maisInfoFragment.setCancelable(false);
                    // Forwarded even when null; the null check below guards only the notification.
                    maisInfoFragment.setDashboardDelegate(mDashboardDelegate);

                    if (mDashboardDelegate != null)
                        mDashboardDelegate.onDialogOpened(dashboard);
                    break;
            }
        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
        }

    }

    /**
     * Must be set before the card is tapped for the dialog and the notification to receive it.
     */
    public void setDashboardDelegate(DashboardDelegate delegate) {
        this.mDashboardDelegate = delegate;
    }

    /**
     * Must be called before onViewCreated; otherwise the card binds nothing.
     */
    public void setDashboard(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void choseStyle(Dashboard dashboard) {
        this.dashboard = dashboard;
        AppDelegate.getInstance().comandosDao.update(dashboard);

        choseStyleDefault(dashboard);
    }

    private void choseStyleDefault(Dashboard dashboard) {
        // Temperature, fuel and battery cards read isExibe_numero_layout (true means number);
        // every other card reads isBarra, with the opposite sense.
        switch (dashboard.getId_command()) {
            case ID_TENSAO_BATERIA_COMANDOS: //64
                if (dashboard.isExibe_numero_layout())
                    isNumero(rtlBarra);
                else
                    isBarra(rtlBarra);
                break;

            case ID_COMBUSTIVEL_COMANDOS: //46
                if (dashboard.isExibe_numero_layout())
                    isNumero(rtlBarra);
                else
                    isBarra(rtlBarra);
                break;

            case ID_TEMPARATURA_AGUA_COMANDOS: //5
                if (dashboard.isExibe_numero_layout())
                    isNumero(rtlBarra);
                else
                    isBarra(rtlBarra);
                break;

            default:
                if (dashboard.isBarra())
                    isBarra(rtlBarra);
                else
                    isNumero(rtlBarra);
        }

        // Replays the stored reading in the new style; isNumero has already turned a null valor
        // into "", so number mode always redraws here.
        if (dashboard.getValor() != null)
            atualizarView(dashboard.getValor());
    }

    /**
     * Takes effect only if called before onViewCreated runs.
     */
    public void setOpenDialog(boolean openDialog) {
        this.openDialog = openDialog;
    }

}
