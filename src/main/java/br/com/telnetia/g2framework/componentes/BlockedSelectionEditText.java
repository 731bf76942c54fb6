/*
 * An input field built on the font-aware EditTextFamily that pins the cursor near the end of its
 * text and offers several formatting masks, each installed as a TextWatcher. Every watcher runs
 * the same cycle in onTextChanged: it detaches itself, strips the mask's symbols and separators,
 * and parses what is left. It then reformats the value with pt_BR conventions, writes it back and
 * reattaches itself. Detaching first keeps setText from re-entering the same watcher. Masks with a
 * suffix call setNumeroDaSelecaoRecuada(2) to keep the cursor before that suffix. Each mask call
 * adds another watcher on top of any already installed.
 */
package br.com.telnetia.g2framework.componentes;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import br.com.telnetia.g2framework.DateTools;

import java.text.NumberFormat;

public class BlockedSelectionEditText extends EditTextFamily {

    /**
     * Number of trailing characters kept after the cursor; it stays 0 under every constructor
     * until a mask or setNumeroDaSelecaoRecuada changes it.
     */
    private int mSelectedException;

    /**
     * Define quantos caracteres do final do texto ficam antes do cursor, fora da seleção.
     * @param numero Número de caracteres finais ignorados.
     */
    public void setNumeroDaSelecaoRecuada(int numero){
        this.mSelectedException = numero;
    }

    public BlockedSelectionEditText(Context context) {
        super(context);
        mSelectedException = 0;
    }

    public BlockedSelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockedSelectionEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Ignores the requested range and collapses the selection to one point, so the user can only
     * type or delete there. Example: text "12,3 L" (length 6) with 2 held back puts the cursor at
     * 4, before " L". Math.max keeps the index from going negative when the text is shorter than
     * the held-back count.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Keeps the cursor fixed at the end of the text, minus the trailing characters to skip.
        setSelection(Math.max(0, length() - mSelectedException));
    }

    /**
     * Money mask with two decimals, reading the typed digits as cents. Example: "R$ 1,23" plus a
     * typed 4 becomes "R$ 1,234". Stripping leaves " 1234", which parseDouble accepts despite the
     * leading space. 1234/100 = 12.34, so the field shows "R$ 12,34".
     */
    public void setMonetaryMaskTypeOne(){
        this.addTextChangedListener(new TextWatcher() {
            EditText mEditText = BlockedSelectionEditText.this;
            NumberFormat mNF = NumberFormat.getInstance(DateTools.searchLocaleByString("pt_BR"));

            @Override
            public void onTextChanged(CharSequence newText, int start, int before, int count) {
                this.mEditText.removeTextChangedListener(this);
                String aux = newText.toString();
                // The class "[R$]" removes every R and $ anywhere in the text, and the pt_BR
                // grouping dots from an earlier pass go too, so "R$ 12.345,67" reduces to "
                // 1234567".
                if(aux.indexOf("R$")>=0 || aux.indexOf(",")>=0 || aux.indexOf(".")>=0){
                    aux = aux.replaceAll("[R$]","");
                    aux = aux.replaceAll("[.]","");
                    aux = aux.replaceAll("[,]","");
                }
                // Fixing both the minimum and the maximum at two makes every value show exactly
                // two decimals, e.g. 0.5 becomes "0,50".
                this.mNF.setMinimumFractionDigits(2);
                this.mNF.setMaximumFractionDigits(2);
                try {
                    // An emptied field or other unparseable text throws here and leaves the text
                    // as typed; the listener is still reattached below.
                    double valDouble = Double.parseDouble(aux)/100;
                    aux = this.mNF.format(valDouble);
                    this.mEditText.setText("R$ "+aux);
                    // The index counts only the formatted number, not the "R$ " prefix in front of
                    // it.
                    this.mEditText.setSelection(aux.length());
                }catch (Exception e){
                    e.printStackTrace();
                }
                this.mEditText.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Same money mask with three decimals: "R$ 1,234" plus a typed 5 gives 12345/1000 = 12.345,
     * shown as "R$ 12,345".
     */
    public void setMonetaryMaskTypeTwo(){
        this.addTextChangedListener(new TextWatcher() {
            EditText editText = BlockedSelectionEditText.this;
            NumberFormat numberFormat = NumberFormat.getInstance(DateTools.searchLocaleByString("pt_BR"));

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.editText.removeTextChangedListener(this);
                String aux = s.toString();
                if(aux.indexOf("R$")>=0 || aux.indexOf(",")>=0 || aux.indexOf(".")>=0){
                    aux = aux.replaceAll("[R$]","");
                    aux = aux.replaceAll("[.]","");
                    aux = aux.replaceAll("[,]","");
                }
                this.numberFormat.setMinimumFractionDigits(3);
                this.numberFormat.setMaximumFractionDigits(3);
                double valDouble = 0.0;
                try{
                    // As in the two-decimal mask, unparseable input keeps the typed text
                    // unchanged.
                    valDouble = Double.parseDouble(aux)/1000;
                    aux = this.numberFormat.format(valDouble);
                    this.editText.setText("R$ "+aux);
                    this.editText.setSelection(aux.length());
                }catch (Exception e){
                    e.printStackTrace();
                }
                this.editText.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Volume mask in litres with one decimal and a " L" suffix, formatted through the pt_BR
     * currency format, with the cursor held two characters from the end, before " L".
     */
    public void setVolumeMask(){
        setNumeroDaSelecaoRecuada(2);
        this.addTextChangedListener(new TextWatcher() {
            EditText editText = BlockedSelectionEditText.this;
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(DateTools.searchLocaleByString("pt_BR"));

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.editText.removeTextChangedListener(this);
                String aux = s.toString();
                // Example: "12,3 L" with a 4 typed before the suffix becomes "12,34 L". Stripping
                // L, dot and comma leaves "1234 ", and 1234/10 shows "123,4 L".
                if(aux.indexOf("L")>=0 || aux.indexOf(",")>=0 || aux.indexOf(".")>=0){
                    aux = aux.replaceAll("[L]","");
                    aux = aux.replaceAll("[.]","");
                    aux = aux.replaceAll("[,]","");
                }
                this.numberFormat.setMinimumFractionDigits(1);
                this.numberFormat.setMaximumFractionDigits(1);
                double valDouble = 0.0;
                try{
                    valDouble = Double.parseDouble(aux)/10;
                    aux = this.numberFormat.format(valDouble);
                    // Removes the currency symbol characters and the non-breaking space the
                    // currency format can place after them, and trim drops any ordinary spaces,
                    // leaving only the number.
                    aux = aux.replaceAll("[R$\\u00A0]","").trim();
                    this.editText.setText(aux+" L");
                    this.editText.setSelection(aux.length());
                }catch (Exception e){
                    e.printStackTrace();
                }
                this.editText.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Percentage mask with two decimals and a " %" suffix, with the cursor kept before the suffix:
     * "12,34 %" with a 5 typed becomes 12345/100, shown as "123,45 %".
     */
    public void setPercentageMaskOne(){
        setNumeroDaSelecaoRecuada(2);
        this.addTextChangedListener(new TextWatcher() {
            EditText editText = BlockedSelectionEditText.this;
            NumberFormat numberFormat = NumberFormat.getInstance(DateTools.searchLocaleByString("pt_BR"));

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.editText.removeTextChangedListener(this);
                String aux = s.toString();
                if(aux.indexOf("%")>=0 || aux.indexOf(",")>=0 || aux.indexOf(".")>=0){
                    aux = aux.replaceAll("[%]","");
                    aux = aux.replaceAll("[.]","");
                    aux = aux.replaceAll("[,]","");
                }
                this.numberFormat.setMinimumFractionDigits(2);
                this.numberFormat.setMaximumFractionDigits(2);
                double valDouble = 0.0;
                try{
                    valDouble = Double.parseDouble(aux)/100;
                    aux = this.numberFormat.format(valDouble);
                    aux = aux.replaceAll("[R$]","");
                    this.editText.setText(aux+" %");
                    this.editText.setSelection(aux.length());
                }catch (Exception e){
                    e.printStackTrace();
                }
                this.editText.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Whole-number percentage shown with exactly two digits and a " %" suffix; typing 3 into an
     * empty field parses the bare "3" and shows "03 %".
     */
    public void setPercentageMaskTwo(){
        setNumeroDaSelecaoRecuada(2);
        this.addTextChangedListener(new TextWatcher() {

            EditText editText = BlockedSelectionEditText.this;
            NumberFormat numberFormat = NumberFormat.getInstance(DateTools.searchLocaleByString("pt_BR"));

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.editText.removeTextChangedListener(this);
                String aux = s.toString();
                // A digit typed into "05 %" before the suffix yields "057 %", and dropping the
                // leading zero turns it into "57 %".
                if(aux.length()>4){
                    if(aux.charAt(0) == '0') aux = aux.substring(1);
                }
                // Text still longer than four characters, such as "578 %" from typing 8 into "57
                // %", is cut to its first two characters. The value therefore stays at two digits
                // and the extra keystroke is lost. This path does not reposition the cursor.
                if (aux.length()>4 && aux.charAt(0) != '0'){
                    aux = aux.substring(0,2);
                    this.editText.setText(aux+" %");
                    this.editText.addTextChangedListener(this);
                    return;
                }
                int result = 0;
                try{
                    if(aux.indexOf("%")>=0){
                        aux = aux.replaceAll("[%]","");
                        aux = aux.replaceAll(" ","");
                        // Non-numeric leftovers, including an emptied field, leave the text as
                        // typed, and the listener is still added back.
                        result = Integer.parseInt(aux);
                    }else{
                        result = Integer.parseInt(aux);
                    }
                }catch (NumberFormatException e){
                    e.printStackTrace();
                    this.editText.addTextChangedListener(this);
                    return;
                }
                // Pads single digits: deleting the 7 from "57 %" leaves 5 and shows "05 %", and
                // deleting again gives "00 %".
                if(result<10){
                    aux = "0"+result;
                }else {
                    aux = String.valueOf(result);
                }
                this.editText.setText(aux+" %");
                this.editText.setSelection(aux.length());
                this.editText.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Plain decimal mask with no prefix or suffix, reading digits as hundredths: typing 1, 2 and 3
     * in turn shows "0,01", "0,12" and "1,23".
     */
    public void setMaskTypeOne(){
        this.addTextChangedListener(new TextWatcher() {
            EditText editText = BlockedSelectionEditText.this;
            NumberFormat numberFormat = NumberFormat.getInstance(DateTools.searchLocaleByString("pt_BR"));

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.editText.removeTextChangedListener(this);
                String aux = s.toString();
                // Only dots and commas are stripped here, so any other character makes the parse
                // fail and the text stays as typed.
                if(aux.indexOf(",")>=0 || aux.indexOf(".")>=0){
                    aux = aux.replaceAll("[.]","");
                    aux = aux.replaceAll("[,]","");
                }
                this.numberFormat.setMinimumFractionDigits(2);
                this.numberFormat.setMaximumFractionDigits(2);
                double valDouble = 0.0;
                try{
                    valDouble = Double.parseDouble(aux)/100;
                    aux = this.numberFormat.format(valDouble);
                    this.editText.setText(aux);
                    this.editText.setSelection(aux.length());
                }catch (Exception e){
                    e.printStackTrace();
                }
                this.editText.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Three-decimal form of the plain mask, reading digits as thousandths: "1,234" plus a typed 5
     * becomes 12345/1000, shown as "12,345".
     */
    public void setMaskTypeTwo(){
        this.addTextChangedListener(new TextWatcher() {
            EditText editText = BlockedSelectionEditText.this;
            NumberFormat numberFormat = NumberFormat.getInstance(DateTools.searchLocaleByString("pt_BR"));

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.editText.removeTextChangedListener(this);
                String aux = s.toString();
                if(aux.indexOf(",")>=0 || aux.indexOf(".")>=0){
                    aux = aux.replaceAll("[.]","");
                    aux = aux.replaceAll("[,]","");
                }
                this.numberFormat.setMinimumFractionDigits(3);
                this.numberFormat.setMaximumFractionDigits(3);
                double valDouble = 0.0;
                try{
                    valDouble = Double.parseDouble(aux)/1000;
                    aux = this.numberFormat.format(valDouble);
                    this.editText.setText(aux);
                    // With no prefix or suffix, this index is the end of the text.
                    this.editText.setSelection(aux.length());
                }catch (Exception e){
                    e.printStackTrace();
                }
                this.editText.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

}
