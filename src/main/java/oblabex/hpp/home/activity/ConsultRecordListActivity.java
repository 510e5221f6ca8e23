/*
 * Shows consult records in a list screen. initView builds a ConsultRecordList, adds its root view
 * to the ll_main container and calls refresh(true). Tapping a row opens the proof detail screen,
 * but only for proof rows. Tapping a child view inside a row sends a cancel request for that row's
 * id and refreshes the list on success. A CommonSuccessEvent of type 800 also triggers a refresh,
 * so changes made on other screens show up here.
 */
package oblabex.hpp.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.bean.ProofBean;
import oblabex.hpp.home.list.ConsultRecordList;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/ConsultRecordListActivity")
public class ConsultRecordListActivity extends BaseAppCompatActivity {
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    /**
     * Created in initView; cancel and the event handler both call refresh on it, so both assume
     * initView has already run.
     */
    ConsultRecordList proofList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("咨询记录");

        proofList = new ConsultRecordList(this);
        ll_main.addView(proofList.getRootView());
        proofList.refresh(true);
        proofList.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list holds consult records, which have no detail screen: only a proof row
                // opens one.
                if (!(adapter.getData().get(position) instanceof ProofBean.RecordsBean)) return;
                ProofBean.RecordsBean proof = (ProofBean.RecordsBean) adapter.getData().get(position);
                ConsultRecordListActivity.this.baseStartActivityWith("/mall/ProofDetailActivity")
                        .withParcelable("proof", proof).navigation();
            }
        });
        proofList.getAdapter().setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The child click handler passes the row's id and position on to cancel.
                ProofBean.RecordsBean proof = (ProofBean.RecordsBean) adapter.getData().get(position);
                cancel(proof.getId(), position);
            }
        });
    }

    /**
     * Sends the id as the only parameter, and after success refreshes the whole list rather than
     * updating the row at position.
     */
    private void cancel(final String id, final int position) {
        new Poster(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("id", id);
                return stringMap;
            }

            @Override
            protected void disposeSuccess(String object) {
                super.disposeSuccess(object);
                proofList.refresh(true);
            }

            @Override
            protected String fillUrl() {
                return "/api/proof/cancel";
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartClickEvent(CommonSuccessEvent event) {
        // Only type 800 refreshes the list; every other type is ignored here but is still removed
        // below.
        switch (event.getType()) {
            case 800:
                proofList.refresh(true);
                break;
        }
        // Removes the event from EventBus's sticky cache, if it was posted sticky, so subscribers
        // that register later do not receive it again.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
