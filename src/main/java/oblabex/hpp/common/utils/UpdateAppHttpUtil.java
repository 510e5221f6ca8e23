/*
 * Implements the update library's HttpManager interface with get, post and download methods whose
 * bodies are empty, so none of the passed callbacks is invoked from here.
 */
package oblabex.hpp.common.utils;

import androidx.annotation.NonNull;

import com.vector.update_app.HttpManager;

import java.util.Map;

public class UpdateAppHttpUtil implements HttpManager {
    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack) {

    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack) {

    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull FileCallback callback) {

    }
}
