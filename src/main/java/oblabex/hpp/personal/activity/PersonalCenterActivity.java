/*
 * Shows the signed-in user's settings screen, where the user can change avatar and nickname, open
 * other settings pages by route path, and log out. initView sets the title, wires the avatar
 * preview and storage cache handling, and calls getSession. userSession then fills phone,
 * verification status, pay-password state, nickname, avatar and the logistics row from the
 * UserInfo and SharedPreferences. An avatar change runs pickPicture, onActivityResult and
 * uploadFiles, then updateLocalAvatar and updateAvatar, which share the uploaded path through
 * backImgUrl. EventBus subscribers refresh parts of the screen when other screens report success.
 */
package oblabex.hpp.personal.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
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
import oblabex.hpp.common.network.builder.UpDateFileBuilder2;
import oblabex.hpp.common.network.callback.StringCallBack;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.DialogUtils;
import oblabex.hpp.common.utils.GlideEngine;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.RegexUtils;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.login.bean.UserInfo;
import oblabex.hpp.login.event.LogoutSuccess;
import oblabex.hpp.personal.adapter.GridImageAdapter;
import oblabex.hpp.personal.event.AuthSuccessEvent;
import oblabex.hpp.personal.event.PayPwdSuccessEvent;
import oblabex.hpp.personal.event.PhoneBindSuccessEvent;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Poster;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 个人中心
 */
@Route(path = "/mall/PersonalCenterActivity")
public class PersonalCenterActivity extends BaseAppCompatActivity {

    /**
     * These fields are package-private so the binder in the same package can assign and clear them
     * directly.
     */
    @BindView(R.id.tv_phone)
    TextView tv_phone;// 手机号
    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status;// 交易密码

    @BindView(R.id.tv_account_info)
    TextView tv_account_info;//修改邮箱 OR 手机号
    @BindView(R.id.tv_auth_status)
    TextView tv_auth_status;// 认证状态
    @BindView(R.id.rl_auth)
    RelativeLayout rl_auth;// 认证

    @BindView(R.id.iv_arrow3)
    ImageView iv_arrow3;

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;// 头像
    @BindView(R.id.tv_nick)
    TextView tv_nick;// 昵称

    @BindView(R.id.tv_auth_status_wl)
    TextView tv_auth_status_wl;// 物流绑定状态
    @BindView(R.id.rl_auth_wl)
    RelativeLayout rl_auth_wl;// 物流绑定状态

    @BindView(R.id.iv_arrow4)
    ImageView iv_arrow4;

    /**
     * Holds the verification status string; onClick compares it with "0" and "3". The initial "-1"
     * matches neither, so the rl_auth row does nothing until userSession stores a status.
     */
    private String kycStatus = "-1";
    private GridImageAdapter adapter;
    /**
     * Set in initPictureSelector during initView, and read by both pickPicture and the avatar
     * preview.
     */
    private int themeId;
    // 图片选择器配置
    private List<LocalMedia> selectList = new ArrayList<>();
    private int titleBarBackgroundColor = R.color.bar_grey;
    private int statusBarColorPrimaryDark = R.color.bar_grey;
    private int upResId = R.drawable.arrow_up;
    private int downResId = R.drawable.arrow_down;
    /**
     * Restricts the gallery opened by pickPicture to images.
     */
    private int chooseMode = PictureMimeType.ofImage();

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("系统设置");
        // Sets themeId and the avatar preview listener, and clears the picture cache or asks for
        // storage permission, before getSession runs.
        initPictureSelector();
        getSession();
    }

    /**
     * 填充认证信息
     */
    private void fillKYC(String tag, String realName) {
        // Maps the status tag to text, colour, arrow visibility and clickability. "0" and "3" keep
        // the row clickable with the arrow shown, while "1" and "2" lock it and hide the arrow.
        // Any other tag, such as the empty default, leaves the row as it was.
        if ("0".equals(tag)) {
            tv_auth_status.setText("未认证");
            tv_auth_status.setTextColor(getResources().getColor(R.color.black999));
            iv_arrow3.setVisibility(View.VISIBLE);
            rl_auth.setClickable(true);
        } else if ("1".equals(tag)) {
            tv_auth_status.setText("审核中");
            rl_auth.setClickable(false);
            tv_auth_status.setTextColor(getResources().getColor(R.color.black999));
            iv_arrow3.setVisibility(View.INVISIBLE);
        } else if ("2".equals(tag)) {
            // For "2", the real name passes through RegexUtils.noReal and is shown two spaces
            // after the status text.
            tv_auth_status.setText("已认证" + "  " + RegexUtils.noReal(realName));
            tv_auth_status.setTextColor(getResources().getColor(R.color.green));
            rl_auth.setClickable(false);
            iv_arrow3.setVisibility(View.INVISIBLE);
        } else if ("3".equals(tag)) {
            tv_auth_status.setText("认证失败");
            tv_auth_status.setTextColor(getResources().getColor(R.color.black999));
            iv_arrow3.setVisibility(View.VISIBLE);
            rl_auth.setClickable(true);
        }
    }

    /**
     * 填充支付密码信息
     */
    private void fillPayPwd() {
        // Reads the cached flag, not the session object, so the label reflects the last write of
        // "isHasSafeWord". A missing key counts as not set.
        boolean isHasSafeWord = SharedPreferencesUtils.getInstance().getBoolean("isHasSafeWord", false);
        if (!isHasSafeWord) {
            tv_pay_status.setText(getString(R.string.no_set));
            tv_pay_status.setTextColor(getResources().getColor(R.color.black999));
        } else {
            tv_pay_status.setText(getString(R.string.has_been_set));
            tv_pay_status.setTextColor(getResources().getColor(R.color.green));
        }
    }

    @OnClick({R.id.rl_alter_pass, R.id.rl_alter_phone, R.id.rl_auth, R.id.rl_address, R.id.rl_bank,
            R.id.bt_confirm, R.id.rl_avatar, R.id.rl_alter_nick, R.id.rl_alter_pay_pass, R.id.rl_about})
    public void onClick(View view) {
        // One handler serves all ten bound views and chooses the action by id; an unlisted id does
        // nothing.
        switch (view.getId()) {
            case R.id.rl_alter_pass:// 修改登录密码
                baseStartActivity("/confirm/AlterLoginPwdActivity");
                break;
            case R.id.rl_alter_pay_pass:// 修改支付密码
                baseStartActivity("/confirm/SetPayPwdActivity");
                break;
            case R.id.rl_alter_phone:// 修改手机号
                baseStartActivity("/confirm/AlterPhoneActivity");
                break;
            case R.id.rl_auth:// 认证
                // Only "0" and "3" navigate, which matches fillKYC leaving the row clickable for
                // just those two values.
                if ("0".equals(kycStatus)) {
                    baseStartActivity("/safe/LowAuthActivity");
                } else if ("3".equals(kycStatus)) {
                    baseStartActivity("/safe/AuthFailureActivity");
                }
                break;
            case R.id.rl_address:// 地址管理
                baseStartActivity("/mall/GoodAddressActivity");
                break;
            case R.id.rl_bank:// 银行卡管理
                baseStartActivity("/mall/BankManageActivity");
                break;
            case R.id.rl_about:// 关于我们
                baseStartActivity("/mall/AboutActivity");
                break;
            case R.id.bt_confirm:// 退出登录
                // Logout runs only from the dialog's positive button; dismissing the dialog leaves
                // the session as it is.
                AlertUtils.dialog(this, "提示", "您确定退出登录？", new AlertUtils.OnPositiveClick() {
                    @Override
                    public void onClick() {
                        exit();
                    }
                });
                break;
            case R.id.rl_avatar:// 修改头像
                pickPicture();
                break;
            case R.id.rl_alter_nick:// 修改昵称
                initAlterNickPop();
                break;

        }
    }

    /**
     * 绑定物流公司
     */
    private void bindWl() {
        // Reachable only through the listener that userSession puts on rl_auth_wl while logistics
        // is unbound.
        baseStartActivity("/mall/BindWlActivity");
    }

    /**
     * 用户退出
     */
    private void exit() {
        // Only the Poster is constructed here. Its fillUrl and fillParams describe a logout
        // request with no parameters, and disposeSuccess handles the reply.
        new Poster(this) {

            @Override
            protected String fillUrl() {
                return "/api/user/logout";
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // 登录信息置空
                SharedPreferencesUtils.getInstance().saveData("a_csrfToken", "");
                SharedPreferencesUtils.getInstance().saveData("a_login_sms_token", "");
                SharedPreferencesUtils.getInstance().saveData("mobile", "");
                SharedPreferencesUtils.getInstance().saveData("isHasSafeWord", false);
                SharedPreferencesUtils.getInstance().saveData("isLogin", false);
                SharedPreferencesUtils.getInstance().saveData("USER_ID", "");
                SharedPreferencesUtils.getInstance().saveData("USERINFO_JSON", "");
                EventBus.getDefault().post(new LogoutSuccess());
                finish();
            }
        };
    }


    /**
     * 支付密码设置完毕 回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payPwdSuccessEvent(PayPwdSuccessEvent event) {
        // 支付密码
        fillPayPwd();
        // Removing the event as sticky stops it from being replayed to subscribers that register
        // later.
        EventBus.getDefault().removeStickyEvent(event);
    }


    /**
     * 更换手机
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void phoneSuccessEvent(PhoneBindSuccessEvent event) {
        // The new number comes from SharedPreferences, not from the event, so "mobile" must be
        // saved before PhoneBindSuccessEvent is posted.
        tv_phone.setText(SharedPreferencesUtils.getInstance().getString("mobile", ""));
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * 认证结果通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authSuccessEvent(AuthSuccessEvent event) {
        //重新刷新session
        getSession();
        EventBus.getDefault().removeStickyEvent(event);
    }


    /**
     * 绑定物流公司
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindWlSuccessEvent(CommonSuccessEvent event) {
        // CommonSuccessEvent is shared by several actions and told apart by type; only 900 is
        // acted on here, while this class itself posts 600 and 700.
        if (event.getType() == 900) {
            // Stops the listener set in userSession from firing before getSession refreshes the
            // row.
            rl_auth_wl.setClickable(false);
            //刷新用户信息
            getSession();
        }
        // The sticky removal runs for every type, including types this method ignores.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * 刷新用户信息
     */
    @Override
    public void userSession(UserInfo result) {
        //认证信息
        String mobile = SharedPreferencesUtils.getInstance().getString("mobile", "");
        // Defaults to an empty string, which fillKYC and onClick treat as no known status.
        kycStatus = SharedPreferencesUtils.getInstance().getString("KYC_STATUS", "");
        // An "@" in the stored account switches the label from changing the phone to changing the
        // email.
        if (mobile.contains("@")) {
            tv_account_info.setText("修改邮箱");
        } else {
            tv_account_info.setText("修改手机");
        }
        tv_phone.setText(mobile);
        fillKYC(kycStatus, result.getRealName());
        fillPayPwd();
        // 昵称
        tv_nick.setText(result.getNickName());
        // 头像
        if (TextUtils.isEmpty(result.getHeadImg())) {
            // With no head image, the launcher icon is shown as a circle. Otherwise the stored
            // relative path is appended to a fixed media host and loaded through showPic.
            GlideUtils.getInstance().loadCircleImageLocal(this, R.mipmap.ic_launcher, iv_avatar);
        } else {
            showPic(iv_avatar, "https://media.example" + result.getHeadImg());
        }

        //绑定物流商
        if (result.isBindWlt()) {
            tv_auth_status_wl.setText("已绑定");
            tv_auth_status_wl.setTextColor(getResources().getColor(R.color.green));
            // When bound, the status text is pinned to the parent's right edge with a 15dp margin,
            // taking the place of the hidden iv_arrow4. The params are edited and set again so the
            // rule applies.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_auth_status_wl.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin = DensityUtils.dip2px(this, 15);
            tv_auth_status_wl.setLayoutParams(layoutParams);
            iv_arrow4.setVisibility(View.GONE);

        } else {
            iv_arrow4.setVisibility(View.VISIBLE);
            tv_auth_status_wl.setText("未设置");
            tv_auth_status_wl.setTextColor(getResources().getColor(R.color.black666));
            // setOnClickListener also makes the row clickable again, replacing any earlier
            // listener.
            rl_auth_wl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bindWl();
                }
            });
        }
    }

    /**
     * 相册设置
     */
    private void pickPicture() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(chooseMode)
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(themeId)
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .cameraFileName("")
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .setTitleBarBackgroundColor(titleBarBackgroundColor)// 标题栏背景色
                .isChangeStatusBarFontColor(false)// 是否需要改变状态栏字体颜色
                .setStatusBarColorPrimaryDark(statusBarColorPrimaryDark)//状态栏背景色
                .setUpArrowDrawable(upResId)// 设置标题栏右侧箭头图标
                .setDownArrowDrawable(downResId)// 设置标题栏右侧箭头图标
                .isOpenStyleCheckNumMode(false)// 是否开启数字选择模式
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(150, 150)// glide 加载宽高
                .withAspectRatio(150, 150)// 裁剪比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 结果回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first for every result; anything but RESULT_OK, such as a cancelled picker,
        // stops here.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Must match the forResult code in pickPicture.
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // selectList keeps the picked media for the avatar preview listener, and files
                // collects the compressed copies to upload.
                List<File> files = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    Log.i("EditActivity.class", "压缩---->" + media.getCompressPath());
                    Log.i("EditActivity.class", "原图---->" + media.getPath());
                    Log.i("EditActivity.class", "裁剪---->" + media.getCutPath());
                    Log.i("EditActivity.class", "Android Q 特有Path---->" + media.getAndroidQToPath());

                    // The compressed path is used because pickPicture asks for compression.
                    files.add(new File(media.getCompressPath()));
                }
                //显示本地刚刚选择的图片
                showPic(iv_avatar, selectList.get(0).getCompressPath());
                //上传头像
                uploadFiles(files);
                break;
        }
    }


    /**
     * 加载图片
     */
    private void showPic(ImageView imageView, String url) {
        // Two option sets are applied in turn. The first sets high priority, no animation, the
        // launcher icon as placeholder and error image, and full disk caching; the second crops to
        // a circle. The method serves both local paths from onActivityResult and remote URLs from
        // userSession.
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .dontAnimate()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestOptions myOptions = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(this).load(url).apply(options).apply(myOptions).into(imageView);
    }

    /**
     * Server path of the last uploaded avatar. uploadFiles' callback writes it before
     * updateLocalAvatar and updateAvatar read it.
     */
    private String backImgUrl;

    /**
     * 上传文件 头像
     */
    private void uploadFiles(List<File> files) {
        // The loading dialog is dismissed in both callbacks, so it closes on success and on error.
        DialogUtils.showDialogLoading(this);
        ((UpDateFileBuilder2) RequestUtils.getUpDateFile2()
                .url("/api/user/uploadHeadImg"))
                .fileParams(files)
                .build()
                .subscribe(new StringCallBack<String>() {
                    @Override
                    public void onCallBackNext(String result) {
                        DialogUtils.dismissDialogLoading();
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(result);
                            // The "data" field holds the stored path. If the body is not JSON or
                            // lacks that field, JSONException skips both updates and the message
                            // is shown.
                            backImgUrl = jsonObject.getString("data");
                            // The cached user JSON is rewritten, and event 600 posted, before the
                            // changeHeadImg request is made.
                            updateLocalAvatar();
                            updateAvatar();// 提交服务器  更新头像
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showMsg(e);
                        }

                    }

                    @Override
                    public void onCallBackError(Throwable e) {
                        DialogUtils.dismissDialogLoading();
                        showMsg(e);
                    }
                });
    }

    /**
     * 更新本地头像
     */
    private void updateLocalAvatar() {
        // Parses the cached user JSON into UserInfo, changes only headImg, saves it back and posts
        // type 600.
        String userInfo = SharedPreferencesUtils.getInstance().getString("USERINFO_JSON", "");
        UserInfo info = GsonUtil.GsonToBean(userInfo, UserInfo.class);
        info.setHeadImg(backImgUrl);
        userInfo = GsonUtil.GsonString(info);
        SharedPreferencesUtils.getInstance().saveData("USERINFO_JSON", userInfo);
        EventBus.getDefault().post(new CommonSuccessEvent(600));
    }

    /**
     * 修改头像
     */
    private void updateAvatar() {
        // Sends backImgUrl as "url". On error the avatar view falls back to the launcher icon,
        // replacing the locally picked picture shown earlier.
        new Poster(this, true, true) {


            @Override
            protected String fillUrl() {
                return "/api/user/changeHeadImg";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> param = new HashMap<>();
                param.put("url", backImgUrl);
                return param;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
            }

            @Override
            protected void disposeError(String data) {
                super.disposeError(data);
                iv_avatar.setImageResource(R.mipmap.ic_launcher);
            }
        };
    }


    /**
     * 权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1 is the request code used in initPictureSelector. Each granted entry clears the picture
        // cache, and each denied entry shows a toast.
        if (requestCode == 1) {
            // 存储权限
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) { // 同意权限
                    PictureFileUtils.deleteCacheDirFile(PersonalCenterActivity.this, PictureMimeType.ofImage());
                } else {
                    Toast.makeText(PersonalCenterActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void initPictureSelector() {
        themeId = R.style.picture_default_style;
        // 预览图片
        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview only works after a pick during this screen's life; selectList starts
                // empty, so tapping the avatar before a pick does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(0);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    // The MIME string is mapped to a media kind: 2 opens the video player, 3 the
                    // audio player, and anything else the image preview at index 0.
                    switch (mediaType) {
                        case 2:
                            // 预览视频
                            PictureSelector.create(PersonalCenterActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(PersonalCenterActivity.this).externalPictureAudio(media.getPath());
                            break;
                        default:
                            // 预览图片
                            PictureSelector.create(PersonalCenterActivity.this)
                                    .themeStyle(themeId)
                                    .setTitleBarBackgroundColor(titleBarBackgroundColor)
                                    .isChangeStatusBarFontColor(false)
                                    .setStatusBarColorPrimaryDark(statusBarColorPrimaryDark)
                                    .isNotPreviewDownload(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                    .openExternalPreview(0, selectList);
                            break;
                    }
                }
            }
        });

        // 有存储权限则清理缓存，否则申请权限
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteCacheDirFile(PersonalCenterActivity.this, PictureMimeType.ofImage());
        } else {
            // Request code 1 is the value that onRequestPermissionsResult checks.
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }


    /**
     * 修改昵称
     */
    private void initAlterNickPop() {
        // Each call inflates a new view and builds a new dialog and listeners; nothing is reused
        // between openings.
        View blackView = View.inflate(this, R.layout.pt_alter_nick, null);
        AlertDialog popupWindowPics = new AlertDialog.Builder(this)
                       .setTitle("")
                       .setView(blackView)
                       .create();

        // 透明背景
        popupWindowPics.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        EditText et_nick = blackView.findViewById(R.id.et_nick);
        Button bt_confirm = blackView.findViewById(R.id.bt_confirm);
        ImageView iv_cancel = blackView.findViewById(R.id.iv_cancel);
        ImageView iv_clear = blackView.findViewById(R.id.iv_clear);
        // Passes the trimmed text and the dialog to alterNick, whose callbacks close the dialog.
        bt_confirm.setOnClickListener(v -> {
            String nick = et_nick.getText().toString().trim();
            alterNick(nick, popupWindowPics);
        });
        iv_cancel.setOnClickListener(v -> {
            popupWindowPics.dismiss();
        });
        iv_clear.setOnClickListener(v -> {
            et_nick.setText("");
        });

        et_nick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only when the trimmed text is non-empty, so whitespace
                // alone hides it.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });

        popupWindowPics.show();
    }

    /**
     * 修改昵称
     */
    private void alterNick(String nick, AlertDialog popupWindowPics) {
        // The dialog stays open while the request runs. Both outcomes dismiss it, and success also
        // updates the label and posts type 700.
        new Poster(this, true, true, true) {

            @Override
            protected String fillUrl() {
                return "/api/user/changeNickName";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> param = new HashMap<>();
                param.put("nickName", nick);
                return param;
            }

            @Override
            protected void disposeError(String data) {
                super.disposeError(data);
                //消失
                popupWindowPics.dismiss();
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // The label shows the submitted value, not anything read from the response.
                tv_nick.setText(nick);
                //消失
                popupWindowPics.dismiss();
                //刷新用户信息
                EventBus.getDefault().post(new CommonSuccessEvent(700));
            }
        };
    }

    @Override
    protected int getLayoutId() {
        // The layout that the base class inflates for this screen; it must contain every id bound
        // above.
        return R.layout.ativity_personal_center;
    }
}
