package br.com.telnetia.g2framework.utils;

import br.com.telnetia.g2framework.DateTools;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateValidatorUtils {

    /**
     * Whether the text is an existing date written as dd/MM/yyyy, such as "29/02/2020"; "31/04/2020"
     * and "1/2/2020" are not.
     */
    public static boolean validate(String data) {
        // The regex demands a two-digit day and month; SimpleDateFormat alone would accept
        // "1/2/2020".
        if (!data.matches("\\d{2}/\\d{2}/\\d{4}")) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", DateTools.searchLocaleByString("pt_BR"));
        // Non-lenient parsing rejects "31/04/2020" instead of rolling it over to the first of May.
        sdf.setLenient(false);
        try {
            sdf.parse(data);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
