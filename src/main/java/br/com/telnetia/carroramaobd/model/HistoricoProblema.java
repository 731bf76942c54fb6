/*
 * Records one trouble code occurrence for a vehicle: history and vehicle ids, the code, a
 * dt_registro string and coordinates. It is Parcelable so entries can move between Android
 * components, and the Parcel constructor reads fields in exactly the order writeToParcel writes
 * them.
 */
package br.com.telnetia.carroramaobd.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoricoProblema implements Parcelable {
    private int id_historico = 0;
    private int id_veiculo = 0;
    private String codigo_problema = "";
    private String dt_registro = "";
    private double latitude = 0.0;
    private double longitude = 0.0;

    /**
     * Leaves every field at its default: 0 for ids, empty strings and 0.0 coordinates.
     */
    public HistoricoProblema() {
    }

    /**
     * Order must match writeToParcel: two ints, two strings, two doubles.
     */
    protected HistoricoProblema(Parcel in) {
        id_historico = in.readInt();
        id_veiculo = in.readInt();
        codigo_problema = in.readString();
        dt_registro = in.readString();
        // Latitude is read before longitude; since both are doubles, swapping the order on only
        // one side would exchange the coordinates without any error.
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    /**
     * Android calls createFromParcel to rebuild an entry; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<HistoricoProblema> CREATOR = new Creator<HistoricoProblema>() {
        @Override
        public HistoricoProblema createFromParcel(Parcel in) {
            return new HistoricoProblema(in);
        }

        @Override
        public HistoricoProblema[] newArray(int size) {
            return new HistoricoProblema[size];
        }
    };

    public int getId_historico() {
        return id_historico;
    }

    public void setId_historico(int id_historico) {
        this.id_historico = id_historico;
    }

    public int getId_veiculo() {
        return id_veiculo;
    }

    public void setId_veiculo(int id_veiculo) {
        this.id_veiculo = id_veiculo;
    }

    public String getCodigo_problema() {
        return codigo_problema;
    }

    public void setCodigo_problema(String codigo_problema) {
        this.codigo_problema = codigo_problema;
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

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id_historico);
        dest.writeInt(id_veiculo);
        dest.writeString(codigo_problema);
        dest.writeString(dt_registro);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}
