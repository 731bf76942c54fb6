/*
 * Tells a BroadcastInterface, on each broadcast received, whether a connection is available. The
 * check goes through ConexaoUtils against the context given at construction, not the one delivered
 * with the broadcast. Failures are printed and not passed on.
 */
package br.com.telnetia.g2framework.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import br.com.telnetia.g2framework.interfaces.BroadcastInterface;
import br.com.telnetia.g2framework.utils.ConexaoUtils;

public class BroadcastInternet extends BroadcastReceiver {

    private Context ctx;
    private BroadcastInterface broadcastInterface;

    public BroadcastInternet(Context ctx, BroadcastInterface broadcastInterface) {
        this.ctx = ctx;
        this.broadcastInterface = broadcastInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            boolean conexaoAlterada = ConexaoUtils.isConexaoDisponivel(this.ctx);
            broadcastInterface.onConexaoAlterada(conexaoAlterada);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
