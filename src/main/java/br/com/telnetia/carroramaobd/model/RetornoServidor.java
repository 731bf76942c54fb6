/*
 * Holds a message string, a success flag and an untyped Gson LinkedTreeMap for the payload.
 */
package br.com.telnetia.carroramaobd.model;

import com.google.gson.internal.LinkedTreeMap;

public class RetornoServidor {
    public String messages;
    public boolean success;
    public LinkedTreeMap object;
}
