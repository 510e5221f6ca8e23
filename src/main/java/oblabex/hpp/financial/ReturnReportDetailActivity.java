/*
 * Fetches one holding's report by the financeId extra and fills fixed text views from the parsed
 * record. Only the rate is formatted; the other values are shown as the server sent them.
 */
package oblabex.hpp.financial;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.financial.bean.FinancialRecordBean;
import oblabex.hpp.tools.Geter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * The return report of one holding (text extra "financeId"), opened from an income record: what
 * was put in, at what rate, for which term, and what it gains.
 */
@Route(path = "/financial/ReturnReportDetailActivity")
public class ReturnReportDetailActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_report_detail;
    }

    @Override
    protected void initView() {
        setTitle("收益报告");
    }

    @Override
    protected void initData() {
        new Geter(this) {
            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                // The body is parsed as a single RecordsBean, the row type the income list also
                // uses. A rate of 0.085 shows as "8.50%". Status 0 reads as still held, and any
                // other value as settled.
                FinancialRecordBean.RecordsBean bean = RequestUtils.getGson().fromJson(json, FinancialRecordBean.RecordsBean.class);
                ((TextView) findViewById(R.id.tv_name)).setText(bean.getName());
                ((TextView) findViewById(R.id.tv_amount)).setText("本金：" + bean.getAmount());
                ((TextView) findViewById(R.id.tv_rate)).setText("年化收益 " + MoneyUtils.toPercent(new BigDecimal(bean.getRate())));
                ((TextView) findViewById(R.id.tv_time)).setText(bean.getStartTime() + " 至 " + bean.getEndTime());
                ((TextView) findViewById(R.id.tv_interest)).setText("收益：" + bean.getGainAmount());
                ((TextView) findViewById(R.id.tv_status)).setText(bean.getStatus() == 0 ? "持仓中" : "已结算");
            }

            @Override
            protected String fillUrl() {
                return "/api/finance/report";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                // When the extra is missing, null is put into the map as the value.
                params.put("financeId", getIntent().getStringExtra("financeId"));
                return params;
            }
        };
    }
}
