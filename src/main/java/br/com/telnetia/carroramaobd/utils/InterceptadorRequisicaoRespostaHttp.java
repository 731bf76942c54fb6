/*
 * Interceptor that writes one debug line before passing each request down the chain and one after,
 * with the status code, URL and body text.
 */
package br.com.telnetia.carroramaobd.utils;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request that the Retrofit client sends and the response that comes back.
 */
public class InterceptadorRequisicaoRespostaHttp implements Interceptor {

    private static final String TAG = InterceptadorRequisicaoRespostaHttp.class.getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, "--> " + request.method() + " " + request.url());

        // An IOException from the rest of the chain propagates before the response line is
        // written.
        Response response = chain.proceed(request);
        // peekBody copies up to 1024 * 1024 = 1,048,576 bytes without consuming the body, so the
        // caller can still read the full response; a longer body is logged cut at that size.
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " " + response.peekBody(1024 * 1024).string());
        return response;
    }
}
