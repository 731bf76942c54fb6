/*
 * Mutable holder of a model's own fields, plus two int ids and a copied brand name. The setters
 * accept any value, and no field is derived from another.
 */
package br.com.telnetia.carroramaobd.model;

/**
 * Vehicle model of a brand and species; marcaNome is read with the brand's join.
 */
public class ModeloVeiculo {

    private int id;
    private int especieVeiculoId;
    private int marcaVeiculoId;
    private String nome;
    private String observacao;
    /**
     * Not kept in step with marcaVeiculoId: setting one leaves the other unchanged, so a caller
     * that changes the brand id must also set this name.
     */
    private String marcaNome;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEspecieVeiculoId() {
        return especieVeiculoId;
    }

    public void setEspecieVeiculoId(int especieVeiculoId) {
        this.especieVeiculoId = especieVeiculoId;
    }

    public int getMarcaVeiculoId() {
        return marcaVeiculoId;
    }

    public void setMarcaVeiculoId(int marcaVeiculoId) {
        this.marcaVeiculoId = marcaVeiculoId;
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

    public String getMarcaNome() {
        return marcaNome;
    }

    public void setMarcaNome(String marcaNome) {
        this.marcaNome = marcaNome;
    }
}
