/*
 * Checked exception, extending Exception, that only wraps the cause it receives.
 */
package br.com.telnetia.carroramaobd.exceptions;

public class ObdRuntimeException extends Exception {

    public ObdRuntimeException(Throwable e) {
        super(e);
    }

}
