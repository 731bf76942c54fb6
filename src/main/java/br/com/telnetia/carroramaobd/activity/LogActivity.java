/*
 * Fills the single lblLog text view once in onCreate, either from the exception text AppDelegate
 * holds or, on request, from a dump of logcat run as a child process.
 */
package br.com.telnetia.carroramaobd.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.base.activity.BaseActivity;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;

import java.util.Scanner;

/**
 * Shows the stored exception log, or the device's logcat when the extra isLogCat is true.
 */
public class LogActivity extends BaseActivity {

    private static final String TAG = LogActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);
        configToolbar(false);
        TextView lblLog = (TextView) findViewById(R.id.lblLog);
        // Without the extra the default false applies, so the stored exception text is shown.
        lblLog.setText(getIntent().getBooleanExtra("isLogCat", false) ? lerLogcat() : AppDelegate.getInstance().getException());
    }

    private String lerLogcat() {
        try {
            // logcat -d prints the current buffer and exits, and the \A delimiter makes the whole
            // output a single token; an empty output has no token, hence the "" case.
            Scanner logcat = new Scanner(Runtime.getRuntime().exec(new String[]{"logcat", "-d"}).getInputStream()).useDelimiter("\\A");
            return logcat.hasNext() ? logcat.next() : "";
        } catch (Exception e) {
            LogExceptionUtils.log(TAG, e);
            return e.toString();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
