/*
 * Sets up a WebView with JavaScript and DOM storage, keeps every link inside the same view and
 * forwards page start and finish events to a delegate. On a certificate error it asks the user
 * whether to continue. The constructor only stores the view and the delegate; init attaches the
 * client, applies the settings and loads the first URL. After that, the client's callbacks run for
 * every page the view loads.
 */
package br.com.telnetia.carroramaobd.helper;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.support.v7.app.AlertDialog;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.analytics.AnalyticsUtils;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.utils.LogExceptionUtils;
import br.com.telnetia.g2framework.delegate.WebViewClientDelegate;

public class WebViewHelper {

    /**
     * Tag
     ***********************/
    private final String tag = WebViewHelper.class.getSimpleName();

    /**
     * Atributos
     ***********************/
    private final WebView webView;
    /**
     * Receives page start and finish notifications; any exception it throws is logged so it does
     * not escape the WebView callback.
     */
    private final WebViewClientDelegate webViewClientDelegate;
    /**
     * Created together with the helper but attached only in init, so none of these callbacks fire
     * before init has run.
     */
    private final WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            try {
                webViewClientDelegate.onWebViewPageStarted();
            } catch (Exception e) {
                LogExceptionUtils.log(tag, e);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            try {
                webViewClientDelegate.onWebViewPageFinished();
            } catch (Exception e) {
                LogExceptionUtils.log(tag, e);
            }
        }

        // Loads every requested URL in this same view and returns true, so the navigation stays
        // inside this WebView.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view,final String url) {
            try {
                view.loadUrl(url);
            } catch (Exception e) {
                LogExceptionUtils.log(tag,e);
            }
            return true;
        }

        // Shows a dialog, built from the view's context, that describes the primary certificate
        // error. The handler waits until a button is pressed: OK continues the load and CANCELAR
        // aborts it. Each case also sends an analytics event with the page URL.
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError e) {
            final AlertDialog alertDialog = new AlertDialog.Builder(view.getContext()).create();
            // Used for error types that match no case below; those get only the generic analytics
            // event.
            String message = "Erro genérico de Certificado SSL.";


            switch (e.getPrimaryError()) {
                case SslError.SSL_NOTYETVALID:
                    AnalyticsUtils.sendDesenvolvimentoEvent("Erro SSL", String.format(Constant.Localizacao.PTBR, "Certificado ainda não é válido: %s", view.getUrl()));
                    message = "O certificado ainda não é válido.";
                    break;
                case SslError.SSL_EXPIRED:
                    AnalyticsUtils.sendDesenvolvimentoEvent("Erro SSL", String.format(Constant.Localizacao.PTBR, "Certificado expirado: %s", view.getUrl()));
                    message = "O certificado está expirado.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    AnalyticsUtils.sendDesenvolvimentoEvent("Erro SSL", String.format(Constant.Localizacao.PTBR, "Certificado não valido para o hostname: %s", view.getUrl()));
                    message = "Incompatibilidade de hostname do certificado.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    AnalyticsUtils.sendDesenvolvimentoEvent("Erro SSL", String.format(Constant.Localizacao.PTBR, "Autoridade não confiavel: %s", view.getUrl()));
                    message = "A autoridade de certificação não é confiável.";
                    break;
                default:
                    AnalyticsUtils.sendDesenvolvimentoEvent("Erro SSL", String.format(Constant.Localizacao.PTBR, "Erro generico de SSL: %s", view.getUrl()));
            }

            // Every message, specific or generic, ends with the same question asking whether to
            // continue.
            message += " Deseja continuar, mesmo com esta vulnerabilidade?";
            alertDialog.setTitle("Erro de Certificado SSL");
            alertDialog.setMessage(message);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    handler.proceed();
                }
            });
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "CANCELAR", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    handler.cancel();
                }
            });
            alertDialog.show();
        }
    };

    /**
     * Construtor
     **********************/
    public WebViewHelper(WebView webView, WebViewClientDelegate webViewClientDelegate) {
        this.webView = webView;
        this.webViewClientDelegate = webViewClientDelegate;
    }

    /**
     * Inicializar Webview
     *************************/
    @SuppressLint("SetJavaScriptEnabled")
    public void init(String url) {
        // The client is attached before loadUrl so the first page already stays in this view and
        // reaches the delegate. DOM storage and zoom support are set after loading has been
        // requested.
        try {
            this.webView.setWebViewClient(webViewClient);
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setBuiltInZoomControls(false);
            this.webView.loadUrl(url);
            this.webView.getSettings().setDomStorageEnabled(true);
            this.webView.getSettings().setSupportZoom(true);
        }catch (Exception e){
            LogExceptionUtils.log(tag,e);
        }
    }
}
