/*
 * A base screen that picks one image and uploads it. initData builds the picker popup. Its camera
 * or album item closes the popup and opens PictureSelector with CHOOSE_REQUEST. onActivityResult
 * takes the first picked image, chooses its best local path and uploads it to fillUrl(); the
 * reply's data string then goes to childDoWork. A subclass that overrides initData must call
 * super.initData, or popupWindow stays null.
 */
package oblabex.hpp.common.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.network.builder.UpDateFileBuilder;
import oblabex.hpp.common.network.callback.StringCallBack;
import oblabex.hpp.common.utils.CustomPopupWindow;
import oblabex.hpp.common.utils.DialogUtils;
import oblabex.hpp.common.utils.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选一张图片 (拍照/相册) 并上传到 fillUrl(). 子类用 popupWindow.showAtLocation 打开选择框,
 * 在 childDoWork 收到服务器返回的相对路径 (失败时为 ""); 成功的路径也存入 backImgUrl.
 */
public abstract class UploadImgActivity extends BaseAppCompatActivity {
    /**
     * Null until initData runs. The subclass shows the popup; the popup's own items close it.
     */
    protected CustomPopupWindow popupWindow;
    protected String backImgUrl;

    /**
     * 上传接口
     */
    protected abstract String fillUrl();

    @Override
    protected void initData() {
        // A tap outside does not close the popup, so it goes away only through its three items,
        // each of which calls closePop.
        popupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pw_select_pic)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(false)
                .setOutSideCancel(false)
                .builder();
        popupWindow.getItemView(R.id.tv_camera).setOnClickListener(v -> pickPicture(true));
        popupWindow.getItemView(R.id.tv_album).setOnClickListener(v -> pickPicture(false));
        popupWindow.getItemView(R.id.tv_cancel).setOnClickListener(v -> closePop());
    }

    /**
     * Restores full window opacity, undoing any dimming done when the popup was shown.
     */
    private void closePop() {
        popupWindow.dismiss();
        backgroundAlpha(1f);
    }

    private void pickPicture(boolean camera) {
        closePop();
        // The ternary binds only to the gallery chain, so maxSelectNum, selectionMode and isCamera
        // apply to the album. The camera branch uses the model from openCamera as it is.
        PictureSelectionModel model = camera
                ? PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                : PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false);
        // Both branches share the engine, theme and compression settings, and both report back
        // under CHOOSE_REQUEST.
        model.loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .compress(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first so other receivers still get the result. A cancelled pick or any other
        // request code stops here.
        if (resultCode != RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList == null || selectList.isEmpty()) {
            return;
        }
        // Only the first image is used; the album allows just one anyway.
        LocalMedia media = selectList.get(0);
        // Path order: the compressed copy, else the AndroidQ copy, else the original path. The
        // compressed path can be empty even with compression on, hence the fallbacks.
        String path = media.getCompressPath();
        if (TextUtils.isEmpty(path)) {
            path = TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath();
        }
        uploadFile(new File(path));
    }

    private void uploadFile(File file) {
        // The builder takes a list, so the single file is wrapped in one.
        List<File> files = new ArrayList<>();
        files.add(file);
        // Both callbacks dismiss the loading dialog opened here. The request is bound to DESTROY,
        // so neither callback runs once the screen is destroyed.
        DialogUtils.showDialogLoading(this);
        ((UpDateFileBuilder) RequestUtils.getUpDateFile().url(fillUrl()))
                .fileParams(files)
                .build()
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new StringCallBack<String>() {
                    @Override
                    public void onCallBackNext(String result) {
                        DialogUtils.dismissDialogLoading();
                        // 回复的 data 为图片相对路径; 业务失败时没有 data
                        String resultPath = "";
                        // Example: {"data":"img/1.png"} yields "img/1.png". A missing or null
                        // data, or a reply that is not JSON, leaves "".
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (!jsonObject.isNull("data")) {
                                resultPath = jsonObject.getString("data");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A failed upload keeps the previous backImgUrl.
                        if (!TextUtils.isEmpty(resultPath)) {
                            backImgUrl = resultPath;
                        }
                        childDoWork(resultPath);
                    }

                    @Override
                    public void onCallBackError(Throwable t) {
                        DialogUtils.dismissDialogLoading();
                        showMsg(t);
                        // The error path also calls childDoWork with "", so a subclass hears of a
                        // transport failure the same way as a failure reported in the reply.
                        childDoWork("");
                    }
                });
    }

    /**
     * 上传结束后回调, resultPath 为空表示失败
     */
    protected void childDoWork(String resultPath) {
    }
}
