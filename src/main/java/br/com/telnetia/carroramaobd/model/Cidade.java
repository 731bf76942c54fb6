package br.com.telnetia.carroramaobd.model;

/**
 * Cidade of a state; estadoId points at its Estado, and uf is read with the state's join.
 */
public class Cidade {

    private int id;
    private int estadoId;
    private String nome;
    /**
     * Stays null unless the reader fills it.
     */
    private String uf;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEstadoId() {
        return estadoId;
    }

    public void setEstadoId(int estadoId) {
        this.estadoId = estadoId;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }
}
