/*
 * Checked exception with no message, optionally wrapping a cause.
 */
package br.com.telnetia.carroramaobd.helper;

class NoCommandsFoundException extends Exception {
    public NoCommandsFoundException() {}

    public NoCommandsFoundException(Throwable cause) {
        super(cause);
    }
}
