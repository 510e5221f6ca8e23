package oblabex.hpp.personal.bean;

import java.util.List;

/**
 * Reply of a picture upload: the stored paths as data.
 */
public class UploadBean {

    private int code;
    private String msg;
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
