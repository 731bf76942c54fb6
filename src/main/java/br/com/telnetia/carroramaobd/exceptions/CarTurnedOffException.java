/*
 * Checked exception whose single constructor just wraps a given cause.
 */
package br.com.telnetia.carroramaobd.exceptions;

public class CarTurnedOffException extends Exception {

    public CarTurnedOffException(Throwable e) {
        super(e);
    }

}
