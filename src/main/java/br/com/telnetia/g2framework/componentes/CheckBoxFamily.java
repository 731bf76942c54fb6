/*
 * A checkbox whose label font comes from the fontName attribute of the ViewCustom styleable.
 * Constructors given an AttributeSet read it in init and apply a non-empty name through
 * TypefacesManager. The context-only constructor leaves the default typeface.
 */
package br.com.telnetia.g2framework.componentes;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.CheckBox;

import br.com.telnetia.g2framework.R;
import br.com.telnetia.g2framework.TypefacesManager;

public class CheckBoxFamily extends CheckBox
{
    private final static String TAG = TextViewFamily.class.getSimpleName();

    public CheckBoxFamily(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }
    public CheckBoxFamily(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
    public CheckBoxFamily(Context context){
        super(context);
        init(null);
    }

    /**
     * Does nothing for null attributes; otherwise it reads the font name and applies it, recycling
     * the TypedArray afterwards.
     */
    private void init(AttributeSet attrs) {
        if(attrs != null) {
            try {
                TypedArray atributs = getContext().obtainStyledAttributes(attrs, R.styleable.ViewCustom);

                String fonte = atributs.getString(R.styleable.ViewCustom_fontName);

                if(!TextUtils.isEmpty(fonte))
                    TypefacesManager.setFont(getContext(), this, fonte);

                atributs.recycle();

            } catch (Exception e) {
                // Logging here keeps a font failure from breaking inflation; the checkbox falls
                // back to its default font.
                Log.w(TAG,e);
            }
        }    }
}
