/*
 * Shows the about screen: the app name, a version label, and a protocol link that opens a web page
 * screen. The base activity takes the layout from getLayoutId and calls initView, which relies on
 * the bound TextViews already being set. initData does nothing.
 */
package oblabex.hpp.personal.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RetrofitConfig;

/**
 * @Title: AboutActivity
 **/
@Route(path = "/mall/AboutActivity")
public class AboutActivity extends BaseAppCompatActivity{

    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_protocol)
    TextView tv_protocol;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        setTitle("关于我们");
        String appName = getResources().getString(R.string.app_name);
        tv_protocol.setText("《"+appName+"用户协议》");
        // If the version name is null or empty, the label falls back to a fixed v1.0.1 text.
        // Otherwise packageName(this,0) is called a second time to build the label.
        tv_version.setText(TextUtils.isEmpty(packageName(this,0))?"版本号：v1.0.1":"版本号：v"+packageName(this,0));
        tv_name.setText(appName);
    }

    @Override
    protected void initData() {

    }

    /** Returns the version name when flag is 0, otherwise the package name; null if not found. */
    public String packageName(Context context, int flag) {
        PackageManager manager = context.getPackageManager();
        String name = null;
        PackageInfo info = null;
        try {
            // If this lookup throws NameNotFoundException, the catch only prints it, and name is
            // returned as null.
            info = manager.getPackageInfo(context.getPackageName(), 0);
            if(flag == 0){
                name = info.versionName;
            }else{
                name = info.packageName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return name;
    }

    @OnClick(R.id.tv_protocol)
    public void onClick(View view) {
        // The id check means only a click on the protocol view starts the jump, even though the
        // handler receives any View.
        if (view.getId() == R.id.tv_protocol) {
            jumpProtocol();
        }
    }

    private void jumpProtocol(){
        // Opens the web page route with a url of newsUrl followed by "1" and the fixed title 用户协议.
        baseStartActivityWith("/common/WebPageLoading")
                .withString("url", RetrofitConfig.newsUrl+"1")
                .withString("title","用户协议")
                .navigation();
    }
}
