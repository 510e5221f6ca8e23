/*
 * Loads paged meeting listings from the meeting list endpoint with GET and binds each record into
 * a row of the meeting item layout. The base pull-to-refresh list takes the URL, GET mode and
 * params from the fill methods and isPost. It hands the response text to parseListDataAndFillTotal
 * and calls convertItem for each record it shows. The type is fixed at construction, while
 * keywords can be replaced through setKeywords.
 */
package oblabex.hpp.health.fragment.list;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.health.bean.MeetingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetingProductList extends AbsPullToRefreshRecycleView<MeetingBean.RecordsBean> {

    private String type;
    private String keywords;

    public MeetingProductList(BaseAppCompatActivity context,String type,String keywords) {
        super(context,false,false);
        this.type=type;
        this.keywords=keywords;
    }
    /**
     * Changing the keywords does not reload anything by itself; the new value is only read when
     * fillParams next builds a request.
     */
    public void setKeywords(String keywords){
        this.keywords=keywords;
    }

    @Override
    public List<MeetingBean.RecordsBean> parseListDataAndFillTotal(String t) {
        // Gson maps the whole response onto MeetingBean, the total goes into the inherited
        // totalCount, and the records list is returned as this page's rows.
        MeetingBean data = RequestUtils.getGson().fromJson(t, MeetingBean.class);
        totalCount = data.getTotal();
        return data.getRecords();
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> params = new HashMap<>();
        params.put("currentPage", page + "");
        params.put("pageSize", pageSize + "");
        params.put("type", type + "");
        // TextUtils.isEmpty is true for both null and an empty string, so a blank search sends no
        // keywords key at all rather than an empty one.
        if (!TextUtils.isEmpty(keywords))
        params.put("keywords", keywords + "");
        return params;
    }


    @Override
    protected void convertItem(BaseViewHolder helper, MeetingBean.RecordsBean item) {
        ImageView ivPic = helper.getView(R.id.iv_img);
        TextView tvName = helper.getView(R.id.tv_content);
        tvName.setText(item.getName());
        // The start and end times are joined with a hyphen, so 09:00 and 11:00 show as
        // 09:00-11:00.
        helper.setText(R.id.tv_money, item.getStartTime() + "-" + item.getEndTime());
        try {
            // A relative picture path gets the CDN host in front, and an absolute http URL is used
            // as is. Any exception here, such as a null path, is printed and the picture cleared so
            // the rest of the row still binds.
            if (item.getMainPic().startsWith("http")) {
                GlideUtils.getInstance().displayCurrencyImage(activity, item.getMainPic(), ivPic, 800, 800);
            } else {
                GlideUtils.getInstance().displayCurrencyImage(activity, "https://cdn.example" + item.getMainPic(), ivPic, 800, 800);
            }


        } catch (Exception e) {
            ivPic.setImageDrawable(null);
            e.printStackTrace();
        }
        // Places left are the participant limit minus the taken count, which arrives as a string
        // and is parsed first: 50 and "12" show as 38人.
        helper.setText(R.id.tv_contribution, (item.getParticipateNumber() - Integer.parseInt(item.getHasParticipateNumber())) + "人");
        helper.setText(R.id.tv_sponsor, "主办方：" + item.getSponsorName());
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_meeting;
    }

    @Override
    public String fillUrl() {
        return "/api/jk-meet/list";
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public boolean isPost() {
        return false;
    }
}
