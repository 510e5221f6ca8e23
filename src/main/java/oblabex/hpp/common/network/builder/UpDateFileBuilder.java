/*
 * Builds a multipart form POST. The inherited params become plain text fields, and every file
 * collected by fileParams becomes a file part under fileKey. The request goes out through the
 * shared upload call when build() runs.
 */
package oblabex.hpp.common.network.builder;

import io.reactivex.Observable;

import oblabex.hpp.common.network.RetrofitConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** A multipart POST of files (each a part named "files") and the parameters as fields. */
public class UpDateFileBuilder extends RequestBuilder {

    /**
     * Part name for each file; it is protected so a subclass can change it in its constructor.
     */
    protected String fileKey = "files";
    private final List<File> files = new ArrayList<>();

    public UpDateFileBuilder(String baseUrl) {
        super(baseUrl);
    }

    public UpDateFileBuilder fileParams(List<File> files) {
        if (files != null) {
            this.files.addAll(files);
        }
        return this;
    }

    @Override
    protected Observable<String> request(String fullUrl) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (File file : files) {
            body.addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        return RetrofitConfig.api().upload(fullUrl, body.build());
    }
}
