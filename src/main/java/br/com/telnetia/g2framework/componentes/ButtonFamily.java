/*
 * An AppCompat button whose typeface can be chosen in layout XML. The two attribute constructors
 * pass their AttributeSet to init, which reads fontName from the ViewCustom styleable and hands a
 * non-empty value to TypefacesManager. The code-only constructor passes null and keeps the default
 * font.
 */
package br.com.telnetia.g2framework.componentes;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import br.com.telnetia.g2framework.R;
import br.com.telnetia.g2framework.TypefacesManager;

public class ButtonFamily extends AppCompatButton
{
    private final static String TAG = ButtonFamily.class.getSimpleName();

    public ButtonFamily(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }
    public ButtonFamily(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
    public ButtonFamily(Context context){
        super(context);
        init(null);
    }

    /**
     * With null attributes nothing is read, so the button keeps its default typeface.
     */
    private void init(AttributeSet attrs) {
        if(attrs != null) {
            try {
                TypedArray atributs = getContext().obtainStyledAttributes(attrs, R.styleable.ViewCustom);

                String fonte = atributs.getString(R.styleable.ViewCustom_fontName);

                if (!TextUtils.isEmpty(fonte))
                    TypefacesManager.setFont(getContext(), this, fonte);

                atributs.recycle();

            } catch (Exception e) {
                // An exception while reading attributes or applying the font is logged and not
                // rethrown, so it cannot stop layout inflation.
                Log.w(TAG,e);

            }
        }    }
}
