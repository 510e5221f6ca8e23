/*
 * Collects two identity-card photos and submits them with the name and ID number passed in by
 * routing. Tapping the front or back area records the side in type, dims the background and shows
 * the inherited popupWindow. childDoWork receives an uploaded path, stores it for that side and
 * shows a preview. Confirm posts both stored paths with idCardNo and name, then posts
 * AuthSuccessEvent and finishes.
 */
package oblabex.hpp.personal.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.activity.UploadImgActivity;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.personal.event.AuthSuccessEvent;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/safe/AuthActivity")
public class AuthActivity extends UploadImgActivity {
    @Autowired
    String idCardNo;
    @Autowired
    String name;
    @BindView(R.id.iv_backend)
    ImageView iv_backend;
    @BindView(R.id.iv_front)
    ImageView iv_front;
    @BindView(R.id.tv_user_id)
    TextView tv_user_id;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    /**
     * Must be set before childDoWork runs, since that method reads it to decide which side the
     * returned path belongs to.
     */
    int type;//标志是正面 0 还是背面 1
    /**
     * Both paths start as empty strings, so confirming before an upload sends empty values rather
     * than null.
     */
    String idCardBackend="";
    String idCardFront="";

    @Override
    protected void initView() {
        setTitle("身份认证");
        tv_user_name.setText(name);
        tv_user_id.setText(idCardNo);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth;
    }

    @OnClick({R.id.ll_front, R.id.ll_backend, R.id.bt_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_front:
                type=0;
                // Dims the rest of the screen to 0.6 alpha while the popup is shown.
                backgroundAlpha(0.6f);
                popupWindow.showAtLocation(R.layout.activity_auth, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_backend:
                type=1;
                backgroundAlpha(0.6f);
                popupWindow.showAtLocation(R.layout.activity_auth, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.bt_confirm:
                auth();
                break;
        }
    }

    private void auth() {
        new Poster(this,true,true){

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("idCardBackend",idCardBackend);
                map.put("idCardFront",idCardFront);
                map.put("idCardNo",idCardNo);
                map.put("name",name);
                return map;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                EventBus.getDefault().post(new AuthSuccessEvent());
                finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/user/auth";
            }
        };
    }

    /**
     * Overrides the inherited fillUrl with the upload path. The auth request supplies its own path
     * through its Poster.
     */
    @Override
    protected String fillUrl() {
        return "/api/user/upload";
    }

    @Override
    protected void childDoWork(String url) {
        super.childDoWork(url);
        // An empty or null path counts as a failed upload and leaves both stored paths unchanged.
        if (TextUtils.isEmpty(url)) {
            showToast("上传失败");
        } else {
            if (type==0){
                idCardFront=url;
                // The stored value is the bare path. Only the preview prepends the image host,
                // with 3 as the last argument.
                GlideUtils.getInstance().loadRoundImageCard(AuthActivity.this, "https://img.example" + url, iv_front, 3);
            }else {
                idCardBackend=url;
                GlideUtils.getInstance().loadRoundImageCard(AuthActivity.this, "https://img.example" + url, iv_backend, 3);
            }
        }

    }
}
