/*
 * Plain holder of a brand's id, name and note, with a getter and setter per field and no checks;
 * id stays 0 and the texts stay null until set.
 */
package br.com.telnetia.carroramaobd.model;

/**
 * Vehicle brand.
 */
public class MarcaVeiculo {

    private int id;
    private String nome;
    private String observacao;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
