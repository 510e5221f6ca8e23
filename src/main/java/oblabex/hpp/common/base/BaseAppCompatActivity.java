/*
 * Also a LifecycleProvider for RxLifecycle. Each lifecycle callback pushes its ActivityEvent into
 * lifecycleSubject: after super for CREATE, START and RESUME, and before super for PAUSE, STOP and
 * DESTROY. Streams bound to an end event therefore stop before the platform tears the screen down.
 * Subclasses steer the layout through isShowCusToolBar, isShowToolBar and isShowBack, and fill
 * initView, initData, userSession and setMenuOnClickListener. The EventBus registration made in
 * onCreate is undone in onDestroy.
 */
package oblabex.hpp.common.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import oblabex.hpp.R;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.network.RetrofitConfig;
import oblabex.hpp.common.network.callback.CommonCallBack;
import oblabex.hpp.common.utils.MPermissionUtils;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.login.bean.UserInfo;

import java.io.IOException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of every screen. onCreate takes the extras (ARouter), puts getLayoutId() under the toolbar
 * (or under the subclass's own head, or alone), binds the views, registers screens that have
 * @Subscribe methods on EventBus, then runs initView() and initData(). Requests tie themselves to
 * the screen's life with bindUntilEvent.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, which bindToLifecycle
     * needs in order to know the current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * The toolbar views are set only in the default toolbar branch of onCreate; otherwise they
     * stay null, which setTitle and setMenu check.
     */
    protected Toolbar mToolbar;
    protected TextView mTvTitle;
    protected TextView mTvMenu;
    /** Holds the head and the layout when the screen has a toolbar or its own head. */
    protected LinearLayout parentLinearLayout;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // Injection runs before the views are built and before initView and initData, so
        // @Autowired fields from the navigation extras are filled when those run.
        ARouter.getInstance().inject(this);
        // A custom head wins over the default toolbar. This branch neither creates
        // parentLinearLayout nor calls setContentView, so initHeadView must do both.
        if (isShowCusToolBar()) {
            initHeadView();
            getLayoutInflater().inflate(getLayoutId(), parentLinearLayout, true);
        } else if (isShowToolBar()) {
            parentLinearLayout = new LinearLayout(this);
            parentLinearLayout.setOrientation(LinearLayout.VERTICAL);
            // The toolbar is inflated first, so it sits above the page layout in the vertical
            // container.
            getLayoutInflater().inflate(R.layout.base_toolbar, parentLinearLayout, true);
            mToolbar = parentLinearLayout.findViewById(R.id.toolbar);
            mTvTitle = mToolbar.findViewById(R.id.toolbar_title);
            mTvMenu = mToolbar.findViewById(R.id.toolbar_menu);
            if (isShowBack()) {
                mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
                // The back arrow just finishes the screen.
                mToolbar.setNavigationOnClickListener(v -> finish());
            }
            getLayoutInflater().inflate(getLayoutId(), parentLinearLayout, true);
            setContentView(parentLinearLayout);
        } else {
            // Without a toolbar, the layout becomes the whole content and mToolbar, mTvTitle and
            // mTvMenu stay null.
            setContentView(getLayoutId());
        }
        // Binding comes after the content is set, since ButterKnife looks the views up in it.
        ButterKnife.bind(this);
        if (isSetStatusBarColor()) {
            StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        }
        // The isRegistered check stops a second registration of the same screen.
        if (hasSubscriber() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView runs before initData; UploadImgActivity, for one, builds its popup in initData.
        initView();
        initData();
    }

    /** Whether the screen declares an EventBus @Subscribe method (EventBus refuses one that has none). */
    private boolean hasSubscriber() {
        // Walks from the runtime class up to, but not including, this class. getDeclaredMethods
        // includes private methods, so a @Subscribe method in any intermediate base class counts
        // too.
        for (Class<?> c = getClass(); c != BaseAppCompatActivity.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isShowToolBar() {
        return true;
    }

    public boolean isShowBack() {
        return true;
    }

    /** True when the subclass builds its own head in initHeadView() and sets parentLinearLayout. */
    public boolean isShowCusToolBar() {
        return false;
    }

    public void initHeadView() {
    }

    protected boolean isSetStatusBarColor() {
        return true;
    }

    /** Reloads the screen's content; subclasses that can, override it. */
    protected void refreshSelf() {
    }

    /**
     * Overloads Activity.setTitle(CharSequence). A String argument picks this one, which only sets
     * the toolbar text and does nothing when the screen has no default toolbar.
     */
    public void setTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    /** Shows the toolbar's menu text; a tap on it calls setMenuOnClickListener(). */
    public void setMenu(String menu) {
        if (mTvMenu != null) {
            mTvMenu.setText(menu);
            mTvMenu.setVisibility(View.VISIBLE);
            // The listener is set anew on each call and forwards every tap to
            // setMenuOnClickListener.
            mTvMenu.setOnClickListener(v -> setMenuOnClickListener());
        }
    }

    public void setMenuOnClickListener() {
    }

    public void showToast(String msg) {
        // A null or empty text shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** Tells the user a request failed. */
    public void showMsg(Throwable t) {
        // Any IOException gets the fixed network text; anything else shows its message, e.g.
        // IllegalStateException("x") gives "请求失败: x".
        showToast(t instanceof IOException ? "网络连接失败，请稍后重试" : "请求失败: " + t.getMessage());
    }

    public void baseStartActivity(String path) {
        // Passing the activity starts the target from this screen's context.
        ARouter.getInstance().build(path).navigation(this);
    }

    public Postcard baseStartActivityWith(String path) {
        // Returns the postcard unsent; the caller adds extras and then calls navigation().
        return ARouter.getInstance().build(path);
    }

    /** Opens the article with this id in the web page screen, under the title. */
    public void jumpWeb(String id, String title) {
        // The id is appended to newsUrl as it is, with no separator added, so id "42" gives
        // newsUrl followed by "42".
        baseStartActivityWith("/common/WebPageLoading")
                .withString("url", RetrofitConfig.newsUrl + id)
                .withString("title", title)
                .navigation();
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        // Without a focused view there is no window token and nothing to hide.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Dims (alpha < 1) or restores (1) the window behind a popup. */
    public void backgroundAlpha(float alpha) {
        // The attributes are changed and then set back, since editing them alone does not apply
        // the change. A caller that dims must later pass 1f, as closePop in UploadImgActivity
        // does.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    public void copeClipSuccess(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip's label is "text". The toast shows even when the text is empty.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        showToast("复制成功");
    }

    public void copeClipSuccess(TextView textView) {
        copeClipSuccess(textView.getText().toString());
    }

    /** Fetches the logged-in user, keeps it in the preferences and hands it to userSession(). */
    public void getSession() {
        // Bound to DESTROY, so no callback reaches a destroyed screen.
        RequestUtils.get().url("/api/user/info").build()
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onSuccess(String data) {
                        // The user is stored before userSession sees it, so a subclass that reads
                        // the preferences there finds the fresh values.
                        userSession(saveUserInfo(data));
                    }

                    @Override
                    protected void onError(String message) {
                        // onError shows the given message as it is, while thrown errors go through
                        // showMsg.
                        showToast(message);
                    }

                    @Override
                    protected void onCallBackError(Throwable t) {
                        showMsg(t);
                    }
                });
    }

    /** Stores the user sent as JSON under the preferences the screens read, and returns it. */
    static UserInfo saveUserInfo(String json) {
        // Static and package-private, so other classes of this package can store a user without a
        // screen instance. The raw JSON is kept as well, so the whole user can be parsed again
        // later.
        UserInfo userInfo = RequestUtils.getGson().fromJson(json, UserInfo.class);
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance();
        prefs.saveData("isLogin", userInfo.isLogin());
        prefs.saveData("mobile", userInfo.getMobile());
        prefs.saveData("USER_ID", userInfo.getId());
        prefs.saveData("isHasSafeWord", userInfo.isHasSafeWord());
        prefs.saveData("KYC_STATUS", userInfo.getKycStatus());
        prefs.saveData("USERINFO_JSON", json);
        return userInfo;
    }

    /** Result of getSession(). */
    public void userSession(UserInfo userInfo) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the framework's own handling, the results are forwarded to MPermissionUtils.
        MPermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // hide() gives a read-only view, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        // The stream completes when the given event is emitted, e.g. binding with DESTROY ends it
        // in onDestroy.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // The end event follows the latest event: bound after CREATE the stream ends at DESTROY,
        // after START at STOP, and after RESUME at PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Emitted before super, so streams bound to PAUSE stop first.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // DESTROY goes out before unregistering and before super, so requests bound to it end
        // while the screen is still whole.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // Only screens with subscribers were registered, hence the check.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
