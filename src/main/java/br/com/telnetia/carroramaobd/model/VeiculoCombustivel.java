/*
 * Pairs a veiculoId with a familiaCombustivelId as ints defaulting to 0; the fields are public, so
 * the getters and setters are not the only way to reach them.
 */
package br.com.telnetia.carroramaobd.model;

public class VeiculoCombustivel {
    public int veiculoId;
    public int familiaCombustivelId;

    public int getVeiculoId() {
        return veiculoId;
    }

    public void setVeiculoId(int veiculoId) {
        this.veiculoId = veiculoId;
    }

    public int getFamiliaCombustivelId() {
        return familiaCombustivelId;
    }

    public void setFamiliaCombustivelId(int familiaCombustivelId) {
        this.familiaCombustivelId = familiaCombustivelId;
    }
}
