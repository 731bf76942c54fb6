/*
 * Mutable record for a command mode: an int id, a name, a code string and an enabled flag, reached
 * through getters and setters. The strings start null and the flag false, since no field has an
 * initializer.
 */
package br.com.telnetia.carroramaobd.model;

public class ModoComando {
    private int id_modo_comando;
    private String nm_modo_comando;
    private String codigo_modo;

    private boolean enable;

    public int getId_modo_comando() {
        return id_modo_comando;
    }

    public void setId_modo_comando(int id_modo_comando) {
        this.id_modo_comando = id_modo_comando;
    }

    public String getNm_modo_comando() {
        return nm_modo_comando;
    }

    public void setNm_modo_comando(String nm_modo_comando) {
        this.nm_modo_comando = nm_modo_comando;
    }

    public String getCodigo_modo() {
        return codigo_modo;
    }

    public void setCodigo_modo(String codigo_modo) {
        this.codigo_modo = codigo_modo;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
