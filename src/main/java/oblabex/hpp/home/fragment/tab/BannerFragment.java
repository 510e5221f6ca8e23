/*
 * Shows a row of images in a Banner widget that neither autoplays nor loops. A caller passes one
 * comma-separated string to fillBanner. fillBanner turns each entry into a full image URL, wraps
 * it in a BannerProductBean and hands the list to initBanner. The banner field has to be bound
 * before fillBanner is called, since initBanner uses it directly.
 */
package oblabex.hpp.home.fragment.tab;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ms.banner.Banner;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.home.bean.BannerProductBean;
import oblabex.hpp.home.bean.BannerProductHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner banner;

    @Override
    protected int getLayoutId() {
        return R.layout.banner_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }


    public void fillBanner(String banners) {
        // Each comma-separated entry becomes one page. For example, "a.png,b.png" gives two pages,
        // both prefixed with the image host below, while an entry already starting with http is
        // used unchanged.
        String[] imgs = banners.split(",");
        String url;
        List<BannerProductBean> imgeUrls = new ArrayList<>();
        for (int i = 0; i < imgs.length; i++) {
            if (imgs[i].startsWith("http")) {
                url = imgs[i];
                BannerProductBean bean = new BannerProductBean(url);
                imgeUrls.add(bean);
            } else {
                // relative paths are served from the image host
                String pic = "https://oss-bucket.example" + imgs[i];
                BannerProductBean bean = new BannerProductBean(pic);
                imgeUrls.add(bean);
            }
        }
        initBanner(imgeUrls);
    }

    private void initBanner(List<BannerProductBean> imgs) {
        banner.setAutoPlay(false)
                .setPages(imgs, new BannerProductHolder())
                .setBannerStyle(2)
                .setLoop(false)
                .start();
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void initData() {

    }

    private void selectVideoFragment(){

    }


}
