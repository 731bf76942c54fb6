/*
 * Mutable holder with a getter and setter per field and no checks: ints start at 0, dt_registro at
 * null and the coordinates at 0.0 until set.
 */
package br.com.telnetia.carroramaobd.model;

/**
 * Odometer log entry: the odometer the user gave (base) and the distance the car reported (cmd).
 */
public class LogHodometro {

    private int id;
    private int hodometro_base;
    /**
     * Stored separately from hodometro_base; nothing here combines the two.
     */
    private int hodometro_cmd;
    /**
     * Links the entry to a vehicle by id only, with no check that the vehicle exists.
     */
    private int id_veiculo;
    /**
     * Date kept as text; its format is whatever the caller sets.
     */
    private String dt_registro;
    /**
     * latitude and longitude stay 0.0 unless set, which is also a real coordinate.
     */
    private double latitude;
    private double longitude;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHodometro_base() {
        return hodometro_base;
    }

    public void setHodometro_base(int hodometro_base) {
        this.hodometro_base = hodometro_base;
    }

    public int getHodometro_cmd() {
        return hodometro_cmd;
    }

    public void setHodometro_cmd(int hodometro_cmd) {
        this.hodometro_cmd = hodometro_cmd;
    }

    public int getId_veiculo() {
        return id_veiculo;
    }

    public void setId_veiculo(int id_veiculo) {
        this.id_veiculo = id_veiculo;
    }

    public String getDt_registro() {
        return dt_registro;
    }

    public void setDt_registro(String dt_registro) {
        this.dt_registro = dt_registro;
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
