/*
 * Rounds a double or a decimal string to a fixed number of places, always toward positive
 * infinity: 2.341 to two places gives 2.35, and -2.349 gives -2.34.
 */
package br.com.telnetia.g2framework.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtils {

    public static BigDecimal toPlaces(double number, int places){
        return BigDecimal.valueOf(number).setScale(places, RoundingMode.CEILING);
    }

    public static BigDecimal toPlaces(String number, int places){
        return new BigDecimal(number).setScale(places, RoundingMode.CEILING);
    }

}
