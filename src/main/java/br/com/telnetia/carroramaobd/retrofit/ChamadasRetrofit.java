/*
 * Runs a Retrofit call asynchronously and hands its outcome to a RetornoDeChamadaCompleto, as
 * either a failure message or a JsonObject for success. HTTP errors report the server's messages.
 * Successful bodies are unwrapped from RetornoServidor.object when possible, and otherwise
 * converted whole.
 */
package br.com.telnetia.carroramaobd.retrofit;

import android.content.Context;
import android.util.Log;

import br.com.telnetia.carroramaobd.model.RetornoServidor;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChamadasRetrofit {

    /**
     * Returns at once after enqueueing; the result arrives later through the callback.
     */
    public static <T> void chamadaComFalha(Context context, final Call<T> call, final RetornoDeChamadaCompleto retornoDeChamadaCompleto) {

        Callback<T> callback = new Callback<T>() {

            @Override
            public void onResponse(Call<T> call, Response<T> response) {


                // Any status outside 200–299, such as 404 or 500, counts as a failure, while 204
                // counts as a success.
                if (response.code() < 200 || response.code() > 299) {
                    try {
                        // A missing or unparseable error body throws, and the catch below reports
                        // a generic connection failure instead.
                        RetornoServidor retornoServidor = new Gson().fromJson(new String(response.errorBody().bytes()), RetornoServidor.class);
                        retornoDeChamadaCompleto.falha(retornoServidor.messages);
                    } catch (Exception e) {
                        retornoDeChamadaCompleto.falha("Falha de conexão " + "37");
                    }

                } else {

                    try {
                        // A ClassCastException when T is not RetornoServidor, or a
                        // NullPointerException on a null body, falls through to the whole-body
                        // conversion below.
                        if (((RetornoServidor) response.body()).object != null) {
                            JsonObject _return = new Gson().toJsonTree(((RetornoServidor) response.body()).object).getAsJsonObject();
                            retornoDeChamadaCompleto.sucesso(_return);
                        } else {
                            retornoDeChamadaCompleto.sucesso(null);
                        }
                    } catch (Exception e){

                        // O corpo não é um RetornoServidor: converte o corpo inteiro
                        try{
                            if (response.body() != null) {

                                // If the body serializes to an array or primitive, this cast
                                // throws, neither sucesso nor falha is called, and both exceptions
                                // are only logged.
                                JsonObject _return = (JsonObject) new Gson().toJsonTree(response.body());
                                retornoDeChamadaCompleto.sucesso(_return);

                            } else {
                                retornoDeChamadaCompleto.sucesso(null);
                            }

                        } catch (Exception ex){

                            Log.d("Error catch " + "50" + ": ", e.getMessage());
                            Log.d("Error catch " + "58" + ": ", ex.getMessage());

                        }

                    }
                }
            }


            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Called for transport errors such as timeouts, and the message includes the
                // throwable's class name.
                retornoDeChamadaCompleto.falha(t.toString());
            }


        };

        call.enqueue(callback);

    }


}
