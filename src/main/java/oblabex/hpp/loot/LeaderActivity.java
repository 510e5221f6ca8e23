/*
 * Lets a leader view and change a space name and a daily open time. Opening the screen starts two
 * GET helpers whose success handlers fill tv_leader_name and tv_time. Taps come in through
 * onClick, which opens a time picker, the recycle screen or a rename dialog. The picker stores its
 * result in selectedTime and in two flags that its dismiss listener also reads, so only a
 * confirmed, uncancelled pick is posted to the server. A successful rename updates the label and
 * broadcasts a CommonSuccessEvent on the default EventBus.
 */
package oblabex.hpp.loot;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.DateUtil;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.loot.bean.StatisticsBean;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Opened by the route path given here, not by a class reference.
 */
@Route(path = "/mall/LeaderActivity")
public class LeaderActivity extends BaseAppCompatActivity {
    /**
     * The view binder assigns both labels and its unbind sets them to null. The two GET callbacks
     * and the picker write into them.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_leader_name)
    TextView tv_leader_name;
    /**
     * Built again each time the picker opens, so it always points to the newest picker.
     */
    TimePickerView pvTime;
    /**
     * Holds the last parsed statistics response; only its space name is read in this class.
     */
    private StatisticsBean statisticsBean;

    /**
     * Sets up the toolbar and status bar, then loads the current space name and the open time.
     */
    @Override
    protected void initView() {
        setTitle("社区管理");
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        getLeaderName();
        getTime();
    }

    /**
     * Sends no parameters, parses the whole response into StatisticsBean, stores it in
     * statisticsBean and shows its space name.
     */
    private void getLeaderName() {

        new Geter(this, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                statisticsBean = GsonUtil.GsonToBean(response, StatisticsBean.class);
                tv_leader_name.setText(statisticsBean.getSpaceName());
            }

            @Override
            protected String fillUrl() {
                return "/api/union-contribution/mineContribution";
            }
        };

    }

    /**
     * The response body is shown as is for the open time. getLeaderName, by contrast, parses JSON.
     */
    private void getTime() {

        new Geter(this, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                tv_time.setText(response);
            }

            @Override
            protected String fillUrl() {
                return "/api/mg/getOpenTime";
            }
        };
    }

    /**
     * The last time confirmed in the picker, as formatted by DateUtil.timerFormatHMS.
     * confirmOpenTime sends it as the time parameter.
     */
    String selectedTime;

    private void showPvTime() {
        // Both calendars start from the current moment. The range is therefore today from 12:00:00
        // to 13:00:00, and the picker opens at 12:00:00.
        Calendar startCalendar = Calendar.getInstance();//起始时间
        startCalendar.set(java.util.Calendar.HOUR_OF_DAY, 12);
        startCalendar.set(java.util.Calendar.MINUTE, 0);
        startCalendar.set(java.util.Calendar.SECOND, 0);
        // 设置终止时间
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(java.util.Calendar.HOUR_OF_DAY, 13);
        endCalendar.set(java.util.Calendar.MINUTE, 0);
        endCalendar.set(java.util.Calendar.SECOND, 0);


        // Reset before every build so that a cancel or a pick from an earlier session of the
        // picker cannot trigger or block this session's submit.
        isClickCancel = false;
        isTimeSelected = false;
        // The boolean array hides year, month and day and shows hour, minute and second, so only a
        // time inside the one-hour window can be chosen.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Runs when the pick is confirmed. It records the time, marks it as selected and
                // shows it at once, before the server has accepted it.
                selectedTime = DateUtil.timerFormatHMS(date);
                isTimeSelected = true;
                tv_time.setText(selectedTime);

            }
        })
                .setRangDate(startCalendar, endCalendar)//设置可选取的时间范围
                .setDate(startCalendar)//默认选中时间
                .setTitleText("设置开放时间")
                .setType(new boolean[]{false, false, false, true, true, true})
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the cancel so that the dismiss listener below skips the submit.
                        isClickCancel = true;
                    }
                })
                .setOutSideCancelable(false).build();


        // Only a dismissal that follows a confirmed selection, and not the cancel button, submits
        // the time. Because outside taps are disabled, a tap outside cannot trigger this listener
        // with the flag unset.
        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (!isClickCancel && isTimeSelected) {
                    confirmOpenTime();
                }
            }
        });
        pvTime.show();
    }

    /**
     * The picker's listeners write both flags and its dismiss listener reads them. Example:
     * picking 12:30:00 and confirming leaves isTimeSelected true and isClickCancel false, so
     * dismissal posts 12:30:00. Tapping cancel sets isClickCancel, so nothing is sent.
     */
    boolean isClickCancel = false;
    private boolean isTimeSelected = false;


    /**
     * Posts selectedTime as the time parameter. The success handler adds nothing to the base
     * handling, so tv_time keeps the value the picker already showed.
     */
    private void confirmOpenTime() {

        new Poster(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("time", selectedTime);
                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
            }

            @Override
            protected String fillUrl() {
                return "/api/mg/setOpenTime";
            }
        };

    }

    /**
     * These three ids are the rows that LeaderActivity$$ViewBinder wires, and it forwards each
     * debounced click here. Any other id matches no case and does nothing.
     */
    @OnClick({R.id.ll_time_select, R.id.rl_recycle, R.id.rl_leader_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_time_select:
                showPvTime();
                break;
            case R.id.rl_recycle:
                baseStartActivity("/mall/RecycleActivity");
                break;
            case R.id.rl_leader_name:
                initAlterNickPop();
                break;
        }
    }

    /**
     * Builds a new dialog on every call from pt_alter_nick and adapts the layout to a space name
     * by replacing its title and hint.
     */
    private void initAlterNickPop() {
        View view = View.inflate(this, R.layout.pt_alter_nick, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setView(view)
                .create();
        // A transparent window background lets the inflated layout's own background decide how the
        // dialog looks.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        EditText et_nick = (EditText) view.findViewById(R.id.et_nick);
        Button bt_confirm = (Button) view.findViewById(R.id.bt_confirm);
        ImageView iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);
        ImageView iv_clear = (ImageView) view.findViewById(R.id.iv_clear);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("修改空间名称");
        et_nick.setHint("请输入空间名称");
        // Sends the trimmed text. The dialog stays open until alterNick's request reports success
        // or error.
        bt_confirm.setOnClickListener(v -> {

            alterNick(et_nick.getText().toString().trim(), alertDialog);
        });
        iv_cancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        iv_clear.setOnClickListener(v -> {
            et_nick.setText("");
        });
        et_nick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Hides the clear icon when the text is empty or only whitespace, for example
                // three spaces, and shows it otherwise.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }

            }
        });


        alertDialog.show();
    }

    /**
     * Posts the new name as spaceName. The dialog closes on both error and success, but only
     * success updates the label.
     */
    private void alterNick(String alterNick, AlertDialog popupWindowNick) {

        new Poster(this, true, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("spaceName", alterNick);
                return params;
            }

            @Override
            protected void disposeError(String response) {
                super.disposeError(response);
                popupWindowNick.dismiss();
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                tv_leader_name.setText(alterNick);
                popupWindowNick.dismiss();
                // Lets other EventBus subscribers react to the rename. LootFragment.updateList
                // ignores type 700 because it only acts on 3000.
                EventBus.getDefault().post(new CommonSuccessEvent(700));
            }


            @Override
            protected String fillUrl() {
                return "/api/union-contribution/setSpaceName";
            }
        };

    }


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        // This layout has to contain every id the view binder looks up, or binding fails.
        return R.layout.activity_leader;
    }
}
