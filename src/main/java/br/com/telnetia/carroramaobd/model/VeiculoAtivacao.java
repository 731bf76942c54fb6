/*
 * Vehicle details nested in AtivacaoJson: identifiers, years, protocol text and a list of PID
 * strings.
 */
package br.com.telnetia.carroramaobd.model;

import java.util.List;

public class VeiculoAtivacao {
    public String VIN;
    public String model;
    public int fabricationYear;
    public int modelYear;
    public String brand;
    public String protocol;
    public String obdPattern;
    public List<String> availablePIDs;
}
