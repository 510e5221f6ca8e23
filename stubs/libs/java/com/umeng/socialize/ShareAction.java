// Stand-in for the unserved UMeng share SDK. open() shows a share board (a list dialog of the
// platforms and extra buttons) and reports the tapped entry; share() shares nothing: there is no
// share service here, so the callback gets onStart and then onError.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps builder state in fields; open() lists the displayList labels, then the extra button words,
 * and a tap goes to the board listener or, without one, shares to that platform.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private final List<String> buttons = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private String text;
    private UMWeb web;
    private UMShareListener callback;
    private AlertDialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    /** An extra board entry showing showWord. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        // keyword and both icons are ignored, unlike UMeng, whose board draws the icons and
        // reports the tapped entry's keyword.
        buttons.add(showWord);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback == null) return;
        callback.onStart(platform);
        callback.onError(platform, new IllegalStateException("未接入分享服务，未分享"));
    }

    public void open() {
        final int n = displayList.length;
        String[] labels = new String[n + buttons.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = i < n ? displayList[i].getLabel() : buttons.get(i - n);
        board = new AlertDialog.Builder(activity).setTitle("分享到")
                .setItems(labels, (dialog, which) -> {
                    SHARE_MEDIA media = which < n ? displayList[which] : null;
                    if (boardListener != null) {
                        boardListener.onclick(new SnsPlatform(labels[which]), media);
                    } else if (media != null) {
                        platform = media;
                        share();
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (callback != null) callback.onCancel(platform);
                })
                .show();
    }

    public void close() {
        if (board != null && board.isShowing()) board.dismiss();
    }
}
