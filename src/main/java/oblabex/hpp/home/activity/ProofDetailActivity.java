/*
 * Shows one proof record received through routing: its id, product, name, phone, target user,
 * times, status and attached images. initView fills the image grid first and then the text fields.
 * The status string chooses the label, the colours and which of the confirm button, note block and
 * audit-time row appear. Pressing confirm posts a cancel request for the proof id, and on success
 * posts CommonSuccessEvent 800 and closes the screen.
 */
package oblabex.hpp.home.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.bean.ProofBean;
import oblabex.hpp.personal.adapter.FullyGridLayoutManager;
import oblabex.hpp.personal.adapter.GridImageAdapter2;
import oblabex.hpp.tools.Poster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mall/ProofDetailActivity")
public class ProofDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_sn)
    TextView tv_sn;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_p_name)
    TextView tv_p_name;
    @BindView(R.id.tv_d_name)
    TextView tv_d_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_user_id)
    TextView tv_user_id;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_time_audit)
    TextView tv_time_audit;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.bt_confirm)
    TextView bt_confirm;
    @BindView(R.id.rl_audit_time)
    RelativeLayout rl_audit_time;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    GridImageAdapter2 gridImageAdapter2;
    /**
     * Holds the image URLs split from proof's imgUrl. It is the same list handed to the grid
     * adapter.
     */
    private List<String> dataList = new ArrayList<>();

    /**
     * Set by the injector from the "proof" extra. Every method here reads it, so it must be
     * non-null before initView runs.
     */
    @Autowired
    ProofBean.RecordsBean proof;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_proof_detail;
    }

    @Override
    protected void initView() {
        setTitle("凭证详情");
        // fillGrid and fillData both read proof; neither depends on the other's output.
        fillGrid();
        fillData();
    }

    private void fillData() {
        tv_sn.setText(proof.getId());
        tv_p_name.setText(proof.getProductName());
        tv_d_name.setText(proof.getName());
        tv_phone.setText(proof.getPhone());
        tv_user_id.setText(proof.getTargetUserId());
        tv_time.setText(proof.getCreateTime());
        tv_time_audit.setText(proof.getCheckTime());

        // The audit-time row is hidden first, and only statuses "2" and "3" show it again. Only
        // "0" makes the confirm button visible here.
        rl_audit_time.setVisibility(View.GONE);
        // The status is compared as a string. "0" is pending and gets the confirm button, "1" is
        // processing, "2" is approved with the success note in green, "3" is failed with the
        // cancel note, and "4" is revoked in grey. Any other value leaves the status text as the
        // layout set it.
        switch (proof.getStatus()) {
            case "0":
                tv_status.setText("待审核");
                tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                bt_confirm.setVisibility(View.VISIBLE);
                break;
            case "1":
                tv_status.setText("正在处理");
                tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case "2":
                ll_info.setVisibility(View.VISIBLE);
                tv_status.setText("审核通过");
                tv_status.setTextColor(getResources().getColor(R.color.green));
                tv_info.setTextColor(getResources().getColor(R.color.green));
                tv_info.setText(proof.getSuccessNote());
                rl_audit_time.setVisibility(View.VISIBLE);
                break;
            case "3":
                ll_info.setVisibility(View.VISIBLE);
                tv_status.setText("审核失败");
                tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv_info.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv_info.setText(proof.getCancelNote());
                rl_audit_time.setVisibility(View.VISIBLE);
                break;
            case "4":
                tv_status.setText("已撤销");
                tv_status.setTextColor(getResources().getColor(R.color.black999));
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.bt_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                cancel(proof.getId());
                break;
        }
    }

    private void cancel(String id) {
        // The Poster subclass supplies the cancel endpoint and the proof id through fillUrl and
        // fillParams. disposeSuccess runs with the response once the request succeeds.
        new Poster(this, true, true) {

            @Override
            protected String fillUrl() {
                return "/api/proof/cancel";
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("id", id);
                return params;
            }

            @Override
            protected void disposeSuccess(String s) {
                super.disposeSuccess(s);
                // Posts event type 800 as a normal, not sticky, event, so only subscribers
                // registered at that moment receive it. The screen then finishes.
                EventBus.getDefault().post(new CommonSuccessEvent(800));
                ProofDetailActivity.this.finish();
            }
        };
    }

    /**
     * Splits the comma-separated imgUrl into dataList, so "a.jpg,b.jpg," gives two entries because
     * split drops trailing empties. A null or empty imgUrl leaves the list empty. The grid shows
     * three columns.
     */
    private void fillGrid() {
        String imgUrl = proof.getImgUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            String[] imgarr = imgUrl.split(",");
            for (String s : imgarr) {
                dataList.add(s);
            }
        }
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        gridImageAdapter2 = new GridImageAdapter2(this, false);
        gridImageAdapter2.setList(dataList);
        recyclerView.setAdapter(gridImageAdapter2);
    }
}
