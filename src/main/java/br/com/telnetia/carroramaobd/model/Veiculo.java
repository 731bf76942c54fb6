/*
 * Mutable record of one vehicle's details. Each field has a plain getter and setter that store the
 * value as given, with no validation, trimming or conversion.
 */
package br.com.telnetia.carroramaobd.model;

/**
 * The user's vehicle, a row of tb_veiculo. Only one vehicle is active at a time.
 */
public class Veiculo {

    private int id;
    /**
     * Stored as a plain int with no lookup or check; an unset id reads as 0.
     */
    private int modeloVeiculoId;
    private int cidadeId;
    /**
     * anoModelo and anoFabricacao are kept separately, and nothing here requires one to be at or
     * after the other.
     */
    private int anoModelo;
    private int anoFabricacao;
    /**
     * portas and passageiros have no range check, so zero or negative counts are accepted as they
     * are.
     */
    private int portas;
    private int passageiros;
    /**
     * placa, renavam, chassi and codigoVeiculo are stored exactly as given, with no case change or
     * format check, so two spellings of one value stay distinct.
     */
    private String placa;
    private String codigoVeiculo;
    private String proprietario;
    /**
     * dataCompra is text, not a date type; no format is parsed or enforced here, so each reader
     * and writer must agree on one.
     */
    private String dataCompra;
    private String renavam;
    private String chassi;
    private String cor;
    /**
     * capacidadeTanque is text, unlike the numeric potenciaMotor and valorEstimado, so a caller
     * doing arithmetic with it must parse it and handle text that is not a number.
     */
    private String capacidadeTanque;
    private String observacao;
    private String apelido;
    private String combustivel;
    /**
     * These doubles default to 0.0 until set, which cannot be told apart from a real zero.
     */
    private double potenciaMotor;
    private double valorEstimado;
    /**
     * excluido and ativo are independent flags, both false on a new object; setting one never
     * changes the other.
     */
    private boolean excluido;
    private boolean ativo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getModeloVeiculoId() {
        return modeloVeiculoId;
    }

    public void setModeloVeiculoId(int modeloVeiculoId) {
        this.modeloVeiculoId = modeloVeiculoId;
    }

    public int getCidadeId() {
        return cidadeId;
    }

    public void setCidadeId(int cidadeId) {
        this.cidadeId = cidadeId;
    }

    public int getAnoModelo() {
        return anoModelo;
    }

    public void setAnoModelo(int anoModelo) {
        this.anoModelo = anoModelo;
    }

    public int getAnoFabricacao() {
        return anoFabricacao;
    }

    public void setAnoFabricacao(int anoFabricacao) {
        this.anoFabricacao = anoFabricacao;
    }

    public int getPortas() {
        return portas;
    }

    public void setPortas(int portas) {
        this.portas = portas;
    }

    public int getPassageiros() {
        return passageiros;
    }

    public void setPassageiros(int passageiros) {
        this.passageiros = passageiros;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getCodigoVeiculo() {
        return codigoVeiculo;
    }

    public void setCodigoVeiculo(String codigoVeiculo) {
        this.codigoVeiculo = codigoVeiculo;
    }

    public String getProprietario() {
        return proprietario;
    }

    public void setProprietario(String proprietario) {
        this.proprietario = proprietario;
    }

    public String getDataCompra() {
        return dataCompra;
    }

    public void setDataCompra(String dataCompra) {
        this.dataCompra = dataCompra;
    }

    public String getRenavam() {
        return renavam;
    }

    public void setRenavam(String renavam) {
        this.renavam = renavam;
    }

    public String getChassi() {
        return chassi;
    }

    public void setChassi(String chassi) {
        this.chassi = chassi;
    }

    public String getCor() {
        return cor;
    }

    public void setCor(String cor) {
        this.cor = cor;
    }

    public String getCapacidadeTanque() {
        return capacidadeTanque;
    }

    public void setCapacidadeTanque(String capacidadeTanque) {
        this.capacidadeTanque = capacidadeTanque;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public String getApelido() {
        return apelido;
    }

    public void setApelido(String apelido) {
        this.apelido = apelido;
    }

    public String getCombustivel() {
        return combustivel;
    }

    public void setCombustivel(String combustivel) {
        this.combustivel = combustivel;
    }

    public double getPotenciaMotor() {
        return potenciaMotor;
    }

    public void setPotenciaMotor(double potenciaMotor) {
        this.potenciaMotor = potenciaMotor;
    }

    public double getValorEstimado() {
        return valorEstimado;
    }

    public void setValorEstimado(double valorEstimado) {
        this.valorEstimado = valorEstimado;
    }

    public boolean isExcluido() {
        return excluido;
    }

    public void setExcluido(boolean excluido) {
        this.excluido = excluido;
    }

    public void setAtivo(boolean ativo) {
        this.ativo = ativo;
    }
}
