/*
 * Receives the drawer open and close events that DrawerHelper's toggle forwards.
 */
package br.com.telnetia.g2framework.delegate;

public interface DrawerDelegate {

    void OnDrawerDelegateClosed();

    void OnDrawerDelegateOpened();

}
