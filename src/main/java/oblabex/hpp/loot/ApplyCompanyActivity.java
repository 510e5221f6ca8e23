/*
 * Lets the user apply for a branch company. A WebView shows a fixed page, the user picks an agent
 * level (province or city) and then a region, enters a phone number and submits. initView styles
 * the toolbar, sets up the WebView and loads province, city and area names from a bundled asset
 * into three index-aligned lists. The level picker sets the field level, which decides how many
 * picker columns the region picker shows and how much of the chosen region goes into tx. confirm
 * hands tx, the phone and level to a Poster; on success it posts an event and closes the screen.
 */
package oblabex.hpp.loot;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.google.gson.Gson;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.personal.bean.JsonBean;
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

/**
 * 申请开公司
 */
@Route(path = "/mall/ApplyCompanyActivity")
public class ApplyCompanyActivity extends BaseAppCompatActivity {

    @BindView(R.id.wv_details)
    WebView wvDetails;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_select_p_c_d)
    TextView tv_select_p_c_d;
    @BindView(R.id.tv_select_c)
    TextView tv_select_c;
    @BindView(R.id.tv_select_c0)
    TextView tv_select_c0;
    @BindView(R.id.ll_param)
    LinearLayout ll_param;
    @BindView(R.id.ll_pay_param)
    LinearLayout ll_pay_param;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_company;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        // Only the parameter section is shown on this screen; the payment section stays hidden.
        ll_pay_param.setVisibility(View.GONE);
        ll_param.setVisibility(View.VISIBLE);
        setTitle("申请分公司");
        initWebView();
        initJsonData();
    }

    /**
     * Enables JavaScript, DOM storage, zoom and a wide viewport with no caching, and appends
     * /geekit to the user agent. It then hooks the URL and progress callbacks before loading the
     * fixed page.
     */
    private void initWebView() {
        WebSettings webSettings = wvDetails.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        wvDetails.requestFocus();
        webSettings.setSupportZoom(true);
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "/geekit");
        wvDetails.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http:") && url.startsWith("https:")) {
                    wvDetails.loadUrl(url);
                    return true;
                }
                // Links with an alipay scheme go to whatever app handles ACTION_VIEW. If no app is
                // installed the exception is only logged, and returning true still marks the URL
                // as handled.
                if (url.startsWith("alipay")) {
                    Intent alipay_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(alipay_intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Returning false lets the WebView load any other URL itself.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });

        wvDetails.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The WebView stays hidden while a page loads and becomes visible only when
                // progress reaches 100.
                if (newProgress == 100) {
                    wvDetails.setVisibility(View.VISIBLE);
                } else wvDetails.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Long titles are shortened: a 15-character title shows its first 10 characters
                // plus "...", while a title of 12 characters or fewer is shown as is.
                if (title.length() > 12)
                    setTitle(title.substring(0, 10) + "...");
                else setTitle(title);
            }
        });
        wvDetails.loadUrl("https://shop.mall.example/article.html?id=38");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_select_p_c_d, R.id.tv_select_c, R.id.tv_select_c0, R.id.bt_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_p_c_d:
                // The region picker opens only after the level picker has changed the level text
                // from its placeholder. It receives the current value of the field level.
                if(this.tv_select_c.getText().equals("请选择代理级别")) {
                    showToast("请选择代理级别");
                }else {
                    showPickerView(level);
                }
                break;
            case R.id.tv_select_c:
                showPickerView();
                break;
            case R.id.bt_confirm:
                confirm();
                break;
            case R.id.tv_select_c0:
                break;
        }
    }

    //选择分公司级别
    List<String> companyTypes0 = new ArrayList<>();
    String type = "";

    /**
     * Level picker. The two-item list is rebuilt on each open, so opening it repeatedly does not
     * duplicate entries.
     */
    private void showPickerView() {// 弹出选择器
        companyTypes0.clear();
        companyTypes0.add("省代理");
        companyTypes0.add("市代理");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(ApplyCompanyActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String typestr = companyTypes0.get(options1);
                // Maps 省代理 to level 0 and any other choice to level 1, then shows the choice in
                // tv_select_c, which unlocks the region picker. tx is not reset here, so a region
                // picked earlier keeps the depth of the level that was set when it was picked.
                if(typestr.equals("省代理")){
                    level = 0;
                }else {
                    level = 1;
                }
                tv_select_c.setText(typestr);
            }
        }).setSubmitColor(getResources().getColor(R.color.colorPrimary)).setCancelColor(getResources().getColor(R.color.colorPrimary)).build();
        pvOptions.setPicker(companyTypes0);
        pvOptions.show();
    }

    /**
     * Region text built by the region picker. confirm treats null or empty as no region chosen.
     */
    private String tx;

    //确认申请
    private void confirm() {
        // The phone and the region are checked in that order, and the first one missing shows a
        // toast and stops. The name field is not read.
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }

        if (TextUtils.isEmpty(tx)) {
            showToast("请选择区域");
            return;
        }

        //申请开通分公司
        new Poster(ApplyCompanyActivity.this, true, true) {

            @Override
            protected String fillUrl() {
                return "/api/oo-branch-office/apply";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("location", tx);
                params.put("phone", phone);
                params.put("level", level+"");
                return params;
            }

            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                // Before the screen closes, an event carrying 1200 is posted on the default
                // EventBus, so subscribers learn that the application succeeded.
                EventBus.getDefault().post(new CommonSuccessEvent(1200));
                finish();
            }

            @Override
            protected void disposeError(String error) {
                super.disposeError(error);
            }
        };

    }

    //分公司级别：0省代理，1市代理
    int level = 0;

    /**
     * Region picker whose column count follows level: 0 shows provinces only, 1 adds cities, and
     * any other value adds areas as well. The parameter shadows the field of the same name.
     */
    private void showPickerView(int level) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(ApplyCompanyActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                opt1tx = options1Items.size() > 0 ? options1Items.get(options1).toString() : "";
                // Each column's text falls back to an empty string when its list is empty.
                // Example: with level 1, picking province index 2 and city index 0 gives tx equal
                // to province 2's toString, a space, and options2Items.get(2).get(0).
                opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";
                // Only as many parts as the level uses go into tx, joined by single spaces. A
                // level outside 0 to 2 leaves tx unchanged but still writes it to the text view.
                if(level == 0){
                    tx =  opt1tx ;
                }else if(level == 1){
                    tx =  opt1tx + " " + opt2tx;
                }else if(level == 2){
                    tx =  opt1tx + " "+ opt2tx + " " + opt3tx;
                }
                tv_select_p_c_d.setText(tx);
            }
        }).setTitleText("城市选择").setDividerColor(getResources().getColor(R.color.divider))
                .setTextColorCenter(getResources().getColor(R.color.black333))
                .setContentTextSize(20).setSubmitColor(getResources().getColor(R.color.colorPrimary)).setCancelColor(getResources().getColor(R.color.colorPrimary)).build();

        if (level == 0) {
            pvOptions.setPicker(options1Items);
        } else if (level == 1) {
            pvOptions.setPicker(options1Items, options2Items);
        } else
            pvOptions.setPicker(options1Items, options2Items, options3Items);

        //给控件设置消失监听
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
            }
        });
        pvOptions.show();
    }

    private String opt1tx, opt2tx, opt3tx;//这就是选中的地区,根据不同的级别来选取

    /**
     * The three lists are index-aligned: options2Items.get(i) holds the city names of province i,
     * and options3Items.get(i).get(c) holds the areas of city c in that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * 解析数据
     */
    public ArrayList<JsonBean> parseData(String result) {
        // Any parse failure is logged, and the entries gathered so far are returned. Empty or
        // malformed input therefore gives an empty list rather than an exception. An element that
        // is not an object makes optJSONObject return null, and calling toString on it throws and
        // ends the loop.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    boolean isShowSecond = true;
    boolean isShowThree = false;

    private void initJsonData() {//解析数据

        // If the asset cannot be read, obtainJson returns whatever was read, possibly nothing;
        // parseData then gives an empty list and all three lists stay empty.
        String JsonData = obtainJson();//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        options1Items = jsonBean;
        // options2Items and options3Items are appended to, not replaced, so this must run only
        // once per activity instance or the entries would be duplicated.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
    }

    private String obtainJson() {
        BufferedReader reader = null;
        StringBuilder json_data_sb = new StringBuilder();
        try {
            AssetManager assetManager = this.getAssets();
            // Lines are joined without separators. This does not change the JSON, because newlines
            // there can only be whitespace between tokens.
            reader = new BufferedReader(new InputStreamReader(assetManager.open("android_province.json")));
            String nextLine;
            while ((nextLine = reader.readLine()) != null) {
                json_data_sb.append(nextLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is closed even after a read failure; a failure while closing is only
            // logged.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return json_data_sb.toString();
    }

}
