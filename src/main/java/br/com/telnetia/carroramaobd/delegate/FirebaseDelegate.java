/*
 * Single completion callback whose boolean carries the outcome of a Firebase task.
 */
package br.com.telnetia.carroramaobd.delegate;

public interface FirebaseDelegate {

    void onComplete(boolean task);

}
