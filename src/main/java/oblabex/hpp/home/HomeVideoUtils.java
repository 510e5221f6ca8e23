/*
 * Binds up to two video records into two cover-and-title slots supplied by the caller and wires
 * each cover to open the video player route. fillData shows the root and each slot only as records
 * exist for it. A tap passes the record's video id, numeric id and the whole record as a
 * parcelable.
 */
package oblabex.hpp.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.home.bean.VideoProductBean;

import java.util.List;

public class HomeVideoUtils {
    ImageView v1;
    ImageView v2;
    TextView tv_video_title1;
    TextView tv_video_title2;
    LinearLayout ll_video1;
    LinearLayout ll_video2;
    Context context;
    LinearLayout ll_root;

    public HomeVideoUtils(ImageView v1, ImageView v2, TextView tv_video_title1, TextView tv_video_title2, Context context, LinearLayout ll_root) {
        this.v1 = v1;
        this.v2 = v2;
        this.tv_video_title1 = tv_video_title1;
        this.tv_video_title2 = tv_video_title2;
        this.context = context;
        this.ll_root = ll_root;
        // ll_root must contain both ll_video1 and ll_video2, because fillData sets their
        // visibility without null checks.
        ll_video1 = ll_root.findViewById(R.id.ll_video1);
        ll_video2 = ll_root.findViewById(R.id.ll_video2);
    }

    /**
     * Nothing is hidden here. A null or empty list leaves all visibilities unchanged, and a single
     * record leaves the second slot as it was.
     */
    public void fillData(VideoProductBean bean) {
        List<VideoProductBean.RecordsBean> list = bean.getRecords();
        if (list != null) {
            if (list.size()>0){
                ll_root.setVisibility(View.VISIBLE);
                ll_video1.setVisibility(View.VISIBLE);
                fillItemData(list.get(0), v1, tv_video_title1);
            }
            if (list.size()>1){
                ll_video2.setVisibility(View.VISIBLE);
                fillItemData(list.get(1), v2, tv_video_title2);
            }
        }
    }

    private void fillItemData(final VideoProductBean.RecordsBean recordsBean, ImageView v, TextView title) {
        title.setText(recordsBean.getSellerName());
        // Unlike the product lists, the cover URL is always prefixed with the host, with no "http"
        // check.
        GlideUtils.getInstance().displayImage(context, "https://img.shop.example" + recordsBean.getVideoCoverUrl(), v);
        // Each bind replaces the cover's listener. At tap time the context is cast to
        // BaseAppCompatActivity, so it must be one.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseAppCompatActivity) context).baseStartActivityWith("/mall/AlivcPlayerActivityMy")
                        .withString("videoId", recordsBean.getVideoId())
                        .withInt("id", recordsBean.getId())
                        .withParcelable("videoBean", recordsBean)
                        .navigation();
            }
        });
    }
}
