/*
 * Runs one OBD command over and over and streams its text result to a MaisInformacaoDelegate until
 * the task is cancelled. doInBackground executes the Comando from params[0] through ObdHelper by
 * its class name, posts the returned String to the delegate on the activity's UI thread, and waits
 * 10 ms before the next run. An OBD error asks the delegate to reconfigure. A lost Bluetooth link,
 * a car that is off, or a failed reconfigure notifies the delegate and cancels the task. Other
 * exceptions are only logged, and the loop continues.
 */
package br.com.telnetia.carroramaobd.task;

import android.app.Activity;
import android.os.AsyncTask;

import br.com.telnetia.carroramaobd.delegate.MaisInformacaoDelegate;
import br.com.telnetia.carroramaobd.exceptions.BluetoothDisconnectedException;
import br.com.telnetia.carroramaobd.exceptions.CarTurnedOffException;
import br.com.telnetia.carroramaobd.exceptions.ObdRuntimeException;
import br.com.telnetia.carroramaobd.helper.ObdHelper;
import br.com.telnetia.carroramaobd.model.Comando;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

public class MaisInformacaoTask extends AsyncTask<Comando, Void, Void> {

    private final String tag = MaisInformacaoTask.class.getSimpleName();

    private final Activity activity;
    private final MaisInformacaoDelegate maisInformacaoDelegate;

    public MaisInformacaoTask(Activity activity, MaisInformacaoDelegate maisInformacaoDelegate) {
        this.activity = activity;
        this.maisInformacaoDelegate = maisInformacaoDelegate;
    }

    @Override
    protected Void doInBackground(Comando... params) {
        Thread.currentThread().setName(getClass().getSimpleName());
        try {

            // Only the first Comando is used; a call with no arguments throws here and ends the
            // task through the outer catch.
            final Comando mComando = params[0];
            while (!isCancelled()) {
                try {

                    // The result is cast to String, so a command that returns another type throws
                    // ClassCastException; the generic catch logs it and the command is tried
                    // again.
                    final String descricaoComandoObd = (String) ObdHelper.get().obdExecute(mComando.getClass_name());

                    // A cancel during the OBD call drops the result, and continue returns to the
                    // loop test, which then ends the loop.
                    if(isCancelled()){
                        continue;
                    }

                    // Atualiza a descricao na view
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                maisInformacaoDelegate.onMaisInformacaoDelegateDoInBackgroundAtualizarView(descricaoComandoObd);
                            } catch (Exception e) {
                                LogExceptionUtils.log(tag, e);
                            }
                        }
                    });

                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        LogExceptionUtils.log(tag, e);
                    }
                } catch (ObdRuntimeException obdException){
                    try {
                        // Reconfigure is called on this background thread, not through
                        // runOnUiThread; if it succeeds, the loop simply runs the command again.
                        maisInformacaoDelegate.onMaisInformacaoDelegateDoInBackgroundReconfigure();
                    } catch (Exception e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                maisInformacaoDelegate.onMaisInformacaoDelegateDoInBackgroundError();
                            }
                        });
                        LogExceptionUtils.log(tag, obdException);
                        LogExceptionUtils.log(tag, e);
                        this.cancel(false);
                    }
                } catch (BluetoothDisconnectedException bluetoothException){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                maisInformacaoDelegate.onMaisInformacaoDelegateDoInBackgroundError();
                            } catch (Exception e) {
                                LogExceptionUtils.log(tag, e);
                            }
                        }
                    });
                    this.cancel(false);
                }catch (CarTurnedOffException carTurnedOffException){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                maisInformacaoDelegate.onMaisInformacaoDelegateDoInBackgroundCarTurnedOff();
                            } catch (Exception e) {
                                LogExceptionUtils.log(tag, e);
                            }
                        }
                    });
                    this.cancel(false);
                } catch (Exception e) {
                    // Any other error is logged, and the same command runs again at once without
                    // the 10 ms pause.
                    LogExceptionUtils.log(tag, e);
                }
            }
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        try {
            if (maisInformacaoDelegate != null) {
                maisInformacaoDelegate.onMaisInformacaoDelegatePostExecute();
            }
        } catch (Exception e) {
            LogExceptionUtils.log(tag, e);
        }

    }

}
