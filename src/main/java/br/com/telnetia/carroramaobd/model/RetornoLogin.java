/*
 * Public token string alongside a private success flag that defaults to false.
 */
package br.com.telnetia.carroramaobd.model;

public class RetornoLogin {
    public String token;
    private boolean success;
}
