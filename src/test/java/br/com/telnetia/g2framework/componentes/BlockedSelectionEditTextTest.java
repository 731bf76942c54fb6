/*
 * Checks the monetary mask type one: the digits 123456 become 1234 reais and 56 centavos, shown as
 * "R$ 1.234,56", with a dot for thousands and a comma for decimals.
 */
package br.com.telnetia.g2framework.componentes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlockedSelectionEditTextTest {

    @Test
    public void typedDigitsShiftInAsBrazilianReais() {
        BlockedSelectionEditText editText = new BlockedSelectionEditText(RuntimeEnvironment.getApplication());
        editText.setMonetaryMaskTypeOne();

        editText.setText("123456");

        assertEquals("R$ 1.234,56", editText.getText().toString());
    }
}
