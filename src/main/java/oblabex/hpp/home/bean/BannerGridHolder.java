/*
 * Builds and binds one page of a five-cell icon menu inside a banner carousel and sends taps on
 * its cells to other screens. createView inflates the layout and registers this object as click
 * listener on every cell; onBind fills the cells' icons and labels from a GridBean list. onClick
 * chooses the destination from both the tapped cell and pageIndex, so setPageIndex should be
 * called before the page is shown. hideLeader touches the fifth cell and therefore only works
 * after createView.
 */
package oblabex.hpp.home.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ms.banner.holder.BannerViewHolder;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.personal.bean.GridBean;

import java.util.List;

public class BannerGridHolder implements BannerViewHolder<List<GridBean>>, View.OnClickListener {
    /**
     * Must be a BaseAppCompatActivity for every tap except the customer-service one, because
     * onClick casts it before navigating; the context given to createView is only used to inflate.
     */
    private Context context;
    /**
     * 0 selects the first set of destinations in onClick and any other value the second set; it
     * stays 0 until setPageIndex is called.
     */
    private int pageIndex;
    private LinearLayout linearLayout,ll0,ll1,ll2,ll3,ll4;
    /**
     * Last value passed to hideLeader, false by default; also sent as the isShowAll extra when the
     * first cell is tapped on page 0.
     */
    boolean isHide;

    public BannerGridHolder(Context context) {
        this.context = context;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public View createView(Context context) {
        linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_gird_menu, null);
        ll0 =  linearLayout.findViewById(R.id.ll0);
        ll0.setOnClickListener(this);
        ll1 =  linearLayout.findViewById(R.id.ll1);
        ll1.setOnClickListener(this);
        ll2 =  linearLayout.findViewById(R.id.ll2);
        ll2.setOnClickListener(this);
        ll3= linearLayout.findViewById(R.id.ll3);
        ll3.setOnClickListener(this);

        ll4 = linearLayout.findViewById(R.id.ll4);
        ll4.setOnClickListener(this);
        return linearLayout;
    }

    /**
     * 是否显示首页的领导图标
     */
    public void  hideLeader(boolean isHide){
        this.isHide=isHide;
        ll4.setVisibility(isHide?View.VISIBLE:View.INVISIBLE);
    }
    @Override
    public void onBind(Context context, int position, List<GridBean> list) {
        // Items are matched to cells by child index of the inflated root, so the list must not be
        // longer than the row of cells; cells past the end of the list are left unchanged.
        for (int i = 0; i < list.size(); i++) {
            LinearLayout linearLayoutChild = (LinearLayout) linearLayout.getChildAt(i);
            linearLayoutChild.setVisibility(View.VISIBLE);
            // Each cell must hold its icon as child 0 and its label as child 1 for these casts to
            // hold.
            ImageView imageView = (ImageView) linearLayoutChild.getChildAt(0);
            TextView textView = (TextView) linearLayoutChild.getChildAt(1);
            imageView.setImageResource(list.get(i).getSrcId());
            textView.setText(list.get(i).getTitle());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll0://左侧第一个
                if (pageIndex == 0) {
                    ((BaseAppCompatActivity) context).baseStartActivityWith("/mall/SpaceActivity").withBoolean("isShowAll",isHide).navigation();
                } else {
                    ((BaseAppCompatActivity) context).baseStartActivity("/mall/BankManageActivity");
                }
                break;
            case R.id.ll1:
                if (pageIndex == 0) {
                    ((BaseAppCompatActivity) context).baseStartActivity("/mall/GoodAddressActivity");
                } else {
                    ((BaseAppCompatActivity) context).baseStartActivity("/mall/FtOrderTabListActivity");
                }
                break;
            case R.id.ll2:
                if (pageIndex == 0) {
                    // On page 0 the third cell opens the Unicorn customer-service screen directly,
                    // with a consult source made from a fixed entry string and title, rather than
                    // going through the activity's routing.
                    ConsultSource source = new ConsultSource("https://cass.qiyukf.com/client?k=YOUR_QIYU_APP_KEY&wp=1&robotShuntSwitch=0&gid=480988903", "在线客服", null);
                    Unicorn.openServiceActivity(context,"在线客服",source);
                } else {
                    ((BaseAppCompatActivity) context).baseStartActivity("/mall/JtOrderTabListActivity");
                }
                break;
            case R.id.ll3:
                if (pageIndex == 0) {
                    ((BaseAppCompatActivity) context).baseStartActivity("/mall/AboutActivity");
                } else {
                    ((BaseAppCompatActivity) context).baseStartActivity("/mall/FtIntegralActivity");
                }
                break;
            case R.id.ll4:
                // On pages other than 0 the fifth cell leads to the same screen as the fourth.
                if (pageIndex == 0) {
                    ((BaseAppCompatActivity) context).baseStartActivity("/mall/LeaderActivity");
                } else {
                    ((BaseAppCompatActivity) context).baseStartActivity("/mall/FtIntegralActivity");
                }
                break;
            default:
                break;
        }
    }
}
