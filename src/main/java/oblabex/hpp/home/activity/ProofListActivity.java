/*
 * Builds a ProofList in the common layout, loads it, then wires two kinds of tap. A row tap opens
 * ProofDetailActivity with the record passed as a parcelable. A tap on a row's child view posts
 * /api/proof/cancel with that record's id. A successful cancel and each type-800 event both reload
 * the list through refresh(true).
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
import oblabex.hpp.home.list.ProofList;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the user's transfer proofs. Tapping a row opens its detail, and a waiting row's cancel
 * button cancels it.
 */
@Route(path = "/mall/ProofListActivity")
public class ProofListActivity extends BaseAppCompatActivity {
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    ProofList proofList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("转账凭证");

        proofList = new ProofList(this);
        // ll_main comes from the ButterKnife binder, so it must already be bound here, or this
        // line throws a NullPointerException.
        ll_main.addView(proofList.getRootView());
        proofList.refresh(true);
        proofList.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProofBean.RecordsBean proof = (ProofBean.RecordsBean) adapter.getData().get(position);
                ProofListActivity.this.baseStartActivityWith("/mall/ProofDetailActivity")
                        .withParcelable("proof", proof).navigation();
            }
        });
        // The listener never checks view.getId(), so every child view ProofList registers as
        // clickable triggers a cancel.
        proofList.getAdapter().setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProofBean.RecordsBean proof = (ProofBean.RecordsBean) adapter.getData().get(position);
                cancel(proof.getId());
            }
        });
    }

    private void cancel(final String id) {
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
                // The reload happens only after the server confirms, so the cancelled row's new
                // state shows. On failure the list is left unchanged.
                proofList.refresh(true);
            }

            @Override
            protected String fillUrl() {
                return "/api/proof/cancel";
            }
        };
    }

    /**
     * ProofDetailActivity posts 800 after a cancel: the list reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartClickEvent(CommonSuccessEvent event) {
        // UploadProofActivity also posts 800 after a new proof is added, so this reload covers new
        // proofs as well as cancels. Any other type is ignored.
        if (event.getType() == 800) {
            proofList.refresh(true);
        }
        // Runs for every type, so a sticky copy of the event is not delivered again to later
        // subscribers. For a non-sticky post it changes nothing.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
