package oblabex.hpp.common.network.builder;

/** The single-file upload (the avatar): the file goes as the part "file". */
public class UpDateFileBuilder2 extends UpDateFileBuilder {

    public UpDateFileBuilder2(String baseUrl) {
        super(baseUrl);
        fileKey = "file";
    }
}
