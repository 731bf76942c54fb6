/*
 * Holds one recorded command value for a vehicle: its own id, vehicle and command ids, a
 * dt_ocorrencia string, the value as text and coordinates. Every field has a default (0, empty
 * string or 0.0), so an instance that was never set returns no null from its getters.
 */
package br.com.telnetia.carroramaobd.model;

public class HistoricoVeiculo {
    private int id_historico_veiculo = 0;
    private int id_veiculo_fk = 0;
    private int id_comando_fk = 0;
    private String dt_ocorrencia = "";
    private String valor_comando = "";
    /**
     * Coordinates default to 0.0, which reads the same as a real position at latitude 0, longitude
     * 0.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;

    public int getId_historico_veiculo() {
        return id_historico_veiculo;
    }

    public void setId_historico_veiculo(int id_historico_veiculo) {
        this.id_historico_veiculo = id_historico_veiculo;
    }

    public int getId_veiculo_fk() {
        return id_veiculo_fk;
    }

    public void setId_veiculo_fk(int id_veiculo_fk) {
        this.id_veiculo_fk = id_veiculo_fk;
    }

    public int getId_comando_fk() {
        return id_comando_fk;
    }

    public void setId_comando_fk(int id_comando_fk) {
        this.id_comando_fk = id_comando_fk;
    }

    public String getDt_ocorrencia() {
        return dt_ocorrencia;
    }

    public void setDt_ocorrencia(String dt_ocorrencia) {
        this.dt_ocorrencia = dt_ocorrencia;
    }

    public String getValor_comando() {
        return valor_comando;
    }

    public void setValor_comando(String valor_comando) {
        this.valor_comando = valor_comando;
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
}
