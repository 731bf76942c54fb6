package br.com.telnetia.carroramaobd.utils;

import br.com.telnetia.carroramaobd.constant.Constant;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UtilsMeuVeiculoValidate {

    /**
     * Only null or empty fails. Whitespace or non-numeric text passes.
     */
    public static boolean invalidHodometro(String string) {
        return string == null || string.length() == 0;
    }

    public static boolean invalidPlaca(String placaVeiculo){
        // find() accepts three letters followed by four digits anywhere in the text. "ABC1234" and
        // "XABC12345" pass, "ABC-1234" fails.
        Pattern pattern = Pattern.compile("[a-zA-Z]{3,3}\\d{4,4}");
        Matcher matcher = pattern.matcher(placaVeiculo);
        return !matcher.find();
    }

    /**
     * Returns true when the years are consistent. Both strings must parse as integers, or this
     * throws. With comZero, 0 means an unknown year and only the other year is checked.
     */
    public static boolean validAnoModelo(String veiculoAnoFabricacao, String veiculoAnoModelo, boolean comZero) {
        String format = "yyyy";
        // The current year comes from the device clock. With year Y, manufacture must be at most Y
        // and model at most Y+1.
        int anoAtual = Integer.valueOf(new SimpleDateFormat(format, Constant.Localizacao.PTBR).format(new Date()));
        int anoFabricacao = Integer.valueOf(veiculoAnoFabricacao);
        int anoModelo = Integer.valueOf(veiculoAnoModelo);
        if (comZero) {
            // When both are zero this branch only checks model 0, which always passes.
            if(anoFabricacao == 0) { //Só validar o modelo
                if (anoModelo > anoAtual + 1) {
                    return false;
                }
            } else if(anoModelo == 0) { //Só validar o fabricação
                if (anoFabricacao > anoAtual) {
                    return false;
                }
            } else {
                if (anoModelo < anoFabricacao) { //AnoModelo < AnoFabricação
                    return false;
                }

                // The model year must be the manufacture year or the next one. 2013/2014 passes,
                // 2012/2014 fails.
                if (anoFabricacao > anoAtual || anoModelo > anoAtual + 1 || anoModelo - anoFabricacao >= 2) { //Verifico se a Ano Fabricação esta acima do ano atual ou Ano Modelo a Ano Modelo e Fabricação năo pode ter uma diferenca de mais de um ano (anoModelo 2014  anoFabricação 2012)
                    return false;
                }
            }
        } else { //Sem zeros nas anos
            if (anoModelo < anoFabricacao) { //AnoModelo < AnoFabricação
                return false;
            }

            if (anoFabricacao > anoAtual || anoModelo > anoAtual + 1 || anoModelo - anoFabricacao >= 2) { //Verifico se a Ano Fabricação esta acima do ano atual ou Ano Modelo a Ano Modelo e Fabricação năo pode ter uma diferenca de mais de um ano (anoModelo 2014  anoFabricação 2012)
                return false;
            }
        }

        return true;
    }

}
