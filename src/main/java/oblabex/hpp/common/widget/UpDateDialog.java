/*
 * Update prompt whose buttons only publish an UpDateMsgBean on the default EventBus. The dialog
 * neither dismisses itself nor acts on the choice; both are left to the event's subscriber.
 */
package oblabex.hpp.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import oblabex.hpp.R;
import oblabex.hpp.common.bean.UpDateMsgBean;
import oblabex.hpp.common.bean.VersionBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 版本更新提示. 选择结果以 UpDateMsgBean 发出 (是否更新, 是否来自首页 "mian"),
 * 由发起页面处理; 强制更新时没有取消按钮.
 */
public class UpDateDialog extends Dialog {
    private final boolean forced;
    private final String from;

    public UpDateDialog(Context context, int themeResId, boolean forced, VersionBean.DataBean data, String from) {
        super(context, themeResId);
        this.forced = forced;
        this.from = from;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        View btCancel = findViewById(R.id.bt_cancel);
        // In forced mode the cancel button is hidden, so pressing update is the only way to send
        // an event.
        btCancel.setVisibility(forced ? View.GONE : View.VISIBLE);
        findViewById(R.id.bt_update).setOnClickListener(v -> post(true));
        btCancel.setOnClickListener(v -> post(false));
    }

    private void post(boolean update) {
        // The second flag is true only when from equals "mian" exactly; a null from yields false.
        EventBus.getDefault().post(new UpDateMsgBean(update, "mian".equals(from)));
    }
}
