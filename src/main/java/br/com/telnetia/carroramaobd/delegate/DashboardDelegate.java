/*
 * Dashboard view callbacks: the view was created, a dialog opened for a given Dashboard, and that
 * dialog closed.
 */
package br.com.telnetia.carroramaobd.delegate;

import br.com.telnetia.carroramaobd.model.Dashboard;

public interface DashboardDelegate {

    void onDashboardDelegateViewCreate();

    void onDialogOpened(Dashboard dashboard);

    void onDialogClosed();

}
