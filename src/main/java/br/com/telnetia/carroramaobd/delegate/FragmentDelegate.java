/*
 * Item-click callback that passes the clicked item as an untyped Object, so implementers must cast
 * it.
 */
package br.com.telnetia.carroramaobd.delegate;

public interface FragmentDelegate {

    void onFragmentDelegateItemClick(Object object);

}
