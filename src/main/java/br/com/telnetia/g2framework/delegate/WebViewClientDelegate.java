/*
 * Callbacks for a web view page starting and finishing loading, without arguments.
 */
package br.com.telnetia.g2framework.delegate;

/**
 * Delegate of WebViewClient.
 *
 */
public interface WebViewClientDelegate {

    void onWebViewPageStarted();

    void onWebViewPageFinished();

}
