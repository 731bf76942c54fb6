package br.com.telnetia.g2framework.helper;

import br.com.telnetia.g2framework.DateTools;

import java.text.NumberFormat;

/**
 * The type Operacoes monetarias.
 *
 */
public class OperacoesMonetarias {

    /**
     * String monetario to double purchase as double.
     *
     * @param price the price
     * @return the double
     */
// REALIZADO OPERAÇÕES PARA FORMATAR OS VALORES DO APP
    public static double stringMonetarioToDoublePurchase(String price) {
        // Removes only the R and $ characters and then parses with a dot decimal, so "R$10.50"
        // gives 10.5.
        String cleaned = price.replaceAll("[R$]", "");
        return Double.parseDouble(cleaned);
    }

    /**
     * String monetario to double double.
     *
     * @param price the price
     * @return the double
     */
    public static double stringMonetarioToDouble(String price) {
        // Input is in the Brazilian format: "R$ 1.234,56" loses the symbol and the thousand dots,
        // and the comma becomes a dot, giving 1234.56.
        String cleaned = price.replaceAll("[R$]", "").replaceAll("[$]", "").replaceAll("[.]", "").replaceAll("[,]", ".");
        return Double.parseDouble(cleaned);
    }

    /**
     * Double to string monetario string.
     *
     * @param dMoeda the d moeda
     * @return the string
     */
    public static String doubleToStringMonetario(Double dMoeda) {
        String result = "";
        // The pt_BR grouping gives 1234.5 as "1.234,50".
        NumberFormat numberFormat = NumberFormat.getInstance(DateTools.searchLocaleByString("pt_BR"));
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
        result = numberFormat.format(dMoeda);
        result = result.replaceAll("[R$]", "");
        // The pattern "$" matches only the end of the string, so it removes no characters.
        result = result.replaceAll("$", "");
        return result;
    }

    /**
     * Double to string monetario two string.
     *
     * @param dMoeda the d moeda
     * @return the string
     */
    public static String doubleToStringMonetarioTwo(Double dMoeda) {
        String result = "";
        NumberFormat numberFormat = NumberFormat.getInstance(DateTools.searchLocaleByString("pt_BR"));
        // Three fraction digits: 1.5 becomes "1,500".
        numberFormat.setMinimumFractionDigits(3);
        numberFormat.setMaximumFractionDigits(3);
        result = numberFormat.format(dMoeda);
        result = result.replaceAll("[R$]", "");
        result = result.replaceAll("$", "");
        return result;
    }

    /**
     * String percentage to double double.
     *
     * @param value the value
     * @return the double
     */
    public static double stringPercentageToDouble(String value) {
        // "12,5%" becomes 12.5; a dot is read as a thousand separator and dropped.
        String cleaned = value.replaceAll("[%]", "").replaceAll("[.]", "").replaceAll("[,]", ".");
        return Double.parseDouble(cleaned);
    }

    /**
     * Double to string percentage string.
     *
     * @param dPercentage the d percentage
     * @return the string
     */
    public static String doubleToStringPercentage(Double dPercentage) {
        String result = "";
        NumberFormat numberFormat = NumberFormat.getInstance(DateTools.searchLocaleByString("pt_BR"));
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
        result = numberFormat.format(dPercentage);
        result = result.replaceAll("[%]", "");
        return result;
    }

    /**
     * Calcula parcela minima string.
     *
     * @param valorTotal    the valor total
     * @param installments the installments
     * @return the string
     */
    public static String calculaParcelaMinima(double valorTotal, int installments) {
        NumberFormat numberFormat = NumberFormat.getInstance(DateTools.searchLocaleByString("pt_BR"));
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);

        String result;

        // With installments at 0 the double division gives Infinity instead of throwing.
        valorTotal = valorTotal / installments;

        result = numberFormat.format(valorTotal);
        // Turns the pt_BR text back into dot-decimal form: 1000/3 gives "333,33", returned as
        // "333.33".
        result = result.replace(".","").replace(",",".");

        return result;
    }
}
