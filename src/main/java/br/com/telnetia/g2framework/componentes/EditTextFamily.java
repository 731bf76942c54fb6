/*
 * An EditText that takes a custom font from layout XML and serves as the base of
 * BlockedSelectionEditText. Each constructor runs init, which reads fontName from the ViewCustom
 * styleable and applies any non-empty name through TypefacesManager. Without attributes the
 * default typeface is kept.
 */
package br.com.telnetia.g2framework.componentes;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;

import br.com.telnetia.g2framework.R;
import br.com.telnetia.g2framework.TypefacesManager;

public class EditTextFamily extends EditText {
    private final String TAG = EditTextFamily.class.getSimpleName();

    public EditTextFamily(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public EditTextFamily(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EditTextFamily(Context context) {
        super(context);
        init(null);
    }

    /**
     * Skips all work when attrs is null, as it is for the context-only constructor.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            try {
                TypedArray atributs = getContext().obtainStyledAttributes(attrs, R.styleable.ViewCustom);

                String fonte = atributs.getString(R.styleable.ViewCustom_fontName);

                // An empty or missing fontName leaves the current typeface in place.
                if (!TextUtils.isEmpty(fonte))
                    TypefacesManager.setFont(getContext(), this, fonte);

                atributs.recycle();

            } catch (Exception e) {
                Log.w(TAG, e);
            }
        }
    }
}
