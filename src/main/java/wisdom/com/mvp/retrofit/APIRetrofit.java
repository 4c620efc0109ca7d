/*
 * Builds one Retrofit client with an RxJava2 call adapter, lazily on the first getInstance call,
 * and hands out the APIService made from it, so every caller shares that one service.
 */
package wisdom.com.mvp.retrofit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import wisdom.com.domain.R;
import wisdom.com.domain.application.WisdomApplication;
import wisdom.com.mvp.service.APIService;

/**
 * The one Retrofit client. The server address is the string resource server_url, which must end
 * in "/".
 */
public class APIRetrofit {
    private static APIRetrofit instance;
    private final APIService apiService;

    private APIRetrofit() {
        // server_url is read only when the client is first built, so a later change to it is not
        // seen by this instance.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(WisdomApplication.getApp().getString(R.string.server_url))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit.create(APIService.class);
    }

    /**
     * synchronized so that two threads calling at once cannot each build a client.
     */
    public static synchronized APIRetrofit getInstance() {
        if (instance == null) {
            instance = new APIRetrofit();
        }
        return instance;
    }

    public APIService getApiService() {
        return apiService;
    }
}
