/*
 * An auto-complete text field whose font can be set from layout XML. Each constructor calls init,
 * which reads the fontName attribute of the ViewCustom styleable and passes a non-empty name to
 * TypefacesManager. Fields built in code with no attributes keep the default typeface.
 */
package br.com.telnetia.g2framework.componentes;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.AutoCompleteTextView;

import br.com.telnetia.g2framework.R;
import br.com.telnetia.g2framework.TypefacesManager;

public class AutoCompleteTextViewFamily extends AutoCompleteTextView {

    private final static String TAG = AutoCompleteTextViewFamily.class.getSimpleName();

    public AutoCompleteTextViewFamily(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }
    public AutoCompleteTextViewFamily(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
    public AutoCompleteTextViewFamily(Context context){
        super(context);
        init(null);
    }

    /**
     * Any exception while reading attributes or applying the font is only logged, so inflation
     * goes on with the default typeface.
     */
    private void init(AttributeSet attrs) {
        if(attrs != null) {
            try {
                TypedArray atributs = getContext().obtainStyledAttributes(attrs, R.styleable.ViewCustom);

                String fonte = atributs.getString(R.styleable.ViewCustom_fontName);

                // An absent or empty fontName leaves the font untouched.
                if(!TextUtils.isEmpty(fonte))
                    TypefacesManager.setFont(getContext(), this, fonte);

                atributs.recycle();

            } catch (Exception e) {
                Log.w(TAG,e);

            }
        }    }
}
