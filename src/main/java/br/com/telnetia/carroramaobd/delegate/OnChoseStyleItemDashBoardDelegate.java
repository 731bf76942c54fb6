/*
 * Callback that delivers the Dashboard whose style the user chose.
 */
package br.com.telnetia.carroramaobd.delegate;

import br.com.telnetia.carroramaobd.model.Dashboard;

public interface OnChoseStyleItemDashBoardDelegate {
    void choseStyle(Dashboard dashboard);
}
