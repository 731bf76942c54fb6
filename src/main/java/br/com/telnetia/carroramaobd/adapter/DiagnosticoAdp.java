/*
 * Drives a list of trouble-code categories for one diagnosis run and records that run in the
 * history tables. The constructor loads the categories and starts a background task at once. That
 * task reads error and warning codes from the OBD link, or sample codes in demo mode, replaces
 * listTrouble with them, and saves one history record per code plus one control record with
 * command readings. When the task succeeds, isDiagnosticoCompleto is set and the list redraws.
 * From then on getView starts one TaskTrouble per category row; it attaches the matching codes to
 * that category and marks the row updated, so a count badge replaces the spinner.
 */
package br.com.telnetia.carroramaobd.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.delegate.DiagnosticoDelegate;
import br.com.telnetia.carroramaobd.exceptions.BluetoothDisconnectedException;
import br.com.telnetia.carroramaobd.exceptions.CarTurnedOffException;
import br.com.telnetia.carroramaobd.exceptions.ObdRuntimeException;
import br.com.telnetia.carroramaobd.helper.GPSHelper;
import br.com.telnetia.carroramaobd.helper.ObdHelper;
import br.com.telnetia.carroramaobd.log.LogDebug;
import br.com.telnetia.carroramaobd.model.Comando;
import br.com.telnetia.carroramaobd.model.DiagnosticoProblema;
import br.com.telnetia.carroramaobd.model.HistoricoProblema;
import br.com.telnetia.carroramaobd.model.TipoTroubleCode;
import br.com.telnetia.carroramaobd.model.TroubleCode;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.carroramaobd.utils.LogUtils;
import br.com.telnetia.carroramaobd.utils.ObdFreezeUtils;
import br.com.telnetia.carroramaobd.utils.ObdUtils;
import br.com.telnetia.carroramaobd.utils.TroubleCodeUtils;
import br.com.telnetia.g2framework.DateTools;

import en.going2mobile.obd.commands.ObdCommand;
import en.going2mobile.obd.commands.control.TroubleCodesObdCommand;
import en.going2mobile.obd.commands.control.WarningTroubleCodesObdCommand;

import java.io.Serializable;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Rows are categories, not codes: getCount and getItem index listTipo, while listTrouble only
 * feeds the background work and the per-row tasks.
 */
public class DiagnosticoAdp extends BaseAdapter implements Serializable {

    private static final long serialVersionUID = 1141390808981514371L;
    private final String tag = DiagnosticoAdp.class.getSimpleName();
    private DiagnosticoDelegate diagnosticoDelegate;
    /**
     * Index of the highlighted row; row 0 starts selected, but the highlight only shows once that
     * row has been updated.
     */
    private int positionSelected = 0;
    /**
     * Codes found in this run; the constructor's value is replaced by getObdData or getObdDataFake
     * on the background thread before any TaskTrouble reads it.
     */
    private List<TroubleCode> listTrouble;
    private final List<TipoTroubleCode> listTipo;
    /**
     * One flag per category row, in the same order as listTipo, set when a TaskTrouble is started
     * for that row.
     */
    private final boolean[] isTaskIniciada;
    private final Context ctx;
    private final LayoutInflater mInflater;
    /**
     * Set on the UI thread only after HistoricoTask succeeds; until then getView starts no
     * TaskTrouble and rows keep their spinner.
     */
    private boolean isDiagnosticoCompleto = false;

    /******************************************************************************************************************************************************************************************************
     *
     * Construtor
     *
     ******************************************************************************************************************************************************************************************************/
    public DiagnosticoAdp(Context ctx, List<TroubleCode> listTrouble, DiagnosticoDelegate diagnosticoDelegate) {
        super();
        this.ctx = ctx;
        this.listTrouble = listTrouble;
        // Categories are loaded once; their count fixes both the row count and the size of
        // isTaskIniciada, so the list must keep its size afterwards or the flag lookups go out of
        // range.
        listTipo = AppDelegate.getInstance().tiposTroubleCodesDao.selectAll();
        isTaskIniciada = new boolean[listTipo.size()];
        mInflater = LayoutInflater.from(ctx);
        this.diagnosticoDelegate = diagnosticoDelegate;

        NumberFormat nf = NumberFormat.getInstance(DateTools.searchLocaleByString("pt_BR"));
        nf.setMinimumFractionDigits(2);
        nf.setMaximumFractionDigits(2);

        // The OBD reads and database writes begin as soon as the adapter is built, before it is
        // attached to any list.
        iniciarHistorico();
    }

    /******************************************************************************************************************************************************************************************************
     *
     * Metodos GET & SET
     *
     ******************************************************************************************************************************************************************************************************/
    public void setDiagnosticoDelegate(DiagnosticoDelegate diagnosticoDelegate) {
        // A TaskTrouble checks the delegate for null only when it finishes, so whichever delegate
        // is set at that moment is the one notified.
        this.diagnosticoDelegate = diagnosticoDelegate;
    }

    /******************************************************************************************************************************************************************************************************
     *
     * Action
     *
     ******************************************************************************************************************************************************************************************************/
    private void iniciarHistorico() {
        try {
            HistoricoTask historicoTask = new HistoricoTask();
            // The thread pool executor lets this run in parallel with other AsyncTasks instead of
            // queueing behind them on the default serial executor.
            historicoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    @Override
    public int getCount() {
        return listTipo.size();
    }

    @Override
    public Object getItem(int position) {
        return listTipo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        try {
            final TipoTroubleCode tipoTroubleCode = (TipoTroubleCode) getItem(position);

            // Rows are inflated once and then recycled; the holder stored as the view's tag saves
            // repeated findViewById calls.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = mInflater.inflate(R.layout.linha_diagnostico, parent, false);
                holder = new ViewHolder();
                holder.lblIndice = (TextView) convertView.findViewById(R.id.lblIndice);
                // New rows start with the badge hidden and the spinner showing until their
                // category is updated.
                holder.lblIndice.setVisibility(View.INVISIBLE);

                holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
                holder.progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(ctx, R.color.verde_progress), PorterDuff.Mode.SRC_IN);

                holder.lblTitulo = (TextView) convertView.findViewById(R.id.lblTitulo);
                convertView.setTag(holder);
            }

            // Captured here and handed to the task, so the delegate is notified for the row that
            // was selected when the task started, even if the selection moves before it finishes.
            boolean isPosicaoSelecionada = positionSelected == position;
            // After the diagnosis completes, each row not yet marked isAtualizando starts a
            // TaskTrouble the first time it is drawn. Later redraws before onPostExecute start no
            // further tasks for that row. The contains check keeps children from being added twice.
            if (isDiagnosticoCompleto && !listTipo.get(position).isAtualizando && !isTaskIniciada[position]) {
                isTaskIniciada[position] = true;
                LogUtils.i(tag, "getView update positionSelected: "+ position);
                TaskTrouble taskTrouble = new TaskTrouble(tipoTroubleCode, position, isPosicaoSelecionada);
                taskTrouble.execute();
            } else if (listTipo.get(position).isAtualizando) {
                int qtd = listTipo.get(position).getChild().size();
                holder.lblIndice.setText(qtd > 0 ? String.valueOf(qtd) : "");
                holder.lblIndice.setBackgroundResource(qtd > 0 ? R.drawable.ic_error : R.drawable.ic_sucesso_medio);
                holder.lblIndice.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.INVISIBLE);
            }

            holder.lblTitulo.setText(tipoTroubleCode.nm_tipo_trouble_code);

            // A selected row that is still loading is drawn as unselected.
            if (isPosicaoSelecionada && listTipo.get(position).isAtualizando) {
                convertView.setBackgroundColor(ContextCompat.getColor(ctx, R.color.cinza_selecao));
                holder.lblTitulo.setTextColor(ContextCompat.getColor(ctx, R.color.branco));
            } else {
                convertView.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.transparent));
                holder.lblTitulo.setTextColor(ContextCompat.getColor(ctx, R.color.cinza_fonte));
            }
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
        return convertView;
    }

    public void setPositionSelected(int positionSelected) {
        this.positionSelected = positionSelected;
        // The redraw applies the new highlight without restarting tasks, because isTaskIniciada
        // already marks every row whose task has begun.
        notifyDataSetChanged();
    }

    /******************************************************************************************************************************************************************************************************
     *
     * Retorno da posição do item selecionado
     *
     ******************************************************************************************************************************************************************************************************/
    public int getPositionSelected() {
        return positionSelected;
    }

    /**
     * Writes the demo history without live readings: every command value is the command's stored
     * default, and coordinates are zero. Otherwise the records follow the same layout as
     * salvarHistorico.
     */
    private void salvaHistoricoDemo() {
        try {
            // Codes equal to this key are skipped in the per-code loop, and one record with this
            // key is always written at the end, even when no codes were found.
            String dtcDefaultKey = "P0000";
            List<DiagnosticoProblema> listHistoricoIndicadores = new ArrayList<>();
            SimpleDateFormat sfdh = new SimpleDateFormat("yyyy-MM-dd HH:mm", Constant.Localizacao.PTBR);
            // One timestamp, precise to the minute, is shared by every record of this run.
            String dt_registro = sfdh.format(new Date());

            // If no active vehicle is returned, getId throws and the outer catch ends the save
            // before anything is written.
            int idVeiculo = AppDelegate.getInstance().veiculoDao.selectByAtivo().getId();
            int idHistoricoProblema = 0;

            // With no codes the mode 02 commands are not loaded, and only the control record and
            // its mode 01 values are saved.
            if (listTrouble.size() > 0) {
                List<Comando> listComandos = AppDelegate.getInstance().comandosDao.selectEnabledByModoId(2);

                //Cópia de comandos de modo 02
                for (Comando comando : listComandos) {
                    try {
                        DiagnosticoProblema data = new DiagnosticoProblema();
                        data.setId_comando_fk(comando.getId_command());
                        data.setValor_comando(comando.getDefault_value());
                        listHistoricoIndicadores.add(data);
                    } catch (Exception e) {
                        LogExceptionUtils.log(tag, e);
                    }
                }

                //Histórico de problemas
                for (TroubleCode troubleCode : listTrouble) {
                    if (!troubleCode.codigo_trouble_code.equals(dtcDefaultKey)) {
                        HistoricoProblema historicoProblema = new HistoricoProblema();
                        historicoProblema.setId_veiculo(idVeiculo);
                        historicoProblema.setCodigo_problema(troubleCode.codigo_trouble_code);
                        historicoProblema.setDt_registro(dt_registro);
                        historicoProblema.setLatitude(0);
                        historicoProblema.setLongitude(0);
                        // The id returned by the insert links the indicator rows below to this
                        // history record.
                        idHistoricoProblema = (int) AppDelegate.getInstance().historicoProblemaDao.insert(historicoProblema);

                        //Histórico de indicadores - Veículo
                        for (DiagnosticoProblema data : listHistoricoIndicadores) {
                            // The same DiagnosticoProblema objects serve every code; only their
                            // history id is changed before each insert.
                            data.setId_history_fk(idHistoricoProblema);
                            AppDelegate.getInstance().diagnosticoProblemaDao.insert(data);
                        }
                        //TROUBLE CODES
                        LogDebug.historicoProblema(tag, idVeiculo, troubleCode, dt_registro);
                    }
                }
            }

            //Código de erro - Controle
            HistoricoProblema historicoProblema = new HistoricoProblema();
            historicoProblema.setId_veiculo(idVeiculo);
            historicoProblema.setCodigo_problema(dtcDefaultKey);
            historicoProblema.setDt_registro(dt_registro);
            historicoProblema.setLatitude(0);
            historicoProblema.setLongitude(0);
            // Mode 01 values are linked only to this control record, never to the per-code
            // records.
            idHistoricoProblema = (int) AppDelegate.getInstance().historicoProblemaDao.insert(historicoProblema);

            //Cópia de comandos de modo 01
            List<Comando> listComandos = AppDelegate.getInstance().comandosDao.selectEnabledByModoId(1);
            for (Comando comando : listComandos) {
                try {
                    DiagnosticoProblema data = new DiagnosticoProblema();
                    data.setId_comando_fk(comando.getId_command());
                    data.setValor_comando(comando.getDefault_value());
                    data.setId_history_fk(idHistoricoProblema);
                    AppDelegate.getInstance().diagnosticoProblemaDao.insert(data);

                    //TROUBLE CODES
                    LogDebug.historicoProblema(tag, idVeiculo, new TroubleCode(), dt_registro);
                } catch (Exception e) {
                    LogExceptionUtils.log(tag, e);
                }
            }
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }


    /**
     * Records the live run: one history record per code found, each with the mode 02 readings
     * attached, then a control record with the current mode 01 readings, all stamped with the same
     * minute and the device position.
     */
    private void salvarHistorico() {
        try {
            String dtcDefaultKey = "P0000";
            List<DiagnosticoProblema> listHistoricoIndicadores = new ArrayList<>();

            //Registro de data e coordenadas
            SimpleDateFormat sfdh = new SimpleDateFormat("yyyy-MM-dd HH:mm", Constant.Localizacao.PTBR);
            String dt_registro = sfdh.format(new Date());
            int idVeiculo = AppDelegate.getInstance().veiculoDao.selectByAtivo().getId();
            int idHistoricoProblema = 0;

            //Coordenadas geográficas
            GPSHelper gpsHelper = new GPSHelper(ctx);
            // Without an enabled location provider, both coordinates are stored as zero.
            double latitude = gpsHelper.isProviderEnabled() ? gpsHelper.getLatitude() : 0;
            double longitude = gpsHelper.isProviderEnabled() ? gpsHelper.getLongitude() : 0;

            if (listTrouble.size() > 0) {
                ObdFreezeUtils.loadAvailableCommands();
                List<Comando> listComandos = ObdFreezeUtils.returnAvailableCommands();

                //Cópia de comandos de modo 02
                String classeName;
                ObdCommand obdCommand;
                // Each command is built by reflection from its stored class name, run over the OBD
                // link, and its formatted result kept. A command whose class can't be loaded or
                // whose read fails is logged and left out, so the list can be shorter than the
                // command list.
                for (Comando comando : listComandos) {
                    try {
                        classeName = comando.getClass_name();
                        Class clazz = Class.forName(classeName);
                        obdCommand = (ObdCommand) clazz.newInstance();
                        obdCommand = ObdHelper.get().obdExecuteReturnObdCommand(obdCommand);

                        DiagnosticoProblema data = new DiagnosticoProblema();
                        data.setId_comando_fk(comando.getId_command());
                        data.setValor_comando(obdCommand.getFormattedResult());
                        listHistoricoIndicadores.add(data);
                        LogDebug.logObdCommand(tag, clazz, comando, obdCommand);
                    } catch (Exception e) {
                        LogExceptionUtils.log(tag, e);
                    }
                }

                //Histórico de problemas
                for (TroubleCode troubleCode : listTrouble) {
                    // Readings are taken once before this loop, so every code's history record
                    // gets the same values.
                    if (!troubleCode.codigo_trouble_code.equals(dtcDefaultKey)) {
                        HistoricoProblema historicoProblema = new HistoricoProblema();
                        historicoProblema.setId_veiculo(idVeiculo);
                        historicoProblema.setCodigo_problema(troubleCode.codigo_trouble_code);
                        historicoProblema.setDt_registro(dt_registro);
                        historicoProblema.setLatitude(latitude);
                        historicoProblema.setLongitude(longitude);
                        idHistoricoProblema = (int) AppDelegate.getInstance().historicoProblemaDao.insert(historicoProblema);
                        //Histórico de indicadores - Veículo
                        for (DiagnosticoProblema data : listHistoricoIndicadores) {
                            data.setId_history_fk(idHistoricoProblema);
                            AppDelegate.getInstance().diagnosticoProblemaDao.insert(data);
                        }
                        //TROUBLE CODES
                        LogDebug.historicoProblema(tag, idVeiculo, troubleCode, dt_registro);
                    }
                }
            }

            //Código de erro - Controle
            HistoricoProblema historicoProblema = new HistoricoProblema();
            historicoProblema.setId_veiculo(idVeiculo);
            historicoProblema.setCodigo_problema(dtcDefaultKey);
            historicoProblema.setDt_registro(dt_registro);
            historicoProblema.setLatitude(latitude);
            historicoProblema.setLongitude(longitude);
            idHistoricoProblema = (int) AppDelegate.getInstance().historicoProblemaDao.insert(historicoProblema);

            //Cópia de comandos de modo 01
            List<Comando> listComandos = ObdUtils.returnAvailableCommands();
            String classeName;
            ObdCommand obdCommand;
            // Same reflection pattern as above, but each reading is inserted right away against
            // the control record.
            for (Comando comando : listComandos) {
                try {
                    classeName = comando.getClass_name();
                    Class clazz = Class.forName(classeName);
                    obdCommand = (ObdCommand) clazz.newInstance();
                    obdCommand = ObdHelper.get().obdExecuteReturnObdCommand(obdCommand);

                    DiagnosticoProblema data = new DiagnosticoProblema();
                    data.setId_comando_fk(comando.getId_command());
                    data.setValor_comando(obdCommand.getFormattedResult());
                    data.setId_history_fk(idHistoricoProblema);
                    AppDelegate.getInstance().diagnosticoProblemaDao.insert(data);
                    //LOGS
                    LogDebug.logObdCommand(tag, clazz, comando, obdCommand);
                    LogDebug.historicoProblema(tag, idVeiculo, new TroubleCode(), dt_registro);
                } catch (Exception e) {
                    LogExceptionUtils.log(tag, e);
                }
            }
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * Sample codes in the same '!'-separated form the OBD commands return: two warning and two
     * error codes, merged through the same utilities as live data.
     */
    private void getObdDataFake() {
        try {
            final String dtcNumbersAviso = "P0301!P0302";
            String[] arrayAviso = dtcNumbersAviso.trim().split("!");

            final String dtcNumbersError = "P0101!P0201";
            String[] arrayErro = dtcNumbersError.trim().split("!");

            List<TroubleCode> list1 = TroubleCodeUtils.getListDeDtcsFromArray(arrayAviso);
            List<TroubleCode> list2 = TroubleCodeUtils.getListDeDtcsFromArray(arrayErro);
            listTrouble = TroubleCodeUtils.compareDtcsListAndRemoveDuplicates(list1, list2);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    /**
     * Reads stored error codes and warning codes as '!'-separated strings and merges them into
     * listTrouble without duplicates; listTrouble is what salvarHistorico and TaskTrouble read
     * later.
     */
    private void getObdData() {
        try {
            TroubleCodesObdCommand dtcCommand = new TroubleCodesObdCommand();
            String dtcNumbers;
            try {
                dtcNumbers = (String) ObdHelper.get().obdExecute(dtcCommand);
            } catch (ObdRuntimeException | BluetoothDisconnectedException | CarTurnedOffException e) {
                dtcNumbers = "";
            } catch (Exception e) {
                LogExceptionUtils.log(tag, e);
                dtcNumbers = "";
            }

            WarningTroubleCodesObdCommand dtcCommandAviso = new WarningTroubleCodesObdCommand();
            String dtcNumbersAviso;
            try {
                dtcNumbersAviso = (String) ObdHelper.get().obdExecute(dtcCommandAviso);
            } catch (ObdRuntimeException | BluetoothDisconnectedException | CarTurnedOffException e) {
                dtcNumbersAviso = "";
            } catch (Exception e) {
                LogExceptionUtils.log(tag, e);
                dtcNumbersAviso = "";
            }

            // A null reply becomes an empty array; an empty reply splits into a single empty
            // string, which is handed on to getListDeDtcsFromArray.
            String[] arrayAviso = (dtcNumbersAviso != null) ? dtcNumbersAviso.trim().split("!") : new String[]{};
            String[] arrayErro = (dtcNumbers != null) ? dtcNumbers.trim().split("!") : new String[]{};

            List<TroubleCode> list1 = TroubleCodeUtils.getListDeDtcsFromArray(arrayAviso);
            List<TroubleCode> list2 = TroubleCodeUtils.getListDeDtcsFromArray(arrayErro);
            listTrouble = TroubleCodeUtils.compareDtcsListAndRemoveDuplicates(list1, list2);
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }
    }

    /******************************************************************************************************************************************************************************************************
     *
     * Classes/ Sub-classes
     *
     ******************************************************************************************************************************************************************************************************/
    public class TaskTrouble extends AsyncTask<Void, Void, Boolean> {
        final private TipoTroubleCode tipoTroubleCode;
        final private int position;
        final private boolean isPosicaoSelecionada;

        public TaskTrouble(TipoTroubleCode tipoTroubleCode, int position, boolean isPosicaoSelecionada) {
            this.tipoTroubleCode = tipoTroubleCode;
            this.position = position;
            this.isPosicaoSelecionada = isPosicaoSelecionada;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            Thread.currentThread().setName(this.getClass().getSimpleName());
            try {
                for (int i = 0; i < listTrouble.size(); i++) {
                    TroubleCode troubleCode = listTrouble.get(i);

                    // A code belongs to this category when its category foreign key equals the
                    // category id.
                    if (troubleCode.id_tipo_trouble_code_fk == tipoTroubleCode.id_tipo_trouble_code) {
                        if (!listTipo.get(position).getChild().contains(troubleCode)) {
                            listTipo.get(position).setChild(troubleCode);
                        }
                    }
                }

                // Delays each row's reveal by 200 ms per row index. Started with execute(), these
                // tasks run one after another on AsyncTask's serial executor, so the delays add
                // up: rows 0 to 3 started in order finish at about 0, 200, 600 and 1200 ms.
                int factor = 200;
                Thread.sleep(factor * position);
                return true;
            } catch (Exception e) {
                LogExceptionUtils.log(tag, e);
                // onPostExecute does not check the result, so the row is marked updated even after
                // a failure.
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            try {
                // Once this is set, getView draws the badge and never starts another task for this
                // row.
                listTipo.get(position).isAtualizando = true;
                notifyDataSetChanged();
                // Only the task started for the row that was selected at that time reports
                // completion.
                if (isPosicaoSelecionada && diagnosticoDelegate != null) {
                    diagnosticoDelegate.onFinishedDiagnostico();
                }
                LogUtils.i(tag, "onPostExecute positionSelected: "+ position);
            } catch (Exception e) {
                LogExceptionUtils.log(tag, e);
            }
        }
    }

    /**
     * Runs the whole read-then-save sequence off the UI thread; the read has to come first because
     * both save methods use listTrouble.
     */
    private class HistoricoTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            Thread.currentThread().setName(this.getClass().getSimpleName());
            try {
                /** Demonstração **/
                if (AppDelegate.getInstance().isDemo()) {
                    // Demo runs alternate: an even counter uses the sample codes and an odd one
                    // reads the link. For example, counter 0 gives sample codes and becomes 1, so
                    // the next run reads the link. Either way, the demo save stores default values
                    // rather than live readings.
                    if (AppDelegate.getInstance().getIntDemoShowDiagnostics() % 2 == 0) {
                        getObdDataFake();
                    } else {
                        getObdData();
                    }
                    AppDelegate.getInstance().setIntDemoShowDiagnostics(AppDelegate.getInstance().getIntDemoShowDiagnostics() + 1);
                    salvaHistoricoDemo();
                } else {
                    getObdData();
                    salvarHistorico();
                }
                // Returns true even when reads or saves fail inside, because those methods catch
                // and log their own errors.
                return true;
            } catch (Exception e) {
                LogExceptionUtils.log(tag, e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            try {
                if (result) {
                    // Unlocks task creation in getView; this redraw is what starts the TaskTrouble
                    // for each drawn row.
                    isDiagnosticoCompleto = true;
                    notifyDataSetChanged();
                }
            } catch (Exception e) {
                LogExceptionUtils.log(tag, e);
            }
        }
    }

    /**
     * Cached child views of one row, kept as that row view's tag.
     */
    private static class ViewHolder {
        private TextView lblIndice;
        private TextView lblTitulo;
        private ProgressBar progressBar;
    }


}
