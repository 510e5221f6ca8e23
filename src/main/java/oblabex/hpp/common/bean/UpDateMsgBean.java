package oblabex.hpp.common.bean;

/**
 * The choice made in the update dialog: whether to update, and whether the dialog was opened by
 * the main screen.
 */
public class UpDateMsgBean {

    private boolean mUpDateMsg;
    private boolean mMianAndSet;

    public UpDateMsgBean(boolean mUpDateMsg, boolean mMianAndSet) {
        this.mUpDateMsg = mUpDateMsg;
        this.mMianAndSet = mMianAndSet;
    }

    public boolean ismUpDateMsg() {
        return mUpDateMsg;
    }

    public boolean ismMianAndSet() {
        return mMianAndSet;
    }
}
