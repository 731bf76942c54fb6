package br.com.telnetia.g2framework;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores a click coming less than INTERVALO milliseconds after the last one
 * it passed on, so a quick double tap runs onClickOne once.
 */
public abstract class OnOneClickListener implements View.OnClickListener {

    private static final long INTERVALO = 1000;

    /**
     * Starts one interval in the past, so the first click always passes, even when elapsedRealtime
     * is still small after boot.
     */
    private long ultimoClique = -INTERVALO;

    public abstract void onClickOne(View v);

    @Override
    public void onClick(View v) {
        long agora = SystemClock.elapsedRealtime();
        if (agora - ultimoClique < INTERVALO) {
            return;
        }
        ultimoClique = agora;
        onClickOne(v);
    }
}
