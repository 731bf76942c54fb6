/*
 * Runs a delegate's work on an AsyncTask background thread while a cancellable "Aguarde..."
 * progress dialog is shown on the UI thread. The delegate receives this task in taskExecute, so it
 * can update the dialog text, post UI work, and read the pid and the optional object. Closing the
 * dialog cancels the task with interruption. When the task finishes normally, the dialog is
 * dismissed.
 */
package br.com.telnetia.carroramaobd;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;

import br.com.telnetia.carroramaobd.delegate.CarroramaTaskDelegate;

public class CarroramaAsync extends AsyncTask<Void, Void, Void> implements DialogInterface.OnCancelListener {

    private ProgressDialog mProgressDialog;
    private final CarroramaTaskDelegate mCarroramaTaskDelegate;
    private final Activity mActivity;
    /**
     * Stays null unless the constructor that takes an object was used.
     */
    private Object object;
    /**
     * Set to 1 by the first two constructors; only the third constructor sets a caller-chosen pid.
     */
    private final int mPid;

    /**
     * Constructor
     */
    public CarroramaAsync(Activity activity, CarroramaTaskDelegate taskDelegate) {
        mActivity = activity;
        mCarroramaTaskDelegate = taskDelegate;
        mPid = 1;
    }

    /**
     * Construtor com objeto genérico
     */
    public CarroramaAsync(Activity activity, CarroramaTaskDelegate taskDelegate, Object object) {
        mActivity = activity;
        mCarroramaTaskDelegate = taskDelegate;
        this.object = object;
        mPid = 1;
    }

    /**
     * Constructor
     */
    public CarroramaAsync(Activity activity, CarroramaTaskDelegate taskDelegate, int pid) {
        mActivity = activity;
        mCarroramaTaskDelegate = taskDelegate;
        mPid = pid;
    }

    @Override
    protected void onPreExecute() {

        mProgressDialog = new ProgressDialog(mActivity);
        mProgressDialog.setMessage("Aguarde...");
        mProgressDialog.setOnCancelListener(this);
        mProgressDialog.show();

    }

    @Override
    protected Void doInBackground(Void... params) {

        Thread.currentThread().setName(this.getClass().getSimpleName());

        // The delegate runs off the UI thread and gets this task so it can call
        // setProgressMessage, publishUiOperation, getPid and getObject.
        mCarroramaTaskDelegate.taskExecute(this);
        return null;
    }

    public void setProgressMessage(final String message) {

        // The dialog must be touched on the UI thread, so the message change is posted there.
        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                mProgressDialog.setMessage(message);
            }
        });

    }

    public void publishUiOperation(final Runnable runnable) {

        mActivity.runOnUiThread(runnable);

    }

    public int getPid() {
        return mPid;
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        //Obrigatoriamente chama a sobrecarga, pois a própria também chama internamente o interrupt da thread
        cancel(true);
    }

    /**
     * AsyncTask skips this after a cancel. In that case the dialog has already closed itself as
     * part of being cancelled.
     */
    @Override
    protected void onPostExecute(Void result) {
        try {
            mProgressDialog.dismiss();
        } catch (IllegalArgumentException e) {
            // The activity's window is gone (destroyed or recreated); nothing left to dismiss.
        }
    }

    public Object getObject() {
        return object;
    }
}
