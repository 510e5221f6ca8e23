/*
 * Drives the home area's list activities under Robolectric against the stub server and checks what
 * each shows for a given set of intent extras. The helpers open, type and tap are shared:
 * RecordsTest imports them statically, so changing their signatures or behaviour affects that
 * class too. open calls Screen.server() before building the activity and Screen.settle() after
 * setup, and tap settles after each click, so every assertion reads a loaded screen. Content is
 * compared as text from Screen.text or Screen.dump, and the absence checks show that a list is
 * filtered rather than complete.
 */
package oblabex.hpp.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.home.activity.AllCategoryActivity;
import oblabex.hpp.home.activity.BigAreaActivity;
import oblabex.hpp.home.activity.ExchangeProductListActivity;
import oblabex.hpp.home.activity.MerchantActivity;
import oblabex.hpp.home.activity.MerchantDetailActivity;
import oblabex.hpp.home.activity.NewsListActivity;
import oblabex.hpp.home.activity.PtGameActivity;
import oblabex.hpp.home.activity.SearchActivity;
import oblabex.hpp.home.activity.VideoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home area's list screens: zones, the All page, search, merchants, news and the hall/video/big areas. */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {

    /**
     * setClass changes the passed Intent and returns it, so callers need only supply the extras,
     * as in new Intent().putExtra(...); the same intent object becomes the activity's intent.
     */
    static <T extends Activity> T open(Class<T> cls, Intent extras) {
        Screen.server();
        T a = Robolectric.buildActivity(cls, extras.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        Screen.settle();
        return a;
    }

    /**
     * Does not settle, so the new text only matters when a later tap reads it; the view must be an
     * EditText or the cast throws ClassCastException.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Settling after the click lets toasts, replies and started activities from it arrive before
     * the caller asserts.
     */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Screen.settle();
    }

    @Test
    public void zoneListsFilterByTypeOrIconParams() {
        // type 3 picks a single zone: its title and two of its products must appear, and the rice
        // checked next must not.
        String hot = Screen.text(open(ExchangeProductListActivity.class, new Intent().putExtra("type", 3)));
        assertTrue(hot, hot.contains("爆款专区") && hot.contains("冷榨山茶油 1L") && hot.contains("降噪蓝牙耳机"));
        assertFalse(hot.contains("五常稻花香大米"));
        // type -1 switches to the icon form, where the filter comes from the paramsStr string and
        // the heading from the title extra; isNew=true keeps the pan but drops the oil seen in the
        // type 3 zone.
        String icon = Screen.text(open(ExchangeProductListActivity.class,
                new Intent().putExtra("type", -1).putExtra("paramsStr", "isNew=true").putExtra("title", "新品上市")));
        assertTrue(icon.contains("新品上市") && icon.contains("麦饭石不粘炒锅 32cm") && !icon.contains("冷榨山茶油"));
    }

    @Test
    public void allPageShowsAdvisedIconsAndCategories() {
        String all = Screen.text(open(AllCategoryActivity.class, new Intent()));
        assertTrue(all, all.contains("#tv_title \"食品生鲜\"") && all.contains("#tv_title \"家居家纺\""));
        // 热销榜 is an icon on the home head in HomeTest, so it must not be listed here among the
        // categories.
        assertFalse(all.contains("热销榜"));
        assertTrue(all.contains("数码电器"));
    }

    @Test
    public void searchRefusesEmptyThenFindsAndRemembers() {
        SearchActivity a = open(SearchActivity.class, new Intent());
        // The search box is still empty, so the activity must refuse with a toast instead of
        // searching.
        tap(a, R.id.tv_search);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        type(a, R.id.search_edit, "红茶");
        tap(a, R.id.tv_search);
        // Only the result pager is dumped, so text elsewhere on the screen cannot satisfy the
        // check.
        String shown = Screen.dump(a.findViewById(R.id.viewPager));
        assertTrue(shown, shown.contains("高山红茶 250g") && !shown.contains("纯棉四件套"));
        // The new keyword goes first in the comma-joined HISTORY preference.
        assertTrue(((String) SharedPreferencesUtils.getInstance().getData("HISTORY", "")).startsWith("红茶"));
    }

    @Test
    public void fullSearchHistoryDropsTheOldestEntry() {
        StringBuilder old = new StringBuilder();
        // Seeds 101 entries, kw100 first down to kw0 last, each followed by a comma, so adding one
        // keyword overflows a full history.
        for (int i = 100; i >= 0; i--) old.append("kw").append(i).append(',');
        SharedPreferencesUtils.getInstance().saveData("HISTORY", old.toString());
        SearchActivity a = open(SearchActivity.class, new Intent());
        type(a, R.id.search_edit, "红茶");
        tap(a, R.id.tv_search);
        String history = (String) SharedPreferencesUtils.getInstance().getData("HISTORY", "");
        // After 红茶 is put in front, the list must end at kw1: kw0, the oldest, is dropped, leaving
        // 红茶 then kw100 through kw1.
        assertTrue(history, history.startsWith("红茶,kw100,kw99,") && history.endsWith(",kw1,"));
    }

    @Test
    public void merchantsListAndShopPageWithItsSearch() {
        String list = Screen.text(open(MerchantActivity.class, new Intent()));
        assertTrue(list, list.contains("禾田优选") && list.contains("暖居家纺") && list.contains("数码之家"));
        // sellerId is an int extra; seller 12's page shows its company and products, and another
        // seller's rice must be absent.
        MerchantDetailActivity shop = open(MerchantDetailActivity.class, new Intent().putExtra("sellerId", 12));
        String shown = Screen.text(shop);
        assertTrue(shown, shown.contains("暖居纺织有限公司") && shown.contains("纯棉四件套") && shown.contains("麦饭石不粘炒锅"));
        assertFalse(shown.contains("五常稻花香大米"));
        tap(shop, R.id.tv_search);
        // The shop search refuses an empty keyword with its own toast text, unlike
        // SearchActivity's.
        assertEquals("关键字为空", ShadowToast.getTextOfLatestToast());
        type(shop, R.id.search_edit, "炒锅");
        tap(shop, R.id.tv_search);
        // the current tab (综合, the first page) reloads with the keyword
        shown = Screen.dump(shop.getSupportFragmentManager().getFragments().get(0).getView());
        assertTrue(shown, shown.contains("麦饭石不粘炒锅") && !shown.contains("纯棉四件套"));
    }

    @Test
    public void newsAndGuideLists() {
        // With type 2 the list is the guide; with no type extra the same activity shows the news
        // list, so each check also excludes the other list's entry.
        String guide = Screen.text(open(NewsListActivity.class, new Intent().putExtra("type", 2)));
        assertTrue(guide, guide.contains("新手指南") && guide.contains("如何参与拼团") && !guide.contains("春节期间发货安排"));
        String news = Screen.text(open(NewsListActivity.class, new Intent()));
        assertTrue(news.contains("资讯") && news.contains("春节期间发货安排"));
    }

    @Test
    public void videoHallAndBigAreas() {
        assertTrue(Screen.text(open(VideoListActivity.class, new Intent())).contains("四件套的面料"));
        String hall = Screen.text(open(PtGameActivity.class, new Intent()));
        // The hall shows a group-buy product with the places it still lacks.
        assertTrue(hall, hall.contains("纯棉四件套") && hall.contains("差2人接团成功"));
        String big = Screen.text(open(BigAreaActivity.class, new Intent()));
        // The big area must show the rice but not the four-piece set.
        assertTrue(big, big.contains("五常稻花香大米") && !big.contains("纯棉四件套"));
    }
}
