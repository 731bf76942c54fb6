/*
 * A named entry with a list of Modelos; both fields are public and start null.
 */
package br.com.telnetia.carroramaobd.model;

import java.util.List;

public class Marcas {
    public String nome;
    public List<Modelos> modelos;
}
