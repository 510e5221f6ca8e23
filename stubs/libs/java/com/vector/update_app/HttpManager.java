// Stand-in for the unserved update_app library: the network hook an app-update helper calls for
// its version check and APK download (the app implements it; nothing here calls it).
package com.vector.update_app;

import java.io.File;
import java.util.Map;

public interface HttpManager {
    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    void download(String url, String path, String fileName, FileCallback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        void onResponse(File file);

        void onError(String error);
    }
}
