package oblabex.hpp.common.network.builder;

import io.reactivex.Observable;

import oblabex.hpp.common.network.RetrofitConfig;

/** A POST; the parameters go as form fields. */
public class PostBuilder extends RequestBuilder {

    public PostBuilder(String baseUrl) {
        super(baseUrl);
    }

    @Override
    protected Observable<String> request(String fullUrl) {
        return RetrofitConfig.api().post(fullUrl, params);
    }
}
