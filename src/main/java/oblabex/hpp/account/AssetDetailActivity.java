/*
 * Routed record-list screen. The injected type picks the title and, together with logType,
 * configures an AssetList whose root view is appended to ll_main. refreshSelf reloads that list.
 */
package oblabex.hpp.account;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.account.list.AssetList;
import oblabex.hpp.common.base.BaseAppCompatActivity;

/**
 * 资金明细
 */
@Route(path = "/mall/AssetDetailActivity")
public class AssetDetailActivity extends BaseAppCompatActivity {
    AssetList assetList;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @Autowired
    int type;
    @Autowired
    String logType;
    BaseQuickAdapter adapter;

    @Override
    protected void initView() {
        // type must already be injected. Values 2 to 6 each pick a specific title, and any other
        // value, including 0 when no extra was sent, gets the general title. AWLActivity sends 2.
        if (type == 2) {
            setTitle("置换分转移记录");
        }else if (type == 3) {
            setTitle("购物分兑换记录");
        } else if (type == 4) {
            setTitle("补贴分兑换记录");
        }else if (type == 5) {
            setTitle("秒购分转移记录");
        } else if (type == 6) {
            setTitle("置换券转移记录");
        }  else {
            setTitle("资金明细");
        }

        assetList = new AssetList(this, type, logType);
        assetList.refresh(true);
        ll_main.addView(assetList.getRootView());
        adapter = assetList.getAdapter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refreshSelf() {
        // Uses the list created in initView, so it needs initView to have run first.
        assetList.refresh(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }
}
