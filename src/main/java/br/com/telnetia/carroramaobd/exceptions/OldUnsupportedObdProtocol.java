/*
 * ObdResponseException subtype whose no-argument constructor always sets the same fixed message.
 */
package br.com.telnetia.carroramaobd.exceptions;

import en.going2mobile.obd.exceptions.ObdResponseException;

public class OldUnsupportedObdProtocol extends ObdResponseException {

    public OldUnsupportedObdProtocol() {
        super("UNSUPPORTED OBD PROTOCOL!");
    }
}
