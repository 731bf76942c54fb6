/*
 * Retrofit endpoints for the carrorama service: login posts the credentials as the JSON body, and
 * getMarcasModelos reads carrorama/especie, sending the caller's token as the Authorization
 * header.
 */
package br.com.telnetia.carroramaobd.retrofit;

import br.com.telnetia.carroramaobd.model.Login;
import br.com.telnetia.carroramaobd.model.RetornoLogin;
import br.com.telnetia.carroramaobd.model.RetornoServidor;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface Apontamentos {

    @POST("carrorama/login")
    Call<RetornoLogin> login(@Body Login valores);

    @GET("carrorama/especie")
    Call<RetornoServidor> getMarcasModelos(@Header("Authorization") String token);

}
