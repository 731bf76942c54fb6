/*
 * Sets the toolbar title from the intent, then hands the WebView and this activity, as its
 * page-load delegate, to WebViewHelper. The two callbacks show the prbCarregando view while a page
 * loads and hide it when it finishes.
 */
package br.com.telnetia.carroramaobd.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.base.activity.BaseActivity;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.helper.WebViewHelper;
import br.com.telnetia.g2framework.delegate.WebViewClientDelegate;

/**
 * Shows the page of the extra URL under the title of the extra TITLE_URL. The system property
 * carrorama.web.url, when set, opens that page instead (a local page for runs and tests).
 */
public class WebViewActivity extends BaseActivity implements WebViewClientDelegate {

    /**
     * Looked up once in onCreate; the page callbacks only toggle its visibility.
     */
    private View prbCarregando;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        configToolbar(false);
        setTitle(getIntent().getStringExtra(Constant.Bundle.TITLE_URL));
        prbCarregando = findViewById(R.id.prbCarregando);
        // System.getProperty returns the URL extra as its default, so the extra applies whenever
        // carrorama.web.url is unset.
        new WebViewHelper((WebView) findViewById(R.id.webView), this).init(System.getProperty("carrorama.web.url", getIntent().getStringExtra(Constant.Bundle.URL)));
    }

    @Override
    public void onWebViewPageStarted() {
        prbCarregando.setVisibility(View.VISIBLE);
    }

    @Override
    public void onWebViewPageFinished() {
        prbCarregando.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
