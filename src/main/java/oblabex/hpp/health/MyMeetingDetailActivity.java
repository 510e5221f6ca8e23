/*
 * Loads one meeting order by the injected id, shows it, and lets the user cancel it or dial its
 * phone number. initView calls getData, whose Geter request parses the reply into
 * myMeetingDetailBean and then calls fillData to paint the views. cancel posts the id and, on
 * success, calls getData again so the screen shows the new status. Both click paths read
 * myMeetingDetailBean, so they act only after the first load.
 */
package oblabex.hpp.health;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.health.bean.MyMeetingDetailBean;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mall/MyMeetingDetailActivity")

public class MyMeetingDetailActivity extends BaseAppCompatActivity {

    /**
     * Set by ARouter injection from the "id" extra; it is the only parameter of the detail
     * request.
     */
    @Autowired
    String id;

    @BindView(R.id.tv_sponsor)
    protected TextView tv_sponsor;//来源主办方
    @BindView(R.id.tv_status)
    protected TextView tv_status;
    @BindView(R.id.iv_img)
    protected ImageView iv_img;
    @BindView(R.id.tv_title_my)
    protected TextView tv_title_my;
    @BindView(R.id.tv_teacher)
    protected TextView tv_teacher;
    @BindView(R.id.tv_dao_qi_time)
    protected TextView tv_dao_qi_time;
    @BindView(R.id.tv_coupon_code)
    protected TextView tv_coupon_code;
    @BindView(R.id.tv_address)
    protected TextView tv_address;
    @BindView(R.id.tv_time_o)
    protected TextView tv_time_o;
    @BindView(R.id.tv_order_num)
    protected TextView tv_order_num;
    @BindView(R.id.tv_order_create)
    protected TextView tv_order_create;
    @BindView(R.id.v_dot)
    View v_dot;

    /**
     * Null until the first detail reply is parsed, and replaced on each reload.
     */
    private MyMeetingDetailBean myMeetingDetailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_meeting_detail;
    }

    @Override
    protected void initView() {
        setTitle("会议订单详情");
        // The detail request is issued here; initData stays empty.
        getData();
    }

    @Override
    protected void initData() {
    }

    private void getData() {
        // Constructing the anonymous Geter is the whole request; getData keeps no reference to it.
        new Geter(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("id", MyMeetingDetailActivity.this.id);
                return map;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // The whole reply is parsed into the bean before fillData reads it, so fillData
                // must come after this line.
                myMeetingDetailBean = GsonUtil.GsonToBean(result, MyMeetingDetailBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/jk-meet/myMeetDetail";
            }

        };
    }

    /**
     * Resets shared state first, then applies per-status changes, so a reload after cancelling
     * does not keep status 1's blue dot, plain code text or clickable label.
     */
    private void fillData() {
        tv_sponsor.setText(myMeetingDetailBean.getSponsorName());
        GlideUtils.getInstance().displayCurrencyImage(this, "https://media.shop.example" + myMeetingDetailBean.getMainPic(), iv_img, 800, 800);
        // The dot defaults to gray; only status 1 swaps in the blue one.
        v_dot.setBackground(getResources().getDrawable(R.drawable.gray_dot));
        // OR adds strike-through while keeping the other paint flags; status 1 clears it again
        // below.
        tv_coupon_code.getPaint().setFlags(tv_coupon_code.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Drops any cancel listener left from an earlier load, so only status 1 leaves the label
        // clickable.
        tv_status.setOnClickListener(null);
        // A status other than 1 to 4 matches no case, leaving the label's text and color as they
        // were.
        switch (myMeetingDetailBean.getStatus()) {
            case 1://待参加
                tv_status.setText("待参加");
                tv_status.setTextColor(getResources().getColor(R.color.colorPrimary));
                // Tapping the label cancels at once, without the confirmation dialog that
                // tv_consult shows.
                tv_status.setOnClickListener(view -> cancel(myMeetingDetailBean.getId() + ""));
                v_dot.setBackground(getResources().getDrawable(R.drawable.blue_dot));
                // Clears only the strike-through flag, keeping the other paint flags.
                tv_coupon_code.getPaint().setFlags(tv_coupon_code.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case 2://已参加
                tv_status.setText("已参加");
                tv_status.setTextColor(getResources().getColor(R.color.green_5));
                break;
            case 3://已取消
                tv_status.setText("已取消");
                tv_status.setTextColor(getResources().getColor(R.color.black666));
                break;
            case 4://已撤销
                tv_status.setText("已撤销");
                tv_status.setTextColor(getResources().getColor(R.color.black999));
                break;
        }
        tv_title_my.setText(myMeetingDetailBean.getMeetName());
        tv_teacher.setText("讲师：" + myMeetingDetailBean.getTeacherName());
        tv_dao_qi_time.setText(myMeetingDetailBean.getExpireTime());
        // Overrides the previous line, so the label reads the expiry time followed by "到期".
        tv_dao_qi_time.setText(myMeetingDetailBean.getExpireTime() + "到期");
        tv_coupon_code.setText(myMeetingDetailBean.getReportCode() + "");
        tv_address.setText(myMeetingDetailBean.getLocation() + "");
        tv_time_o.setText(myMeetingDetailBean.getBeginTime() + "-" + myMeetingDetailBean.getEndTime());
        tv_order_num.setText("订单编号：" + myMeetingDetailBean.getOrderNum());
        tv_order_create.setText("创建时间：" + myMeetingDetailBean.getCreateTime());
    }

    /**
     * Posts the meeting id to the cancel endpoint; on success it reloads the details instead of
     * editing the screen locally.
     */
    private void cancel(String id) {
        new Poster(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("id", id + "");
                return map;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                getData();
            }

            @Override
            protected String fillUrl() {
                return "/api/jk-meet/cancel";
            }

        };
    }

    @OnClick({R.id.tv_consult, R.id.tv_upload})
    public void onClick(View v) {
        // Clicks before the first load finishes are ignored, since both actions need the loaded
        // bean.
        if (myMeetingDetailBean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_consult://取消
                // Asks for confirmation first and runs cancel only from the dialog's callback.
                AlertUtils.dialog2(this, "温馨提示", "确定取消会议吗？", () -> cancel(myMeetingDetailBean.getId() + ""));
                break;
            case R.id.tv_upload://拨打电话
                dialPhone(myMeetingDetailBean.getPhone());
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
     */
    public void dialPhone(String num) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + num);
        intent.setData(data);
        startActivity(intent);
    }
}
