/*
 * Bank-card binding screen. It collects the holder's name, phone, ID number, bank, branch, card
 * number and fund password, plus a province/city/district region. submit posts these to one of two
 * save endpoints, chosen by the routed type extra. initView builds the three-level region lists at
 * once from a bundled asset and starts a request for the bank-name list. The bank dialog and the
 * region picker each show a toast until their data exists. Picker choices are kept in opt1tx to
 * opt3tx for submit to read. A successful save posts BindBankSuccessEvent and closes the screen.
 */
package oblabex.hpp.account;

import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.RegexUtils;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.event.BindBankSuccessEvent;
import oblabex.hpp.login.bean.UserInfo;
import oblabex.hpp.personal.bean.JsonBean;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

@Route(path = "/mall/BindCardActivity")
public class BindCardActivity extends BaseAppCompatActivity {

    /**
     * Filled from the "type" intent extra. A value of 0 saves through /api/user-bank/save, and any
     * other value saves through /api/user-oo-bank/save.
     */
    @Autowired
    int type;

    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_user_phone)
    EditText et_user_phone;
    @BindView(R.id.et_bank_name)
    EditText et_bank_name;
    @BindView(R.id.et_bank_branch)
    EditText et_bank_branch;
    @BindView(R.id.et_bank_num)
    EditText et_bank_num;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.et_user_id)
    EditText et_user_id;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;

    /**
     * These are parallel lists: options2Items.get(i) holds the city names of province i, and
     * options3Items.get(i).get(c) holds the district names of city c in that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * These are set only by the region picker. submit requires the first two, while the third may
     * stay empty because it is sent only when present.
     */
    private String opt1tx, opt2tx, opt3tx;
    /**
     * Unmasked name from the stored user info. When it is non-empty it is sent as userName in
     * place of the name field's text.
     */
    String realName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_card;
    }

    @Override
    protected void initView() {
        setTitle("绑定银行卡");

        // The region lists are built before this method returns, so a picker tap can find them
        // empty only when the asset failed to load or parse. The bank list, by contrast, arrives
        // later through the request callback.
        initJsonData();
        getBankData();

        // With no stored user info, or a stored record whose real name is empty, the name field
        // stays editable and the typed name is what gets submitted.
        String userInfo = SharedPreferencesUtils.getInstance().getString("USERINFO_JSON", "");
        if (TextUtils.isEmpty(userInfo)) {
            et_user_name.setEnabled(true);
        } else {
            realName = GsonUtil.GsonToBean(userInfo, UserInfo.class).getRealName();
            if (TextUtils.isEmpty(realName)) {
                et_user_name.setEnabled(true);
            } else {
                // The field is locked and shows a masked name. submit still reads that masked text
                // and requires it to be non-empty, but fillParams sends realName instead.
                et_user_name.setEnabled(false);
                //用户名脱敏
                String re = RegexUtils.noReal(realName);
                et_user_name.setText(re);
            }
        }
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.btn_submit, R.id.ll_select, R.id.ll_select_bank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.ll_select_bank:
                selectBank();
                break;
            case R.id.ll_select:
                // An empty top level means the asset could not be parsed, so the app shows an
                // "initializing" toast instead of opening an empty picker.
                if (options1Items.size() <= 0) {
                    showToast(getResources().getString(R.string.initing));
                } else {
                    hideSoftKeyboard();
                    showPickerView();
                }
                break;
        }
    }

    /**
     * Null until the bank-list request succeeds. If that request never succeeds, the selection
     * dialog keeps showing the "not initialized" toast.
     */
    private String[] bankNameArr;

    private void selectBank() {
        if (bankNameArr == null) {
            showToast("数据尚未初始化");
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = View.inflate(this,R.layout.alert_cus_title,null);
            builder.setCustomTitle(view);
            // Item 0 starts checked, but tv_bank_name changes only when an item is tapped. Closing
            // the dialog without a tap leaves the previous label, and submit rejects it if it is
            // empty or the literal "请选择".
            builder.setSingleChoiceItems(bankNameArr, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String banKName = bankNameArr[which];
                    tv_bank_name.setText(banKName);
                    // The dialog closes 500 ms after the tap instead of at once. The chosen name
                    // is already in tv_bank_name by then.
                    new Handler().postDelayed(dialog::dismiss, 500);
                }
            });
            builder.create().show();
        }
    }

    /**
     * Nothing is called on the Geter after it is built. Its overrides supply an empty parameter
     * map and the bank-list path.
     */
    void getBankData() {
        new Geter(this) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected String fillUrl() {
                return "/api/brief-list/list";
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // The response is read as a JSON array of strings and copied into a new array.
                // Each success replaces bankNameArr wholesale, and an empty list gives a
                // zero-length array rather than null.
                List<String> bankNames = GsonUtil.jsonToList(data, String.class);
                int size = bankNames.size();
                bankNameArr = new String[size];
                for (int i = 0; i < size; i++) {
                    bankNameArr[i] = bankNames.get(i);
                }
            }
        };
    }

    /**
     * Reads every field once, trimmed, and validates in a fixed order: ID number, name, phone,
     * bank, branch, card number, password, then region. Only the first failure is reported, as a
     * toast, and the method returns before any request. The Poster's overrides capture these local
     * copies, so later edits to the fields do not change what is sent.
     */
    private void submit() {
        String bankName = tv_bank_name.getText().toString().trim();
        String bank_phone = et_user_phone.getText().toString().trim();
        String bank_name = et_user_name.getText().toString().trim();
        String bank_branch = et_bank_branch.getText().toString().trim();
        String bank_number = et_bank_num.getText().toString().trim();
        String pwd = et_pass.getText().toString().trim();
        String id_card = et_user_id.getText().toString().trim();

        if (TextUtils.isEmpty(id_card)) {
            showToast("开户人身份证号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(bank_name)) {
            showToast("开户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(bank_phone)) {
            showToast("开户手机号码不能为空");
            return;
        }
        // The bank label can hold the placeholder text rather than being empty, so both cases mean
        // no bank was chosen.
        if (TextUtils.isEmpty(bankName) || "请选择".equals(bankName)) {
            showToast("请选择银行卡");
            return;
        }
        if (TextUtils.isEmpty(bank_branch)) {
            showToast("开户支行名不能为空");
            return;
        }
        if (TextUtils.isEmpty(bank_number)) {
            showToast("卡号不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast("资金密码不能为空");
            return;
        }
        // Only province and city are required. A region whose city has no districts passes here
        // with opt3tx empty.
        if (TextUtils.isEmpty(opt1tx) || TextUtils.isEmpty(opt2tx)) {
            showToast("请选择地区");
            return;
        }

        new Poster(this) {

            @Override
            protected String fillUrl() {
                // The activity's type is read when the URL is requested, not copied when submit
                // runs.
                if (BindCardActivity.this.type == 0) {
                    return "/api/user-bank/save";
                }
                return "/api/user-oo-bank/save";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("branch", bank_branch);
                // bank_phone already passed the non-empty check in submit, so phone is always
                // added here.
                if (!TextUtils.isEmpty(bank_phone)) {
                    params.put("phone", bank_phone);
                }
                params.put("name", bankName);
                params.put("safeWord", pwd);
                params.put("number", bank_number);
                // Example: a stored realName "Zhang San" shown masked in the locked field is sent
                // as "Zhang San". With no stored name, the typed text is sent.
                if (!TextUtils.isEmpty(realName)) {
                    params.put("userName", realName);
                } else {
                    params.put("userName", bank_name);
                }
                params.put("province", opt1tx);
                params.put("city", opt2tx);
                params.put("idCardNo", id_card);
                // The area key is omitted, not sent empty, when the chosen city had no districts.
                if (!TextUtils.isEmpty(opt3tx)) {
                    params.put("area", opt3tx);
                }
                return params;
            }

            // Other screens can react to the event before this one finishes and is removed from
            // the back stack.
            @Override
            protected void disposeSuccess(String msg) {
                super.disposeSuccess(msg);
                EventBus.getDefault().post(new BindBankSuccessEvent());
                BindCardActivity.this.finish();
            }

            @Override
            protected void disposeError(String msg) {
                super.disposeError(msg);
                if (!TextUtils.isEmpty(msg)) {
                    // The message suffix selects a follow-up dialog. One suffix offers to open the
                    // identity-verification screen, and another offers to open the fund-password
                    // setup screen. Any other message gets only the base class's handling.
                    if (msg.endsWith("frgrhfahf")) {
                        AlertUtils.dialog(BindCardActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/safe/LowAuthActivity");
                            }
                        });
                    } else if (msg.endsWith("-2jfajf")) {
                        AlertUtils.dialog(BindCardActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/confirm/SetPayPwdActivity");
                            }
                        });
                    }
                }
            }
        };
    }

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Example: picking options1=2, options2=0 sets opt1tx to the third province's
                // picker text and opt2tx to that province's first city. The index values come
                // straight from the picker, which was given these same lists.
                opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                opt2tx = (options2Items.size() > 0 && options2Items.get(options1).size() > 0) ?
                        options2Items.get(options1).get(options2) : "";

                // If the chosen city's district list is empty, opt3tx becomes "". tv_area then
                // ends with a trailing space, as in "Province City ".
                opt3tx = (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0)
                        ? options3Items.get(options1).get(options2).get(options3) : "";

                // The displayed text joins the three parts with spaces. Only opt1tx to opt3tx, not
                // this label, are sent on submit.
                String tx = opt1tx + " " + opt2tx + " " + opt3tx;
                tv_area.setText(tx);
            }
        }).setTitleText("城市选择")
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.colorPrimary))
                .setDividerColor(getResources().getColor(R.color.divider))
                .setTextColorCenter(getResources().getColor(R.color.black333)) //设置选中项的颜色
                .setContentTextSize(20)
                .build();

        // The picker takes the parallel lists built by initJsonData. Their outer sizes must match
        // options1Items for the linked columns to line up.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private void initJsonData() {//解析数据
        String JsonData = obtainJson();
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        options1Items = jsonBean;
        // For each province, a city-name list and a matching list of district lists are appended
        // at the same index. Example: a province with cities A (districts x, y) and B (none) adds
        // [A, B] to options2Items and [[x, y], []] to options3Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String city_name = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(city_name);
                ArrayList<String> city_AreaList = new ArrayList<>();
                // The district names are copied into a new list, so the picker data does not share
                // a list object with the parsed bean.
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                province_AreaList.add(city_AreaList);
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Lines are joined without separators, which leaves JSON content unaffected. A read failure is
     * only logged, and the text read so far is returned, possibly empty.
     */
    private String obtainJson() {
        StringBuilder builder = new StringBuilder();
        AssetManager am = getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(am.open("android_province.json")))) {
            String line;
            while ((line = bf.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Any parsing failure is logged and the provinces parsed before it are returned. Empty or
     * invalid text therefore yields an empty list, which onClick then reports as still
     * initializing.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each array element is turned back into text and mapped to JsonBean by Gson. A
                // non-object element makes optJSONObject return null, which throws here and ends
                // the loop through the catch.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
