/*
 * Public id and name pair, defaulting to 0 and an empty string.
 */
package br.com.telnetia.carroramaobd.model;

public class CategoriaTroubleCode {
    public int id_categoria_trouble_code = 0;
    public String nm_categoria_trouble_code = "";
}
