/*
 * Checks that `MoneyTextWatcher` with 2 decimals turns the digits 123456 into "R$ … 1.234,56" and
 * leaves the cursor at the end of the text.
 */
package br.com.telnetia.g2framework.mask.changed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoneyTextWatcherTest {

    @Test
    public void typedDigitsBecomeBrazilianMoneyWithTheCursorAtTheEnd() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.addTextChangedListener(new MoneyTextWatcher(editText, 2));

        editText.setText("123456");

        // The currency format may put a non-breaking space after "R$", so it is turned into a
        // plain space before comparing.
        String text = editText.getText().toString().replace('\u00a0', ' ');
        assertTrue(text, text.startsWith("R$") && text.endsWith(" 1.234,56"));
        assertEquals(text.length(), editText.getSelectionStart());
    }
}
