/*
 * Shows one OBD command's current value: it sets the command's description, runs a
 * MaisInformacaoTask to read the value and formats whatever comes back into tvDados. The task
 * reports through the MaisInformacaoDelegate callbacks: a value to display, a request to
 * resynchronise, an error that starts another read, the car turning off, and completion. In demo
 * mode no task runs and the command's default value goes through the same display path. setComando
 * must be called before the view is created for the first read to start. Any running task is
 * cancelled before a new one starts and on pause, stop and destroy.
 */
package br.com.telnetia.carroramaobd.fragment.container;

import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.base.fragment.BaseFragment;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.delegate.MaisDadosDelegate;
import br.com.telnetia.carroramaobd.delegate.MaisInformacaoDelegate;
import br.com.telnetia.carroramaobd.helper.ObdToEcuConnectHelper;
import br.com.telnetia.carroramaobd.model.Comando;
import br.com.telnetia.carroramaobd.task.MaisInformacaoTask;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.carroramaobd.utils.ObdUtils;

public class MaisDadosDetalheFragment extends BaseFragment implements MaisInformacaoDelegate {
    /**
     * Command ids whose values are shown as a rounded percentage.
     */
    private static final int ID_NIVEL_COMBUSTIVEL = 46;

    private static final int ID_COMBUSTIVEL_ETANOL = 80;

    /**
     * The command on display; while it is null, onViewCreated starts no read.
     */
    private Comando comando;

    private TextView tvDados;
    private TextView tvDescricao;
    private ProgressBar prbCarregando;

    private MaisInformacaoTask maisInformacaoTask;
    private MaisDadosDelegate maisDadosDelegate;

    private final String tag = MaisDadosDetalheFragment.class.getSimpleName();

    public MaisDadosDetalheFragment() {
    }

    public static MaisDadosDetalheFragment newInstance(MaisDadosDelegate maisDadosDelegate) {

        MaisDadosDetalheFragment fragment = new MaisDadosDetalheFragment();

        fragment.maisDadosDelegate = maisDadosDelegate;

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mais_dados_detalhes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {

            tvDados = (TextView) view.findViewById(R.id.tvDados);
            tvDescricao = (TextView) view.findViewById(R.id.tvDescricao);
            prbCarregando = (ProgressBar) view.findViewById(R.id.prbCarregando);

            if (comando != null) {
                if (AppDelegate.getInstance().isDemo()) {
                    tvDescricao.setText(comando.getDs_obd_command());
                    onMaisInformacaoDelegateDoInBackgroundAtualizarView(comando.getDefault_value());
                } else {
                    carregarTask();
                }
            }
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    @Override
    public void onMaisInformacaoDelegateDoInBackgroundAtualizarView(String valor) {
        try {

            tvDados.setVisibility(View.VISIBLE);
            prbCarregando.setVisibility(View.GONE);

            // Null and blank results get fixed messages before formatting; neither message parses
            // as a number below, so each is shown as is.
            if (valor == null) {
                valor = "Não disponivel";
            } else if (valor.trim().length() == 0) {
                valor = "Disponível somente com o veículo ligado";
            }

            // For the two percentage ids, "%" is stripped and a decimal comma becomes a dot so
            // Double.parseDouble accepts it; "55,6%" becomes 55.6 and is shown as 56 with the
            // percent unit.
            if (comando.getId_command() == ID_NIVEL_COMBUSTIVEL || comando.getId_command() == ID_COMBUSTIVEL_ETANOL) {
                valor = valor.replace("%", "").replace(",", ".");
                try {
                    double vlr = Double.parseDouble(valor);

                    if (vlr < 10) {
                        tvDados.setText("-- %");
                    } else {
                        // "%.0f" rounds to a whole number with no grouping, so Integer.parseInt
                        // below can read the same string back.
                        String format = String.format(Constant.Localizacao.PTBR, "%.0f", vlr);
                        Object vlrA = format;
                        String pc = getString(R.string.unidade_porcentagem);
                        if (comando.getId_command() != ID_COMBUSTIVEL_ETANOL) {
                            tvDados.setText(getString(R.string.value_unit, vlrA, pc));
                        } else {
                            // ethanol readings below 30 are shown as 27
                            tvDados.setText(getString(R.string.value_unit, (Integer.parseInt(format) < 30 ? 27 : vlrA), pc));
                        }
                    }
                } catch (NumberFormatException e) {
                    // Unparsable text is shown after the "%" removal and comma replacement above.
                    tvDados.setText(valor);
                }
            } else {
                tvDados.setText(valor);
            }


            // The size follows the length of valor, which for the percentage ids is the cleaned
            // text rather than the displayed one; "Não disponivel" has 14 characters and gets
            // 20sp.
            tvDados.setTextSize(TypedValue.COMPLEX_UNIT_SP, valor.length() <= 9 ? 45 : 20);

        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }


    /**
     * Called off the UI thread, as the runOnUiThread posts show. It throws when the socket is not
     * connected and when sincronizarObd does not report SUCCESS; the throw is how the failure
     * reaches the caller.
     */
    @Override
    public void onMaisInformacaoDelegateDoInBackgroundReconfigure() {
        if (!AppDelegate.getInstance().isBluetoothSocketConnected()) {
            throw new RuntimeException();
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressBar prbConfigurando = (ProgressBar) getActivity().findViewById(R.id.pbConfigurando);
                prbConfigurando.setVisibility(View.VISIBLE);
                prbConfigurando.getIndeterminateDrawable().setColorFilter(0xFFFFFF00, PorterDuff.Mode.SRC_IN);
            }
        });

        ObdToEcuConnectHelper.ObdStatus status = ObdToEcuConnectHelper.get().sincronizarObd();


        // The spinner is hidden on both outcomes before any throw.
        if (status == ObdToEcuConnectHelper.ObdStatus.SUCCESS) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ProgressBar prbConfigurando = (ProgressBar) getActivity().findViewById(R.id.pbConfigurando);
                    prbConfigurando.setVisibility(View.INVISIBLE);
                }
            });
        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ProgressBar prbConfigurando = (ProgressBar) getActivity().findViewById(R.id.pbConfigurando);
                    prbConfigurando.setVisibility(View.INVISIBLE);
                }
            });
            throw new RuntimeException();
        }
    }

    /**
     * Cancels the current read and, if a command is set, goes through preencherDadosComandoPidObd,
     * which starts a new read outside demo mode, so a failed read is retried.
     */
    @Override
    public void onMaisInformacaoDelegateDoInBackgroundError() {
        try {
            cancelarMaisInformacaoTaskAtual();

            if (comando != null) {
                preencherDadosComandoPidObd();
            }
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * Clears solicitarConexao and the current read, then closes the host activity.
     */
    @Override
    public void onMaisInformacaoDelegateDoInBackgroundCarTurnedOff() {
        try {
            AppDelegate.getInstance().solicitarConexao = false;

            cancelarMaisInformacaoTaskAtual();

            getActivity().finish();
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * Drops the finished task so later cancel calls do nothing.
     */
    @Override
    public void onMaisInformacaoDelegatePostExecute() {
        try {
            maisInformacaoTask = null;
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * With a created view outside demo mode this starts a live read; otherwise it shows the
     * command's description and default value.
     */
    public void preencherDadosComandoPidObd() {
        try {
            if (tvDados != null && !AppDelegate.getInstance().isDemo()) {
                carregarTask();
            } else {
                if (comando != null) {
                    tvDescricao.setText(comando.getDs_obd_command());
                    onMaisInformacaoDelegateDoInBackgroundAtualizarView(comando.getDefault_value());
                }
            }

        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * The previous read is cancelled first, so only the newest task is referenced. If the socket
     * is down or ObdUtils reports its list not loaded, the delegate is told and the spinner stays
     * visible with no task started.
     */
    public void carregarTask() {
        cancelarMaisInformacaoTaskAtual();

        tvDados.setVisibility(View.GONE);
        prbCarregando.setVisibility(View.VISIBLE);
        tvDescricao.setText(comando.getDs_obd_command());

        if (!AppDelegate.getInstance().isBluetoothSocketConnected() || !ObdUtils.isListLoaded()) {
            maisDadosDelegate.onBluetoothDisconnected();
            return;
        }

        maisInformacaoTask = new MaisInformacaoTask(getActivity(), this);
        // THREAD_POOL_EXECUTOR runs the task alongside other AsyncTasks instead of queueing it
        // behind them on the default serial executor.
        maisInformacaoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, comando);
    }

    private void cancelarMaisInformacaoTaskAtual() {

        try {
            if (maisInformacaoTask != null) {
                // cancel(false) marks the task cancelled without interrupting its thread; nulling
                // the field makes repeated calls from the lifecycle methods do nothing.
                maisInformacaoTask.cancel(false);
                maisInformacaoTask = null;
            }
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        cancelarMaisInformacaoTaskAtual();
    }

    @Override
    public void onStop() {
        super.onStop();
        cancelarMaisInformacaoTaskAtual();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelarMaisInformacaoTaskAtual();
    }

    public void setComando(Comando comando) {
        this.comando = comando;
    }
}
