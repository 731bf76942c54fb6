/*
 * Holds one reading, with a getter and setter for each field. The empty constructor serves code
 * that fills every field by setters. The four-argument one builds a new reading, leaving id at 0
 * and data and hora null until set.
 */
package br.com.telnetia.carroramaobd.model;

/**
 * One ethanol reading of a vehicle, where it was taken. hora is not a column: it is filled from data.
 */
public class EtanolTracker {

    private int id;
    private int idVeiculo;
    private String data;
    /**
     * Stored as given; nothing here bounds its range.
     */
    private double valor;
    private double latitude;
    private double longitude;
    private String hora;

    public EtanolTracker() {
    }

    /**
     * Takes the vehicle, value and position; id, data and hora must be set afterwards where they
     * are needed.
     */
    public EtanolTracker(int idVeiculo, double valor, double latitude, double longitude) {
        this.idVeiculo = idVeiculo;
        this.valor = valor;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdVeiculo() {
        return idVeiculo;
    }

    public void setIdVeiculo(int idVeiculo) {
        this.idVeiculo = idVeiculo;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }
}
