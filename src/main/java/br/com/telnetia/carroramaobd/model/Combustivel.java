/*
 * Mutable holder with a getter and setter per field and no checks; ints start at 0 and strings at
 * null until set.
 */
package br.com.telnetia.carroramaobd.model;

/**
 * Fuel of a fuel family.
 */
public class Combustivel {

    private int id;
    /**
     * The id of the FamiliaCombustivel this fuel belongs to; nothing here checks that such a
     * family exists.
     */
    private int familiaCombustivelId;
    private String nome;
    private String observacao;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFamiliaCombustivelId() {
        return familiaCombustivelId;
    }

    public void setFamiliaCombustivelId(int familiaCombustivelId) {
        this.familiaCombustivelId = familiaCombustivelId;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }
}
