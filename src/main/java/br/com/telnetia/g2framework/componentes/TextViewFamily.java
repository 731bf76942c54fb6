/*
 * Reads the ViewCustom_fontName attribute from the XML attributes that the first two constructors
 * receive and hands the name to TypefacesManager, which loads and caches the typeface. The
 * code-only constructor passes null, so such a view keeps the default font.
 */
package br.com.telnetia.g2framework.componentes;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import br.com.telnetia.g2framework.R;
import br.com.telnetia.g2framework.TypefacesManager;

/**
 * TextView that applies the font named by ViewCustom_fontName.
 */
public class TextViewFamily extends TextView
{
    private final static String TAG = TextViewFamily.class.getSimpleName();

    public TextViewFamily(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }
    public TextViewFamily(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
    public TextViewFamily(Context context){
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {
        if(attrs != null) {
            try {
                TypedArray atributs = getContext().obtainStyledAttributes(attrs, R.styleable.ViewCustom);

                String fonte = atributs.getString(R.styleable.ViewCustom_fontName);

                // An absent or empty attribute leaves the view with its default font.
                if(!TextUtils.isEmpty(fonte))
                    TypefacesManager.setFont(getContext(), this, fonte);

                atributs.recycle();

            } catch (Exception e) {
                // Any failure, including a font name missing from assets, is only logged as a
                // warning, so inflating the view does not fail.
                Log.w(TAG,e);
            }
        }    }
}
