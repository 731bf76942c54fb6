/*
 * Plain public fields group a user email, device identifiers and OS data, a latitude/longitude
 * pair and a nested VeiculoAtivacao.
 */
package br.com.telnetia.carroramaobd.model;

public class AtivacaoJson {
    public String email;
    public String serialNumber;
    public String macAddress;
    public String deviceModel;
    public String operationalSistemName;
    public String operationalSistemVersion;
    public double latitude;
    public double longitude;
    public VeiculoAtivacao vehicle;
}
