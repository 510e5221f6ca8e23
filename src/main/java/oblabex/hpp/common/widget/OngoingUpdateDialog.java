/*
 * Dialog that shows a fixed update layout and starts DownloadFileService, passing the given url as
 * the "url" extra.
 */
package oblabex.hpp.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import oblabex.hpp.R;
import oblabex.hpp.common.service.DownloadFileService;

/**
 * 强制更新进行中: 显示提示并在后台下载安装包
 */
public class OngoingUpdateDialog extends Dialog {
    private final String url;

    public OngoingUpdateDialog(Context context, int themeResId, String url) {
        super(context, themeResId);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ongoing_update);
        Intent intent = new Intent(getContext(), DownloadFileService.class);
        intent.putExtra("url", url);
        // Because this runs in onCreate, the service starts the first time the dialog is shown,
        // not when the dialog is constructed.
        getContext().startService(intent);
    }
}
