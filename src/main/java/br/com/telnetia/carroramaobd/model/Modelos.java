/*
 * Public pair of an id held as a string and a name, both null until set.
 */
package br.com.telnetia.carroramaobd.model;

public class Modelos {
    public String modeloVeiculoID;
    public String nome;
}
