/*
 * Extends Comando with display data: an icon and a colour held as ints, a value string and a bar
 * flag. An instance is built either by copying every field of an existing Comando or from a
 * Parcel, where the Comando part comes first and the four extra fields follow.
 */
package br.com.telnetia.carroramaobd.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Dashboard extends Comando implements Parcelable {

    private int icone;
    private String valor;
    private int cor;
    private boolean isBarra;

    /**
     * Copies field by field instead of keeping a reference to the Comando; the four display fields
     * keep their defaults (0, null, 0, false) until set.
     */
    public Dashboard(Comando comando) {
        this.id_command = comando.id_command;
        this.id_modo_comando_fk = comando.id_modo_comando_fk;
        this.nm_obd_command = comando.nm_obd_command;
        this.ds_obd_command = comando.ds_obd_command;
        this.nm_card = comando.nm_card;
        this.ds_card = comando.ds_card;
        this.class_name = comando.class_name;
        this.command = comando.command;
        this.enable = comando.enable;
        this.comando_estatico = comando.comando_estatico;
        this.exibe_numero_layout = comando.exibe_numero_layout;
        this.default_value = comando.default_value;
        this.prioridade = comando.prioridade;
    }

    /**
     * super(in) must run first because writeToParcel writes the Comando fields before the extra
     * ones; reading them in another order misaligns every value.
     */
    protected Dashboard(Parcel in) {
        super(in);
        icone = in.readInt();
        valor = in.readString();
        cor = in.readInt();
        isBarra = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields first, then icone, valor, cor and isBarra, matching the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(icone);
        dest.writeString(valor);
        dest.writeInt(cor);
        dest.writeByte((byte) (isBarra ? 1 : 0));
    }

    /**
     * Its own CREATOR hides Comando's, so a Dashboard parcel is rebuilt as a Dashboard and its
     * four extra fields are read.
     */
    public static final Creator<Dashboard> CREATOR = new Creator<Dashboard>() {
        @Override
        public Dashboard createFromParcel(Parcel in) {
            return new Dashboard(in);
        }

        @Override
        public Dashboard[] newArray(int size) {
            return new Dashboard[size];
        }
    };

    public int getIcone() {
        return icone;
    }

    public void setIcone(int icone) {
        this.icone = icone;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public int getCor() {
        return cor;
    }

    public void setCor(int cor) {
        this.cor = cor;
    }

    public boolean isBarra() {
        return isBarra;
    }

    public void setIsBarra(boolean barra) {
        isBarra = barra;
    }
}
