/*
 * Public id and name pair, defaulting to 0 and an empty string.
 */
package br.com.telnetia.carroramaobd.model;

public class SolucaoTroubleCode {
    public int id_solucao_trouble_code = 0;
    public String nm_solucao_trouble_code = "";
}
