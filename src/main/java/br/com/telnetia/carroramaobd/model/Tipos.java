/*
 * A named entry holding a list of Marcas; both fields are public and start null.
 */
package br.com.telnetia.carroramaobd.model;

import java.util.List;

public class Tipos {
    public String nome;
    public List<Marcas> marcas;
}
