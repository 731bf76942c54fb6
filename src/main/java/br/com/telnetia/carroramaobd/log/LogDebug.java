/*
 * Offers two static methods, one taking a command with its output and the other a trouble code
 * with a vehicle id; calling either has no effect.
 */
package br.com.telnetia.carroramaobd.log;

import br.com.telnetia.carroramaobd.model.Comando;
import br.com.telnetia.carroramaobd.model.TroubleCode;

import en.going2mobile.obd.commands.ObdCommand;

public class LogDebug {

    public static void logObdCommand(String TAG, Object saida, Comando comando, ObdCommand command) {
    }

    public static void historicoProblema(String selectHistories, int Id_Veiculo_Fk, TroubleCode c, String CodigosProblemasCarro) {
    }
}
