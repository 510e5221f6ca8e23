/*
 * Lists shopping videos as a paged, pull-to-refresh list of ten items per page. fillParams sends
 * only currentPage and pageSize to the video list endpoint. parseListDataAndFillTotal reads the
 * JSON into VideoProductBean, stores its total in totalCount and returns the records. convertItem
 * then binds each record's cover, seller logo, video name and seller name.
 */
package oblabex.hpp.home.list;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.home.bean.VideoParamBean;
import oblabex.hpp.home.bean.VideoProductBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频购物 list
 */
public class VideoProductList extends AbsPullToRefreshRecycleView<VideoProductBean.RecordsBean> {

    public VideoProductList(BaseAppCompatActivity activity) {
        super(activity, true, false);
    }

    @Override
    public List<VideoProductBean.RecordsBean> parseListDataAndFillTotal(String data) {
        VideoProductBean videoProduct = RequestUtils.getGson().fromJson(data, VideoProductBean.class);
        totalCount = videoProduct.getTotal();
        return videoProduct.getRecords();
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public String fillUrl() {
        return "/api/product-video/list";
    }


    @Override
    public Map<String, String> fillParams() {
        Map<String, String> param = new HashMap<>();
        param.put("currentPage", page + "");
        param.put("pageSize", pageSize + "");
        return param;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_video_product;
    }

    @Override
    protected void convertItem(BaseViewHolder holder, VideoProductBean.RecordsBean item) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        ImageView iv_seller_logo = holder.getView(R.id.iv_seller_logo);
        VideoParamBean videoParamBean = GsonUtil.GsonToBean(item.getPlayAuth(), VideoParamBean.class);
        // All bindings share one try, so an exception, such as a null URL in supplementUrl, stops
        // the remaining fields of that row from being set and is only logged.
        try {
            GlideUtils.getInstance().displayCurrencyImage(activity, supplementUrl(item.getVideoCoverUrl()), iv_img);
            GlideUtils.getInstance().displayCircleImage(activity, supplementUrl(item.getSellerLogo()), iv_seller_logo);
            // Concatenating with an empty string shows a null name as the text "null" rather than
            // throwing.
            holder.setText(R.id.tv_content, "" + item.getVideoName());
            holder.setText(R.id.tv_seller_name, "" + item.getSellerName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefixes a relative path with the fixed storage host and returns http or https URLs as
     * given; a null url throws a NullPointerException, which convertItem catches.
     */
    private String supplementUrl(String url) {
        if (!url.startsWith("http")) {
            return "https://oss.example" + url;
        }
        return url;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }
}
