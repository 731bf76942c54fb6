/*
 * Checks that `validate` accepts only real calendar dates written as dd/MM/yyyy with exactly two,
 * two and four digits.
 */
package br.com.telnetia.g2framework.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateValidatorUtilsTest {

    @Test
    public void acceptsOnlyExistingDatesWrittenAsDdMmYyyy() {
        assertTrue(DateValidatorUtils.validate("29/02/2020"));
        assertTrue(DateValidatorUtils.validate("31/12/1999"));

        // 2019 is not a leap year, April has 30 days, there is no month 13, and short, long or
        // missing parts are refused.
        assertFalse(DateValidatorUtils.validate("29/02/2019"));
        assertFalse(DateValidatorUtils.validate("31/04/2020"));
        assertFalse(DateValidatorUtils.validate("12/13/2020"));
        assertFalse(DateValidatorUtils.validate("1/2/2020"));
        assertFalse(DateValidatorUtils.validate("12/03/20201"));
        assertFalse(DateValidatorUtils.validate("12/03/"));
    }
}
