/*
 * Base for the app's fragments that also acts as their own RxLifecycle provider. Each lifecycle
 * callback pushes its FragmentEvent into one subject, and requests composed with bindUntilEvent or
 * bindToLifecycle end when the matching event arrives. onCreateView builds the view, binds it with
 * ButterKnife, then calls the subclass's initView and initData, in that order. Helpers cover
 * toasts, ARouter navigation, dimming the host window and fetching the logged-in user. The user
 * comes back through userInfoSession and the session through userSession, which subclasses
 * override.
 */
package oblabex.hpp.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import oblabex.hpp.R;
import oblabex.hpp.common.bean.SessionBean;
import oblabex.hpp.common.db.SessionDaoOpe;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.network.callback.CommonCallBack;
import oblabex.hpp.login.bean.UserInfo;

import java.io.IOException;
import java.util.List;

/**
 * Base of the app's fragments: onCreateView inflates getLayoutId() (under a title bar when
 * isShowToolBar()), binds the views and runs initView() and initData(). Fragments register
 * themselves on EventBus.
 */
public abstract class BaseFragment extends Fragment implements LifecycleProvider<FragmentEvent> {

    /**
     * Replays the latest event to each new subscriber, so a transformer built later still knows
     * where the fragment is; DETACH is the last event pushed.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /** The hosting activity. */
    public Context mContext;
    /**
     * Set only when isShowToolBar() is true at view creation; otherwise it stays null and setTitle
     * does nothing.
     */
    private TextView mTvTitle;

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept before any other callback so the helpers can use it; jumpWeb and backgroundAlpha
        // cast it, so the host must be a BaseAppCompatActivity or an Activity respectively.
        mContext = context;
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // With a toolbar, the view is a new vertical LinearLayout holding the toolbar first and
        // the layout below it, so the layout's root takes LinearLayout params rather than those of
        // container.
        if (isShowToolBar()) {
            LinearLayout parent = new LinearLayout(mContext);
            parent.setOrientation(LinearLayout.VERTICAL);
            // inflate with attachToRoot true returns parent, so findViewById searches the whole
            // parent and finds the title of the toolbar just added.
            mTvTitle = inflater.inflate(R.layout.base_toolbar, parent, true).findViewById(R.id.toolbar_title);
            inflater.inflate(getLayoutId(), parent, true);
            view = parent;
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself; container only supplies the root's layout params.
            view = inflater.inflate(getLayoutId(), container, false);
        }
        // Binding comes before initView so the bound fields are already set there.
        ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        // Runs before onViewCreated emits CREATE_VIEW, so a bindToLifecycle() request started here
        // sees CREATE as the latest event and ends at DESTROY, not at DESTROY_VIEW.
        initData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    public void setTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    public void showToast(String msg) {
        if (mContext != null && msg != null && !msg.isEmpty()) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** Tells the user a request failed. */
    public void showMsg(Throwable t) {
        // An IOException, such as a failed connection, gets a fixed network-failure text; any
        // other error shows a prefix plus its message.
        showToast(t instanceof IOException ? "网络连接失败，请稍后重试" : "请求失败: " + t.getMessage());
    }

    public void baseStartActivity(String path) {
        ARouter.getInstance().build(path).navigation(mContext);
    }

    /** Opens article id under the title, as the activities do. */
    public void jumpWeb(String id, String title) {
        ((BaseAppCompatActivity) mContext).jumpWeb(id, title);
    }

    /**
     * Returns the unstarted Postcard so the caller can add extras before calling navigation().
     */
    public Postcard baseStartActivityWith(String path) {
        return ARouter.getInstance().build(path);
    }

    /** Dims (alpha < 1) or restores (1) the window behind a popup. */
    public void backgroundAlpha(float alpha) {
        // The window only changes when the edited params are written back through setAttributes.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Fetches the logged-in user, keeps it in the preferences and hands it to userInfoSession()
     * and the stored session to userSession(). Logged out, userInfoSession() gets an empty user,
     * so the screen can show its logged-out state.
     */
    public void getSession() {
        // The request is disposed at DESTROY, so none of the callbacks below run on a destroyed
        // fragment.
        RequestUtils.get().url("/api/user/info").build()
                .compose(this.<String>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onSuccess(String data) {
                        // userInfoSession runs first; the session then comes from the preferences
                        // through obtainSessionBean and is null unless isLogin is set.
                        userInfoSession(BaseAppCompatActivity.saveUserInfo(data));
                        userSession(obtainSessionBean());
                    }

                    @Override
                    protected void onError(String message) {
                        showToast(message);
                    }

                    @Override
                    protected void onStopRefresh() {
                        // Subclasses get an empty UserInfo rather than null.
                        userInfoSession(new UserInfo());
                    }

                    @Override
                    protected void onCallBackError(Throwable t) {
                        showMsg(t);
                    }
                });
    }

    /** The stored session (the logged-in user, see SessionDaoOpe), or null. */
    public SessionBean obtainSessionBean() {
        List<SessionBean> sessionBeans = SessionDaoOpe.queryAll(mContext);
        // queryAll holds at most one session, so the first is the only one; an empty list gives
        // null.
        return sessionBeans.isEmpty() ? null : sessionBeans.get(0);
    }

    /** Result of getSession(): the user. */
    public void userInfoSession(UserInfo userInfo) {
    }

    /** Result of getSession(): the stored session. */
    public void userSession(SessionBean sessionBean) {
    }

    @Override
    public final Observable<FragmentEvent> lifecycle() {
        // hide() exposes only the Observable side, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        // The stream ends when this event is emitted; if it has already passed, it waits for the
        // next time it comes.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // The end event follows from the latest one: CREATE ends at DESTROY, CREATE_VIEW at
        // DESTROY_VIEW, START at STOP, RESUME at PAUSE; binding after DETACH gives an error.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Teardown events go out before super, so streams bound to them are disposed while the
        // fragment and its views still exist.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
