/*
 * Single callback an implementer receives when compatibility is reported OK.
 */
package br.com.telnetia.carroramaobd.delegate;

public interface CompatibilidadeDelegate {

    void onCompatibilidadeDelegateOK();

}
