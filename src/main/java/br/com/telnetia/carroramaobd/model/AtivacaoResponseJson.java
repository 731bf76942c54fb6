/*
 * Plain holder of an id, name, status flag and description, with public fields and no behaviour.
 */
package br.com.telnetia.carroramaobd.model;

public class AtivacaoResponseJson {
    public int id;
    public String name;
    public boolean status;
    public String description;
}
