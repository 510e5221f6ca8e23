/*
 * Lets the user book a purchase slot. On startup it loads a configuration from the server; three
 * pickers then fill in a range, a session and a quantity, and a confirm button posts the booking
 * with the entered password. The picker callbacks store their choices in shared fields (selId,
 * selMax, selNum, selAreaSnBean), and yuyue later reads those fields. The range and quantity
 * choices also recompute a displayed product of range maximum and quantity through calc. The
 * pickers do nothing until getData has filled yuYueListBean, and a successful booking opens the
 * record list and closes the screen.
 */
package oblabex.hpp.loot;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.loot.bean.AreaSnBean;
import oblabex.hpp.loot.bean.YuYueListBean;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mall/LootYuYueActivity")
public class LootYuYueActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_mount)
    TextView tv_mount;

    @BindView(R.id.et_pass)
    EditText et_pass;

    @BindView(R.id.tv_area)
    TextView tv_area;

    @BindView(R.id.tv_zhiya_p)
    TextView tv_zhiya_p;

    @BindView(R.id.tv_zhjf)
    TextView tv_zhjf;

    @BindView(R.id.tv_day)
    TextView tv_day;

    @BindView(R.id.tv_area_sn)
    TextView tv_area_sn;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.ll_tip)
    LinearLayout ll_tip;

    /**
     * Id of the chosen range entry; it stays null until the range picker is confirmed, which yuyue
     * treats as no selection.
     */
    String selId;
    /**
     * Quantity string from the numbers list, used both in calc and as the posted number.
     */
    String selNum;
    /**
     * Upper bound of the chosen range, kept as text so calc can parse it with BigDecimal.
     */
    String selMax;
    /**
     * Session chosen in its picker; its id becomes the posted productTypeId.
     */
    AreaSnBean selAreaSnBean;

    /**
     * Server configuration; it is null until getData succeeds, and each picker returns early while
     * it is null or its list is empty.
     */
    private YuYueListBean yuYueListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yuyue;
    }

    @Override
    protected void initView() {
        setTitle("预约秒购");
        setMenu("预约记录");
        // Called from initView, so the configuration is requested as soon as the screen is built.
        getData();
    }

    @Override
    protected void initData() {

    }

    private void getData() {
        new Geter(this,false,true){
            @Override
            protected Map<String, String> fillParams() {
                // The configuration request sends no parameters.
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // The parsed bean replaces any earlier one and is what every picker reads.
                yuYueListBean =  GsonUtil.GsonToBean(response,YuYueListBean.class);
                tv_day.setText(yuYueListBean.getToday());
                String msg = yuYueListBean.getMsg();
                // The tip row is shown only when the server sends a non-empty message and is
                // hidden otherwise.
                if (!TextUtils.isEmpty(msg)){
                    ll_tip.setVisibility(View.VISIBLE);
                    tv_tip.setText(msg);
                }else {
                    ll_tip.setVisibility(View.GONE);
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/appointment-record/configList";
            }
        };
    }

    private void showPickerViewArea() {  // 弹出选择器
        // Returns without opening anything while there is nothing to pick, which also covers taps
        // made before the configuration has loaded.
        if (yuYueListBean==null||yuYueListBean.getList()==null||yuYueListBean.getList().size()==0){
            return;
        }
        final List<YuYueListBean.ListBean> listBeans = yuYueListBean.getList();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // options1 is the row index into listBeans, since setPicker below is given that
                // same list.
                String minVal = listBeans.get(options1).getMinVal();
                String maxVal = listBeans.get(options1).getMaxVal();
                selId = listBeans.get(options1).getId();

                // For example, minVal "100" and maxVal "500" are shown as "100~500".
                tv_area.setText(minVal+"~"+maxVal);

                selMax = maxVal;
                // Recalculates with the stored quantity, which may still be null; calc then shows
                // "0.00" until a quantity is chosen.
                calc(selMax,selNum);

            }
        }).setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.colorPrimary))
                .build();
        pvOptions.setPicker(listBeans); //添加数据
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {

            }
        });
        pvOptions.show();
    }

    private void showPickerViewSn() {  // 弹出选择器
        if (yuYueListBean==null||yuYueListBean.getTypeList()==null||yuYueListBean.getTypeList().size()==0){
            return;
        }
        final List<AreaSnBean> listBeans = yuYueListBean.getTypeList();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Only the session bean is stored here; it plays no part in the computed total.
                selAreaSnBean = listBeans.get(options1);
                String minVal = selAreaSnBean.getName();

                tv_area_sn.setText(minVal);

            }
        }).setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.colorPrimary))
                .build();
        pvOptions.setPicker(listBeans); //添加数据
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {

            }
        });
        pvOptions.show();
    }

    private void showPickerViewNum() {  // 弹出选择器
        if (yuYueListBean==null||yuYueListBean.getNumbers()==null||yuYueListBean.getNumbers().size()==0){
            return;
        }
        final List<String> listBeans = yuYueListBean.getNumbers();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Entries are plain strings, so the chosen text is shown and stored unchanged.
                String minVal = listBeans.get(options1);
                tv_zhjf.setText(minVal);

                selNum = minVal;
                calc(selMax,selNum);
            }
        }).setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.colorPrimary))
                .build();
        pvOptions.setPicker(listBeans); //添加数据
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {

            }
        });
        pvOptions.show();
    }

    private void calc(String max,String num){
        try {
            // Multiplies the range maximum by the quantity and formats the result with MoneyUtils;
            // for example, max "500" and num "3" give 1500 before formatting. If either argument
            // is null or not a number, the BigDecimal constructor throws and the catch shows
            // "0.00".
            String total = MoneyUtils.decimal2ByUp2(new BigDecimal(max).multiply(new BigDecimal(num)));
            tv_zhiya_p.setText(total);
        }catch (Exception e){
            tv_zhiya_p.setText("0.00");
            e.printStackTrace();
        }
    }

    @Override
    public void setMenuOnClickListener() {
        // Keeps the base behaviour, then opens the same record screen as a tap on tv_record.
        super.setMenuOnClickListener();
        baseStartActivity("/mall/YuYueRecordActivity");
    }

    @OnClick({R.id.rl_area,R.id.rl_area_sn,R.id.rl_xhjf,R.id.tv_record,R.id.bt_confirm})
    public void onClick(View v){
        // The view binder routes all five ids to this method; any other view id falls through with
        // no action.
        switch (v.getId()){
            case R.id.rl_area:
                showPickerViewArea();
                break;
            case R.id.rl_area_sn:
                showPickerViewSn();
                break;
            case R.id.rl_xhjf:
                showPickerViewNum();
                break;
            case R.id.tv_record:
                baseStartActivity("/mall/YuYueRecordActivity");
                break;
            case R.id.bt_confirm:
                yuyue();
                break;
        }
    }

    /**
     * Checks the password and selections locally, then posts the appointment. On success it opens the
     * record list and closes this screen.
     */
    private void yuyue() {
        // The text is trimmed, so a password made only of spaces counts as empty.
        final String pass = et_pass.getText().toString().trim();
        if (TextUtils.isEmpty(pass)){
            showToast("资金安全密码不能为空");
            return;
        }
        // The password, session, range and quantity are all checked here before the request.
        if (selAreaSnBean==null){
            showToast("请先选择场次");
            return;
        }
        if (selId==null){
            showToast("请先选择区间");
            return;
        }
        if (selNum==null){
            showToast("请先选择数量");
            return;
        }
        // Reached only after all four local checks pass; the posted map uses the password captured
        // above and the current selection fields.
        new Poster(this,true,true){
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("id",selId);
                map.put("number",selNum);
                map.put("safeWord",pass);
                // Concatenating with the empty string turns the session id into text whatever its
                // type.
                map.put("productTypeId",""+selAreaSnBean.getId());
                return map;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // On success the record list opens and this screen closes, so going back does not
                // return to the filled-in form.
                baseStartActivity("/mall/YuYueRecordActivity");
                finish();
            }

            @Override
            protected void disposeError(String str) {
                // After the base error handling, two error texts recognised by their endings each
                // get a follow-up dialog; any other text gets nothing more here.
                super.disposeError(str);
                if (!TextUtils.isEmpty(str)){
                    if (str.endsWith("frgrhfahf")){
                        // Confirming this dialog navigates to /safe/LowAuthActivity.
                        AlertUtils.dialog(LootYuYueActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/safe/LowAuthActivity");
                            }
                        });
                    } else if (str.endsWith("-2jfajf")){
                        // Confirming this dialog navigates to /confirm/SetPayPwdActivity.
                        AlertUtils.dialog(LootYuYueActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/confirm/SetPayPwdActivity");
                            }
                        });
                    }
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/appointment-record/appointment";
            }
        };
    }
}
