/*
 * A titled value row with an int identifier and an edit flag; only valor can change after
 * construction. It is Parcelable and writes identifier, titulo, valor and then edicao as one byte,
 * the same order the Parcel constructor reads.
 */
package br.com.telnetia.carroramaobd.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MeuVeiculo implements Parcelable {
    private int identifier;
    private boolean edicao;
    private String titulo = "";
    private String valor = "";

    /**
     * The arguments replace the empty-string initializers, so passing null for titulo or valor
     * stores null.
     */
    public MeuVeiculo(int identifier, String titulo, String valor, boolean edicao) {
        this.identifier = identifier;
        this.titulo = titulo;
        this.valor = valor;
        this.edicao = edicao;
    }

    protected MeuVeiculo(Parcel in) {
        identifier = in.readInt();
        titulo = in.readString();
        valor = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes 1 or 0.
        edicao = in.readByte() != 0;
    }

    /**
     * Android uses createFromParcel to rebuild a row; newArray returns an array of nulls.
     */
    public static final Creator<MeuVeiculo> CREATOR = new Creator<MeuVeiculo>() {
        @Override
        public MeuVeiculo createFromParcel(Parcel in) {
            return new MeuVeiculo(in);
        }

        @Override
        public MeuVeiculo[] newArray(int size) {
            return new MeuVeiculo[size];
        }
    };

    public int getIdentifier() {
        return identifier;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public boolean isEdicao() {
        return edicao;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(identifier);
        dest.writeString(titulo);
        dest.writeString(valor);
        dest.writeByte((byte) (edicao ? 1 : 0));
    }
}
