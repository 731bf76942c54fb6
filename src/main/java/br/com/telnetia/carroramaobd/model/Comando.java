/*
 * Models an OBD command entry: ids, names and descriptions for the command and its card, a class
 * name and command text, three flags, a default value and a priority. It can travel between
 * Android components as a Parcelable, so writeToParcel and the Parcel constructor must agree on
 * field order. The fields are protected so that Dashboard can copy them from an existing instance.
 */
package br.com.telnetia.carroramaobd.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Comando implements Parcelable {
    /**
     * Ids and texts start at 0 and empty strings, so an instance built without setters returns no
     * null id or name.
     */
    protected int id_command = 0;
    protected int id_modo_comando_fk = 0;
    protected String nm_obd_command = "";
    protected String ds_obd_command = "";
    protected String nm_card = "";
    protected String ds_card = "";
    protected String class_name = "";
    protected String command = "";
    protected boolean enable = false;
    protected boolean comando_estatico = false;
    protected boolean exibe_numero_layout = false;
    /**
     * Only field without an initializer: the no-arg constructor sets it to an empty string, while
     * the Parcel constructor leaves it null.
     */
    protected String default_value;
    protected int prioridade = 0;


    public Comando() {
        default_value = "";
    }

    /**
     * Reads in writeToParcel's order: two ints, six strings, three booleans as bytes, then
     * prioridade; default_value is not part of the stream.
     */
    protected Comando(Parcel in) {
        id_command = in.readInt();
        id_modo_comando_fk = in.readInt();
        nm_obd_command = in.readString();
        ds_obd_command = in.readString();
        nm_card = in.readString();
        ds_card = in.readString();
        class_name = in.readString();
        command = in.readString();
        // comando_estatico comes before enable here and in writeToParcel; any byte other than 0
        // reads as true.
        comando_estatico = in.readByte() != 0;
        enable = in.readByte()!=0;
        exibe_numero_layout = in.readByte()!=0;
        prioridade = in.readInt();
    }

    public int getId_command() {
        return id_command;
    }

    public void setId_command(int id_command) {
        this.id_command = id_command;
    }

    public int getId_modo_comando_fk() {
        return id_modo_comando_fk;
    }

    public void setId_modo_comando_fk(int id_modo_comando_fk) {
        this.id_modo_comando_fk = id_modo_comando_fk;
    }

    public String getNm_obd_command() {
        return nm_obd_command;
    }

    public void setNm_obd_command(String nm_obd_command) {
        this.nm_obd_command = nm_obd_command;
    }

    public String getDs_obd_command() {
        return ds_obd_command;
    }

    public void setDs_obd_command(String ds_obd_command) {
        this.ds_obd_command = ds_obd_command;
    }

    public String getNm_card() {
        return nm_card;
    }

    public void setNm_card(String nm_card) {
        this.nm_card = nm_card;
    }

    public String getDs_card() {
        return ds_card;
    }

    public void setDs_card(String ds_card) {
        this.ds_card = ds_card;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isComando_estatico() {
        return comando_estatico;
    }

    public void setComando_estatico(boolean comando_estatico) {
        this.comando_estatico = comando_estatico;
    }

    public boolean isExibe_numero_layout() {
        return exibe_numero_layout;
    }

    public void setExibe_numero_layout(boolean exibe_numero_layout) {
        this.exibe_numero_layout = exibe_numero_layout;
    }

    /**
     * Android calls createFromParcel to rebuild a Comando on the receiving side; newArray returns
     * an array of the given size filled with nulls.
     */
    public static final Creator<Comando> CREATOR = new Creator<Comando>() {
        @Override
        public Comando createFromParcel(Parcel in) {
            return new Comando(in);
        }

        @Override
        public Comando[] newArray(int size) {
            return new Comando[size];
        }
    };

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean takes one byte, 1 for true and 0 for false; for example, a static, disabled
     * command that shows its number writes 1, 0, 1 after the six strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id_command);
        dest.writeInt(id_modo_comando_fk);
        dest.writeString(nm_obd_command);
        dest.writeString(ds_obd_command);
        dest.writeString(nm_card);
        dest.writeString(ds_card);
        dest.writeString(class_name);
        dest.writeString(command);
        dest.writeByte((byte) (comando_estatico ? 1 : 0));
        dest.writeByte((byte) (enable ? 1 : 0));
        dest.writeByte((byte) (exibe_numero_layout ? 1 : 0));
        dest.writeInt(prioridade);
    }

    public String getDefault_value() {
        return default_value;
    }

    public void setDefault_value(String default_value) {
        this.default_value = default_value;
    }

    public int getPrioridade() {
        return prioridade;
    }

    public void setPrioridade(int prioridade) {
        this.prioridade = prioridade;
    }
}
