package oblabex.hpp.common.network.builder;

import io.reactivex.Observable;

import oblabex.hpp.common.network.RetrofitConfig;

/** A GET; the parameters go in the query. */
public class GetBuilder extends RequestBuilder {

    public GetBuilder(String baseUrl) {
        super(baseUrl);
    }

    @Override
    protected Observable<String> request(String fullUrl) {
        return RetrofitConfig.api().get(fullUrl, params);
    }
}
