/*
 * Checks `MaskEditTextUtils.addMask` with the pattern "##/##/####": digits fill the hashes and the
 * slashes are inserted for them.
 */
package br.com.telnetia.g2framework.mask.changed;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaskEditTextChangedListenerTest {

    @Test
    public void typedDigitsFillTheHashesAndDeletingIsNotUndone() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        MaskEditTextUtils.addMask(editText, "##/##/####");

        for (char digit : "1203".toCharArray()) {
            // Digits are appended one at a time; after "03" fills the second group, the following
            // slash is already added.
            editText.append(String.valueOf(digit));
        }
        assertEquals("12/03/", editText.getText().toString());

        // Removes the trailing slash at index 5, and the mask must not put it back until more
        // digits arrive.
        editText.getText().delete(5, 6);
        assertEquals("12/03", editText.getText().toString());

        editText.append("2020");
        assertEquals("12/03/2020", editText.getText().toString());
        // After "2020" the cursor rests at the end, index 10.
        assertEquals(10, editText.getSelectionStart());
    }
}
