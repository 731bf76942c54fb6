/*
 * Holds an untyped id and a list of Tipos, which contain Marcas, which contain Modelos.
 */
package br.com.telnetia.carroramaobd.model;

import java.util.List;

public class RetornoMarcasModelos {
    public Object id;
    public List<Tipos> tipos;
}
