package br.com.telnetia.carroramaobd.retrofit;

import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.utils.InterceptadorRequisicaoRespostaHttp;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gerador de serviços Retrofit.
 * Pegar instâncias de serviços específicos através do método {@link #createService(Class)}.
 */
public class GeradorDeServicosRetrofit {

    /**
     * Built on the first createService call and shared by every service after that.
     */
    private static Retrofit retrofit;

    /**
     * Pega uma instância de serviço específica com base no serviço enviado.<br>
     * O <b>Retrofit</b> é criado na primeira chamada, com o interceptador {@link InterceptadorRequisicaoRespostaHttp}.
     *
     * @param clazz Serviço desejado para a respectiva chamada.
     * @param <S>   Tipo desejado.
     * @return Serviço com o tipo desejado.
     */
    public static <S> S createService(Class<S> clazz){
        if (retrofit == null){
            retrofit = buildRetrofit();
        }
        return retrofit.create(clazz);
    }

    private static Retrofit buildRetrofit(){
        OkHttpClient okHttpClient = generateOkHttpClientBuilder().build();
        // The system property carrorama.servico.url, when set, replaces Constant.Service.URL.
        // Retrofit rejects a base URL whose path does not end in '/'.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("carrorama.servico.url", Constant.Service.URL))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    private static OkHttpClient.Builder generateOkHttpClientBuilder(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Stays true unless an InterceptadorRequisicaoRespostaHttp is already in the chain; true
        // means one is added. This keeps a single instance.
        boolean interceptorIsAdded = true;

        List<Interceptor> interceptors = builder.interceptors();

        for(Interceptor interceptor : interceptors){
            if (interceptor instanceof InterceptadorRequisicaoRespostaHttp){
                interceptorIsAdded = false;
            }
        }

        if (interceptorIsAdded){
            builder.addInterceptor(new InterceptadorRequisicaoRespostaHttp());
        }

        // 60000 ms is a 60 s read timeout. Connect and write timeouts keep OkHttp's defaults.
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);

        return builder;
    }

}
