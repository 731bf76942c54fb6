/*
 * Links a history id and a command id with the command's value as text; the ids default to 0 and
 * the value to null.
 */
package br.com.telnetia.carroramaobd.model;

public class DiagnosticoProblema {
    private int id_history_fk;
    private int id_comando_fk;
    private String valor_comando;

    public int getId_history_fk() {
        return id_history_fk;
    }

    public void setId_history_fk(int id_history_fk) {
        this.id_history_fk = id_history_fk;
    }

    public int getId_comando_fk() {
        return id_comando_fk;
    }

    public void setId_comando_fk(int id_comando_fk) {
        this.id_comando_fk = id_comando_fk;
    }

    public String getValor_comando() {
        return valor_comando;
    }

    public void setValor_comando(String valor_comando) {
        this.valor_comando = valor_comando;
    }
}
