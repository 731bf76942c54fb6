/*
 * Public username and password pair with no defaults or behaviour.
 */
package br.com.telnetia.carroramaobd.model;

public class Login {
    public String username;
    public String password;
}
