/*
 * Shows the demonstration-mode snackbar, whose buy button opens WebViewActivity on the purchase
 * URL from resources, with the button label passed as the page title.
 */
package br.com.telnetia.carroramaobd.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.activity.WebViewActivity;
import br.com.telnetia.carroramaobd.helper.SnackBarHelper;
import br.com.telnetia.g2framework.OnOneClickListener;

public class SnackBarUtils {

    public static void snackBarForDemonstration(final Activity activity){
        SnackBarHelper helper = new SnackBarHelper(activity, activity.getString(R.string.demonstracao), 0);
        helper.setButton(activity.getString(R.string.comprar), new OnOneClickListener() {
            @Override
            public void onClickOne(View v) {
                Intent it = new Intent(activity, WebViewActivity.class);
                it.putExtra("URL", activity.getString(R.string.url_compra));
                it.putExtra("TITLE_URL", activity.getString(R.string.comprar));
                // The current activity is not finished, so going back returns to it.
                activity.startActivity(it);
            }
        });
        helper.show();
    }

}
