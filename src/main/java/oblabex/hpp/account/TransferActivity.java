/*
 * One screen handles four kinds of transfer, chosen by the routed type: 0 moves points to a user,
 * 1 moves balance, 2 exchanges balance for points, and 3 moves coupons. initView adapts the title,
 * menu and visible fields to the type. initData fetches the usable amount and minimum for every
 * type except 2, which instead shows the passed pointsBean's usable balance. Confirm validates the
 * input, posts to the type's endpoint, and on success shows a toast, posts a CommonSuccessEvent
 * with 300 and closes.
 */
package oblabex.hpp.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.PointsBean;
import oblabex.hpp.account.bean.TransferParamBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 转让
 */
@Route(path = "/mall/TransferActivity")
public class TransferActivity extends BaseAppCompatActivity {
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.et_user_id)
    EditText et_user_id;
    @BindView(R.id.et_points)
    EditText et_points;
    @BindView(R.id.tv_usable)
    TextView tv_usable;
    @BindView(R.id.bt_confirm)
    TextView bt_confirm;
    @BindView(R.id.ll5)
    LinearLayout ll5;//置换工分
    @BindView(R.id.ll1)
    LinearLayout ll1;//用户ID
    @BindView(R.id.ll2)
    LinearLayout ll2;//最小转移
    @BindView(R.id.tv_remain)
    TextView tv_remain;//余额
    @BindView(R.id.tv_info_title1)
    TextView tv_info_title1;//当前可转移工分：

    /**
     * Values outside 0 to 3 get no title change, fetch the coupon parameters and post to the
     * coupon transfer url, because each url chooser falls through to that case.
     */
    @Autowired
    int type;//0:工分  1:余额 2:兑换 3:惠心劵
    /**
     * Read only when type is 2.
     */
    @Autowired
    PointsBean pointsBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_point_awl;
    }

    @Override
    protected void initView() {
        // Only types 0 and 3 set a menu, matching the record screens that setMenuOnClickListener
        // opens.
        if (type == 0) {
            setTitle("工分转移");
            setMenu("转移记录");
        } else if (type == 1) {
            setTitle("余额转移");
        } else if (type == 2) {
            setTitle("兑换置换工分");
            bt_confirm.setText("确认兑换");
            //兑换直接置换工分，用户id字段影藏，字段改变，最小转移影藏，余额出现
            et_user_id.setVisibility(View.GONE);
            et_points.setHint("请输入余额数量");
            ll5.setVisibility(View.VISIBLE);
            // Type 2 sends no user id, so exchange() skips the id check and fillParams leaves the
            // field out.
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            // Wrapping usable in a string builds the BigDecimal from its decimal text. A null
            // pointsBean here throws.
            tv_remain.setText(MoneyUtils.format(new BigDecimal("" + pointsBean.getUsable())));

        } else if (type == 3) {
            setTitle("惠心劵转移");
            setMenu("转移记录");
            tv_info_title1.setText("可以转移的惠心劵数量：");
        }

        et_points.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void setMenuOnClickListener() {
        super.setMenuOnClickListener();
        if (type == 0) {
            // Type 0 opens the asset detail list with type 6, and type 3 opens it with type 7.
            // Other types set no menu, so nothing opens.
            baseStartActivityWith("/mall/AssetDetailActivity").withInt("type", 6).navigation();
        }
        if (type == 3) {
            baseStartActivityWith("/mall/AssetDetailActivity").withInt("type", 7).navigation();
        }
    }

    @Override
    protected void initData() {
        if (type != 2) {
            getPointData();
        }
    }

    private void getPointData() {
        new Geter(this, false) {
            @Override
            protected String fillUrl() {
                // Type 2 never reaches this point because initData skips the fetch, so the final
                // return serves type 3.
                if (type == 0) {
                    return "/api/wallet/getTransferParam";
                } else if (type == 1) {
                    return "/api/wallet/getTransferMoneyParam";
                }
                //惠心劵转移
                return "/api/user-coupon-log/getTransferParam";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                return map;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                TransferParamBean transferParamBean = RequestUtils.getGson().fromJson(result, TransferParamBean.class);
                // Both values are shown as raw text, with no unit or formatting.
                tv_usable.setText("" + transferParamBean.getPoints());
                tv_min.setText("" + transferParamBean.getMin());
            }

        };
    }


    @OnClick({R.id.bt_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                exchange();
                break;
        }
    }

    private void exchange() {
        String amount = et_points.getText().toString().trim();
        String userId = et_user_id.getText().toString().trim();

        // An empty amount is rejected for every type, and the user id is required only outside
        // type 2. No numeric or minimum check is made here.
        if (TextUtils.isEmpty(amount)) {
            showToast("请输入数量");
            return;
        }
        if (type != 2) {
            if (TextUtils.isEmpty(userId)) {
                showToast("请输入用户ID");
                return;
            }
        }
        // fillParams captures amount and userId as read at click time.
        new Poster(this) {
            @Override
            protected String fillUrl() {
                if (type == 0) {
                    return "/api/wallet/transfer";
                } else if (type == 1) {
                    return "/api/wallet/transferMoney";
                } else if (type == 2) {
                    return "/api/wallet/exchangeMoney";
                }
                return "/api/user-coupon-log/transfer";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("amount", amount);
                if (type != 2) {
                    map.put("userId", userId);
                }
                return map;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                showToast(getResources().getString(R.string.op_success));
                // 300 marks a completed transfer for EventBus subscribers, unlike the 200 from
                // scan payments.
                EventBus.getDefault().post(new CommonSuccessEvent(300));
                finish();
            }

        };
    }
}
