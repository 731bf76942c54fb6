/*
 * Scroll callback that says whether the chart has entries to the left and right.
 */
package br.com.telnetia.carroramaobd.delegate;

public interface LineChartDelegate {
    void onChartScrolled(boolean hasLeftEntries, boolean hasRightEntries);
}
