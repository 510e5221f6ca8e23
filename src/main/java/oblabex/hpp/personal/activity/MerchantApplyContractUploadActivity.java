/*
 * Collects nine contract images, one per slot, uploads each as soon as it is picked, and on
 * confirm posts the returned server paths as one comma-separated value. When the injected
 * EnterMerchantBean carries a stored agreement value of exactly nine parts, the screen starts in
 * update mode: part 0 shows in the second grid and parts 1 to 8 in the image views. Otherwise slot
 * 1 uses the first grid and nothing is preloaded. The type field carries the slot number from the
 * click that opens the picker to onActivityResult, which passes it to uploadFiles; its callback
 * then stores the result in that slot's backImgUrl list. next() fills each slot from a new upload
 * or, when the stored value has nine or more parts, from the stored part, and a successful post
 * fires MerchantEnterApplySuccessEvent and closes the screen.
 */
package oblabex.hpp.personal.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.network.builder.UpDateFileBuilder;
import oblabex.hpp.common.network.callback.StringCallBack;
import oblabex.hpp.common.utils.DialogUtils;
import oblabex.hpp.common.utils.GlideEngine;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.LogUtlis;
import oblabex.hpp.personal.adapter.FullyGridLayoutManager;
import oblabex.hpp.personal.adapter.GridImageAdapter;
import oblabex.hpp.personal.adapter.GridImageAdapterMy;
import oblabex.hpp.personal.bean.EnterMerchantBean;
import oblabex.hpp.personal.bean.LocalMediaMy;
import oblabex.hpp.personal.bean.UploadBean;
import oblabex.hpp.personal.event.MerchantEnterApplySuccessEvent;
import oblabex.hpp.tools.Poster;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/MerchantApplyContractUploadActivity")
public class MerchantApplyContractUploadActivity extends BaseAppCompatActivity {



    /**
     * Image views for contract slots 2 to 9, in order iv2 to iv9. Each shows the stored, picked or
     * uploaded image for its slot, and clicking one sets type to its slot number before the picker
     * opens.
     */
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv7)
    ImageView iv7;
    @BindView(R.id.iv8)
    ImageView iv8;
    @BindView(R.id.iv9)
    ImageView iv9;
    /**
     * Null when the extra is absent; fillData then starts with the empty slot-1 grid, and next()
     * requires all nine uploads.
     */
    @Autowired
    EnterMerchantBean enterMerchantBean;
    /**
     * Shown instead of recyclerView only in update mode, where adapter2 holds the stored slot-1
     * image.
     */
    @BindView(R.id.recycler2)
    RecyclerView recyclerView2;//有合同数据的回显

    /**
     * Server paths from each slot's latest successful upload, by slot number. Each list stays null
     * until that upload returns, and next() reads only element 0. A transport error leaves the
     * list as it was, so an earlier upload for the slot still counts.
     */
    List<String> backImgUrl1;
    List<String> backImgUrl2;
    List<String> backImgUrl3;
    List<String> backImgUrl4;
    List<String> backImgUrl5;
    List<String> backImgUrl6;
    List<String> backImgUrl7;
    List<String> backImgUrl8;
    List<String> backImgUrl9;

    /**
     * Slot-1 grid used whenever update mode is off, backed by adapter and selectList.
     */
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    private GridImageAdapter adapter;
    private GridImageAdapterMy adapter2;
    /**
     * Slot-1 media picked while update mode is off. onActivityResult replaces this list and hands
     * the new one to adapter, while the preview click reads it by position.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Picker and preview styling values; none of them is reassigned anywhere in this class.
     */
    private int titleBarBackgroundColor = R.color.bar_grey;
    private int statusBarColorPrimaryDark = R.color.bar_grey;
    private int upResId = R.drawable.arrow_up;
    private int downResId = R.drawable.arrow_down;
    private boolean isChangeStatusBarFontColor;
    /**
     * Starts at 0. initPictureSelector and initPictureSelector2 set it to the default picture
     * style, and fillData calls one of them on each of its paths.
     */
    private int themeId;
    /**
     * All media types are offered, which is why the preview click handlers also branch on video
     * and audio.
     */
    private int chooseMode = PictureMimeType.ofAll();
    /**
     * One item per pick, matching the single image each slot holds.
     */
    private final int maxSelectCount = 1;

    private boolean isOpenStyleCheckNumMode;
    /**
     * Set by fillData and again by next(). onActivityResult reads it to decide whether a slot-1
     * pick goes to selectList and adapter or to selectList3 and adapter2.
     */
    private boolean isUpdate;//是否有合同数据回显

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_apply_contract_upload;
    }

    @Override
    protected void initView() {
        setTitle("上传合同");
        fillData();
    }

    /**
     * Only an agreement value that splits on commas into exactly nine parts gives update mode. A
     * null bean, an empty value or any other count, for example seven parts, gives the empty
     * slot-1 grid. String.split drops trailing empty strings, so "a,b,c,d,e,f,g,h,i," still counts
     * as nine.
     */
    private void fillData() {
        if (enterMerchantBean == null){
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView2.setVisibility(View.GONE);
            isUpdate = false;
            initPictureSelector ();
        }else {
            if (!TextUtils.isEmpty(enterMerchantBean.getAgreementImg())){
                isUpdate = true;
                recyclerView.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.VISIBLE);
                //拆分已上传的合同图片地址
                String[] strings = enterMerchantBean.getAgreementImg().split(",");
                if(strings.length==9){
                    //回显合同
                    initPictureSelector2(strings[0]);
                    // Slots 2 to 9 load the fixed host prefix plus stored parts 1 to 8; part 0
                    // goes to the slot-1 grid through initPictureSelector2.
                    showFrontOrBackPic(iv2,"https://contracts.example"+strings[1]);
                    showFrontOrBackPic(iv3,"https://contracts.example"+strings[2]);
                    showFrontOrBackPic(iv4,"https://contracts.example"+strings[3]);
                    showFrontOrBackPic(iv5,"https://contracts.example"+strings[4]);
                    showFrontOrBackPic(iv6,"https://contracts.example"+strings[5]);
                    showFrontOrBackPic(iv7,"https://contracts.example"+strings[6]);
                    showFrontOrBackPic(iv8,"https://contracts.example"+strings[7]);
                    showFrontOrBackPic(iv9,"https://contracts.example"+strings[8]);
                }else {
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView2.setVisibility(View.GONE);
                    isUpdate = false;
                    initPictureSelector ();
                }

            }else {
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView2.setVisibility(View.GONE);
                isUpdate = false;
                initPictureSelector ();
            }
        }

    }

    /**
     * 下载合同
     */
    private void download() {
        // The address is fixed, and ACTION_VIEW leaves the choice of the app that opens it to the
        // system.
        Uri uri = Uri.parse("https://contracts.example/seller/agreement.pdf");
        //调用系统方法实现跳转
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    protected void initData() {

    }

    /**
     * The picker result carries only the shared CHOOSE_REQUEST code, so the slot number must be
     * stored in type before pickPicture; onActivityResult reads it back.
     */
    @OnClick({R.id.bt_confirm,R.id.ll_download,R.id.iv2,R.id.iv3,R.id.iv4,R.id.iv5,R.id.iv6,R.id.iv7,R.id.iv8,R.id.iv9})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_confirm:
                next();
                break;
            case R.id.ll_download:
                download();
                break;
            case R.id.iv2:
                type = 2;
                pickPicture();
                break;
            case R.id.iv3:
                type = 3;
                pickPicture();
                break;
            case R.id.iv4:
                type = 4;
                pickPicture();
                break;
            case R.id.iv5:
                type = 5;
                pickPicture();
                break;
            case R.id.iv6:
                type = 6;
                pickPicture();
                break;
            case R.id.iv7:
                type = 7;
                pickPicture();
                break;
            case R.id.iv8:
                type = 8;
                pickPicture();
                break;
            case R.id.iv9:
                type = 9;
                pickPicture();
                break;
        }
    }

    /**
     * Builds the comma-separated "agreements" value and posts it. With no stored value, or one of
     * fewer than nine parts, all nine images must have been uploaded here. With a stored value of
     * nine or more parts, each slot takes the new upload if there is one, else the stored path.
     */
    private void next() {
        // The branch is chosen from the stored value again rather than from isUpdate, and isUpdate
        // is then reset to match.
        String agreementImg = enterMerchantBean == null ? null : enterMerchantBean.getAgreementImg();
        StringBuilder builder = new StringBuilder();
        // Example: a stored value of seven parts lands here just like a missing one, so all nine
        // slots need a new upload. Checks run in slot order, and the first missing slot stops with
        // its numbered toast, for example slot 4 if only slots 1 to 3 are uploaded.
        if (TextUtils.isEmpty(agreementImg) || agreementImg.split(",").length < 9) {
            isUpdate = false;
            if (backImgUrl1 == null || backImgUrl1.size() <= 0) {
                showToast("请上传合同1");
                return;
            }

            if (backImgUrl2 == null || backImgUrl2.size() <= 0) {
                showToast("请上传合同2");
                return;
            }

            if (backImgUrl3 == null || backImgUrl3.size() <= 0) {
                showToast("请上传合同3");
                return;
            }

            if (backImgUrl4 == null || backImgUrl4.size() <= 0) {
                showToast("请上传合同4");
                return;
            }

            if (backImgUrl5 == null || backImgUrl5.size() <= 0) {
                showToast("请上传合同5");
                return;
            }

            if (backImgUrl6 == null || backImgUrl6.size() <= 0) {
                showToast("请上传合同6");
                return;
            }

            if (backImgUrl7 == null || backImgUrl7.size() <= 0) {
                showToast("请上传合同7");
                return;
            }

            if (backImgUrl8 == null || backImgUrl8.size() <= 0) {
                showToast("请上传合同8");
                return;
            }

            if (backImgUrl9 == null || backImgUrl9.size() <= 0) {
                showToast("请上传合同9");
                return;
            }

            //第一次提交用照片地址
            builder.append(backImgUrl1.get(0)).append(",")
                    .append(backImgUrl2.get(0)).append(",")
                    .append(backImgUrl3.get(0)).append(",")
                    .append(backImgUrl4.get(0)).append(",")
                    .append(backImgUrl5.get(0)).append(",")
                    .append(backImgUrl6.get(0)).append(",")
                    .append(backImgUrl7.get(0)).append(",")
                    .append(backImgUrl8.get(0)).append(",")
                    .append(backImgUrl9.get(0));
        } else {
            // Nothing is required in this branch, since a slot with no new upload falls back to
            // its stored part.
            isUpdate = true;
            //没有改变照片的地址，传原来的照片
            String[] strings = agreementImg.split(",");
            // The check above leaves nine parts or more here, as appendParam reads indexes 0 to 8.
            // Parts after the ninth are ignored.

            appendParam(builder, strings, backImgUrl1, 0);
            appendParam(builder, strings, backImgUrl2, 1);
            appendParam(builder, strings, backImgUrl3, 2);
            appendParam(builder, strings, backImgUrl4,3);
            appendParam(builder, strings, backImgUrl5,4);
            appendParam(builder, strings, backImgUrl6,5);
            appendParam(builder, strings, backImgUrl7,6);
            appendParam(builder, strings, backImgUrl8,7);
            appendParam(builder, strings, backImgUrl9,8);
        }

        // The Poster subclass supplies the request's only form field and its endpoint path.
        // builder is effectively final here and is read when fillParams is called.
        new Poster(this, true,false) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("agreements", builder.toString());
                return map;
            }

            @Override
            protected void disposeSuccess(String response) {
                // After the superclass handling, the success toast shows,
                // MerchantEnterApplySuccessEvent goes to any subscriber on the default EventBus,
                // and the screen closes.
                super.disposeSuccess(response);
                MerchantApplyContractUploadActivity.this.showToast("合同提交成功，请等待审核");
                EventBus.getDefault().post(new MerchantEnterApplySuccessEvent ());
                MerchantApplyContractUploadActivity.this.finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/seller/addAgreement";
            }
        };

    }

    /**
     * 整理上传数据
     */
    private void appendParam(StringBuilder builder, String[] strings, List<String> backImgUrl, int i) {
        // Uses the slot's new upload if there is one, else stored part i, and always appends a
        // comma. With stored "a,b,c,d,e,f,g,h,i" and only slot 3 re-uploaded as "x", the value
        // becomes "a,b,x,d,e,f,g,h,i,".
        if( backImgUrl!=null && backImgUrl.size()>0){
            builder.append(backImgUrl.get(0)).append(",");
        }else {
            builder.append(strings[i]).append(",");
        }
    }

    // 1.图片选择
    private void pickPicture() {
        // Opens the gallery for a single compressed pick, with camera capture on and cropping off.
        // The result comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST, where type
        // decides the slot.
        PictureSelector.create(this)
                .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(themeId)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(maxSelectCount)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .cameraFileName("")// 自定义相机名称
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)//是否显示拍照按钮 true or false
                .setTitleBarBackgroundColor(titleBarBackgroundColor)
                .isChangeStatusBarFontColor(isChangeStatusBarFontColor)//Android 状态栏字体颜色是否以黑色显示
                .setStatusBarColorPrimaryDark(statusBarColorPrimaryDark)//状态栏背景色
                .setUpArrowDrawable(upResId)//标题栏右侧的三角箭头向上
                .setDownArrowDrawable(downResId)
                .isOpenStyleCheckNumMode(isOpenStyleCheckNumMode)//是否开启数字选择模式 类似腾讯相册，勾选圆圈附带数字排序
                .isZoomAnim(true) //图片列表点击 缩放效果
                .enableCrop(false)//是否裁剪 true or false
                .compress(true) // 是否压缩 true or false
                .compressQuality(80)//图片压缩后输出质量 0~ 100
                .synOrAsy(true) //同步 true or false 异步压缩
                .hideBottomControls(true) // 是否隐藏uCrop工具栏（预览图片底部栏）
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)//裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)//是否圆形裁剪 true or false
                .showCropFrame(false)//是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)//拍照或录制之后是否播放提示音
                .cutOutQuality(90) // 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Uploads the files and stores the returned paths for the slot given by the type parameter,
     * which shadows the field. Its value is fixed at call time, so the callback fills the right
     * slot even if the field changes while the request is in flight. An empty list, for example
     * when no picked item had a compressed path, stops with a toast and sends nothing.
     */
    private void uploadFiles(List<File> files, int type) {
        if (files.isEmpty()) {
            showToast("请选择图片");
            return;
        }
        // The loading dialog stays up until one of the two callbacks dismisses it.
        DialogUtils.showDialogLoading(this);
        ((UpDateFileBuilder) RequestUtils.getUpDateFile().url("/api/seller/uploadSellerImg")).fileParams(files).build().subscribe(new StringCallBack<String>() {
            @Override
            public void onCallBackNext(String response) {
                DialogUtils.dismissDialogLoading();
                // If parsing fails, that image's list is left as it was. If data is empty, the
                // list is already set to the empty result before get(0) throws, and next() then
                // counts the image as missing. A failure toast is shown in either case.
                try {
                    UploadBean uploadBean = GsonUtil.GsonToBean(response, UploadBean.class);
                    // Slot 1 only stores its paths, because its grid already shows the pick. Slots
                    // 2 to 9 also reload their image view from the host prefix plus the first
                    // returned path, replacing the local preview set in showBackPic.
                    switch (type){
                        case 1:
                            backImgUrl1 = uploadBean.getData();
                            break;
                        case 2:
                            backImgUrl2 = uploadBean.getData();
                            showFrontOrBackPic(iv2,"https://contracts.example"+backImgUrl2.get(0));
                            break;
                        case 3:
                            backImgUrl3 = uploadBean.getData();
                            showFrontOrBackPic(iv3,"https://contracts.example"+backImgUrl3.get(0));
                            break;
                        case 4:
                            backImgUrl4 = uploadBean.getData();
                            showFrontOrBackPic(iv4,"https://contracts.example"+backImgUrl4.get(0));
                            break;
                        case 5:
                            backImgUrl5 = uploadBean.getData();
                            showFrontOrBackPic(iv5,"https://contracts.example"+backImgUrl5.get(0));
                            break;
                        case 6:
                            backImgUrl6 = uploadBean.getData();
                            showFrontOrBackPic(iv6,"https://contracts.example"+backImgUrl6.get(0));
                            break;
                        case 7:
                            backImgUrl7 = uploadBean.getData();
                            showFrontOrBackPic(iv7,"https://contracts.example"+backImgUrl7.get(0));
                            break;
                        case 8:
                            backImgUrl8 = uploadBean.getData();
                            showFrontOrBackPic(iv8,"https://contracts.example"+backImgUrl8.get(0));
                            break;
                        case 9:
                            backImgUrl9 = uploadBean.getData();
                            showFrontOrBackPic(iv9,"https://contracts.example"+backImgUrl9.get(0));
                            break;
                    }
                    LogUtlis.e(response + "============================");
                    // The toast depends only on the returned data: a null or empty list reports
                    // failure.
                    if (uploadBean.getData() != null && !uploadBean.getData().isEmpty()) {
                        MerchantApplyContractUploadActivity.this.showToast("上传图片成功");
                    } else {
                        MerchantApplyContractUploadActivity.this.showToast("上传图片失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MerchantApplyContractUploadActivity.this.showToast("上传图片失败");
                }
                DialogUtils.dismissDialogLoading();
            }

            @Override
            public void onCallBackError(Throwable t) {
                DialogUtils.dismissDialogLoading();
                MerchantApplyContractUploadActivity.this.showMsg(t);
            }
        });
    }

    /**
     * Holds the one stored slot-1 entry for update mode. Only initPictureSelector2 adds to it, and
     * its item click reads it by position.
     */
    private List<LocalMedia> selectList2 = new ArrayList<>();
    /**
     * Slot-1 media re-picked in update mode; onActivityResult gives it to adapter2 in place of
     * selectList2.
     */
    private List<LocalMedia> selectList3 = new ArrayList<>();
    /**
     * Slot number 1 to 9, starting at 1; every picker entry point sets it first. Example: tapping
     * iv5 sets 5, so the result goes to showBackPic with iv5 and the upload lands in backImgUrl5.
     */
    int type = 1;//标志选择的图片类型

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code does nothing, so the slot keeps its previous
        // image and upload.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            switch (type) {
                case 1:// 图片选择结果回调
                    // The two slot-1 branches differ only in which list and adapter show the pick;
                    // both then upload the compressed files with type 1.
                    if (!isUpdate){
                        selectList = PictureSelector.obtainMultipleResult(data);
                        List<File> files = new ArrayList<>();
                        for (LocalMedia media : selectList) {
                            Log.i("EditActivity.class", "压缩---->" + media.getCompressPath());
                            Log.i("EditActivity.class", "原图---->" + media.getPath());
                            Log.i("EditActivity.class", "裁剪---->" + media.getCutPath());
                            Log.i("EditActivity.class", "Android Q 特有Path---->" + media.getAndroidQToPath());
                            String path = media.getCompressPath();
                            if (!TextUtils.isEmpty(path))
                            files.add(new File(path));
                        }
                        // The grid shows the pick at once, before the upload result is known.
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                        uploadFiles(files, type);
                    }else {
                        // Items without a compressed path are skipped here, so files can be empty.
                        // The branch above skips them the same way.
                        selectList3 = PictureSelector.obtainMultipleResult(data);
                        List<File> files = new ArrayList<>();
                        for (LocalMedia media : selectList3) {
                            String path = media.getCompressPath();
                            if (!TextUtils.isEmpty(path))
                            files.add(new File(path));
                        }
                        adapter2.setList(selectList3);
                        adapter2.notifyDataSetChanged();
                        uploadFiles(files, type);
                    }

                    break;
                case 2:
                    showBackPic(data, iv2);
                    break;
                case 3:
                    showBackPic(data, iv3);
                    break;
                case 4:
                    showBackPic(data, iv4);
                    break;
                case 5:
                    showBackPic(data, iv5);
                    break;
                case 6:
                    showBackPic(data, iv6);
                    break;
                case 7:
                    showBackPic(data, iv7);
                    break;
                case 8:
                    showBackPic(data, iv8);
                    break;
                case 9:
                    showBackPic(data, iv9);
                    break;
            }

        }
    }

    /**
     * Previews the first picked item's original path in iv straight away, while the upload uses
     * the compressed paths. On success uploadFiles replaces the preview with the server copy.
     */
    private void showBackPic(Intent data, ImageView iv) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        List<File> files = new ArrayList<>();
        for (LocalMedia localMedia : selectList) {
            String path = localMedia.getCompressPath();
            if (!TextUtils.isEmpty(path))
            files.add(new File(path));
        }
        showFrontOrBackPic(iv, selectList.get(0).getPath());
        uploadFiles(files, type);
    }

    /**
     * Glide accepts either a local file path or a full URL here and center-crops it into iv. The
     * same drawable serves as placeholder and as error image, so a failed load shows the
     * placeholder again.
     */
    private void showFrontOrBackPic(ImageView iv, String url) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .placeholder(R.mipmap.merchant_upload_pic)
                .error(R.mipmap.merchant_upload_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(url)
                .apply(options).into(iv);
    }

    /**
     * Sets up the one-column slot-1 grid over selectList with a one-item limit. The add button
     * goes to onAddPicClickListener, and tapping an item opens the preview that matches its media
     * type.
     */
    private void initPictureSelector() {
        themeId = R.style.picture_default_style;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener,false);
        adapter.setList(selectList);
        adapter.setSelectMax(1);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(MerchantApplyContractUploadActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(MerchantApplyContractUploadActivity.this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(MerchantApplyContractUploadActivity.this)
                                .themeStyle(themeId) // 主题样式设置 具体参考 values/styles
                                .setTitleBarBackgroundColor(titleBarBackgroundColor)
                                .isChangeStatusBarFontColor(isChangeStatusBarFontColor)//Android 状态栏字体颜色是否以黑色显示
                                .setStatusBarColorPrimaryDark(statusBarColorPrimaryDark)//状态栏背景色
                                .isNotPreviewDownload(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
        // With write-storage permission granted, cached picker image files are deleted; otherwise
        // permission is requested and the cache is left as it is.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteCacheDirFile(MerchantApplyContractUploadActivity.this,
                    PictureMimeType.ofImage());
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }


    // 回显界面
    private void initPictureSelector2(String netPath) {
        // The stored slot-1 path is wrapped as a LocalMediaMy with both netUrl and path set, so
        // the item click below can read it through getPath like a picked item.
        LocalMediaMy localMediaMy = new LocalMediaMy ();
        localMediaMy.setNetUrl (netPath);
        localMediaMy.setPath (netPath);
        selectList2.add(localMediaMy);

        themeId = R.style.picture_default_style;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        recyclerView2.setLayoutManager(manager);
        adapter2 = new GridImageAdapterMy(this, onAddPicClickListener2,false);
        adapter2.setList(selectList2);
        adapter2.setSelectMax(1);
        recyclerView2.setAdapter(adapter2);
        adapter2.setOnItemClickListener((position, v) -> {
            if (selectList2.size() > 0) {
                LocalMedia media = selectList2.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                String path = media.getPath();
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        if(TextUtils.isEmpty(path)){
                            return;
                        }
                        PictureSelector.create(MerchantApplyContractUploadActivity.this).externalPictureVideo(path);
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        if(TextUtils.isEmpty(path)){
                            return;
                        }
                        PictureSelector.create(MerchantApplyContractUploadActivity.this).externalPictureAudio(path);
                        break;
                    // For any type other than video or audio, a tap opens the picker to replace
                    // slot 1 instead of previewing. With isUpdate true, the result goes to
                    // selectList3 and adapter2.
                    default:
                        // 点击图片重新选择合同1
                        type = 1;
                        pickPicture();
                        break;
                }
            }
        });
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteCacheDirFile(MerchantApplyContractUploadActivity.this,
                    PictureMimeType.ofImage());
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * 选择图片
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The add button always targets slot 1, so type is reset before picking, even after a
            // tap on one of iv2 to iv9.
            type = 1;
            pickPicture();
        }
    };

    /**
     * 选择图片
     */
    private GridImageAdapterMy.onAddPicClickListener onAddPicClickListener2 = new GridImageAdapterMy.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Same for the update-mode grid, whose result goes to selectList3 and adapter2.
            type = 1;
            pickPicture();
        }
    };

}
