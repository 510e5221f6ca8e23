/*
 * Shows one meeting's details. newInstance stores an id in the arguments, and initView reads it
 * back. A caller passes a MeetingDetailBean to refresh, which fills the text views, the
 * remaining-places count and the two avatars, then calls refreshPic to add one image per
 * comma-separated picture path to ll_root. Tapping rl_dial opens the dialer with the phone text
 * shown, and the fragment listens on the default EventBus from onStart until onDestroy.
 */
package oblabex.hpp.health.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.health.bean.MeetingDetailBean;
import oblabex.hpp.home.bean.MerchantBean;
import oblabex.hpp.home.bean.PtLogBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetingInfoFragment extends BaseFragment {


	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.tv_title_sub)
	TextView tv_title_sub;
	@BindView(R.id.tv_zige_info)
	TextView tv_zige_info;
	@BindView(R.id.tv_remain_num)
	TextView tv_remain_num;
	@BindView(R.id.tv_meeting_time)
	TextView tv_meeting_time;
	@BindView(R.id.tv_phone)
	TextView tv_phone;
	@BindView(R.id.tv_address)
	TextView tv_address;
	@BindView(R.id.iv_avatar_sponsor)
	ImageView iv_avatar_sponsor;
	@BindView(R.id.iv_avatar_teacher)
	ImageView iv_avatar_teacher;
	@BindView(R.id.tv_sponsor)
	TextView tv_sponsor;
	@BindView(R.id.tv_teacher)
	TextView tv_teacher;
	@BindView(R.id.tv_desc)
	TextView tv_desc;
	@BindView(R.id.ll_root)
	LinearLayout ll_root;
	private MerchantBean.RecordsBean seller;
	/**
	 * Meeting id from the arguments; stays null when no arguments were set.
	 */
	String id;
	/**
	 * Last bean passed to refresh, stored before any view is filled.
	 */
	MeetingDetailBean detailBean;

	public static MeetingInfoFragment newInstance(String id) {
		Bundle bundle = new Bundle();
		bundle.putString("id", id);
		MeetingInfoFragment meetingInfoFragment = new MeetingInfoFragment();
		meetingInfoFragment.setArguments(bundle);
		return meetingInfoFragment;
	}

	@OnClick(R.id.rl_dial)
	public void onViewClicked(View v) {
		// Only rl_dial is wired to this method, so the check passes for every bound click.
		if (v.getId() == R.id.rl_dial) {
			// Dials whatever tv_phone shows, which is empty until refresh has set a phone.
			dialPhone(tv_phone.getText().toString());
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_meeting_info;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initView(View rootView, Bundle savedInstanceState) {
		Bundle arguments = getArguments();
		if (arguments != null) {
			id = arguments.getString("id");
		}
	}

	public void dialPhone(String phone) {
		// ACTION_DIAL opens the dialer with the number filled in but does not place the call.
		Intent intent = new Intent(Intent.ACTION_DIAL);
		Uri data = Uri.parse("tel:" + phone);
		intent.setData(data);
		startActivity(intent);
	}


	public void refresh(MeetingDetailBean detailBean) {
		// The outer catch prints any failure, such as a null detailBean, and leaves the views
		// filled up to that point.
		try {
			this.detailBean = detailBean;
			tv_title.setText(detailBean.getName());
			tv_zige_info.setText(detailBean.getCondition());
			tv_phone.setText(detailBean.getPhone());
			tv_address.setText(detailBean.getAddress());
			tv_sponsor.setText(detailBean.getSponsorName());
			tv_teacher.setText(detailBean.getTeacherName());
			tv_desc.setText(detailBean.getNotesRegistration());
			tv_meeting_time.setText(detailBean.getStartTime() + "-" + detailBean.getEndTime());
			// Example: participateNumber "50" and hasParticipateNumber "12" give "剩余38人". A
			// non-numeric count leaves the remaining count unset, and the avatars and pictures
			// still load.
			try {
				// Both counts are parsed as int, so a null or non-numeric value throws
				// NumberFormatException and is caught just below.
				tv_remain_num.setText("剩余" + (Integer.parseInt(detailBean.getParticipateNumber()) - Integer.parseInt
						(detailBean.getHasParticipateNumber())) + "人");
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			String avatar1 = detailBean.getSponsorHeadImg();
			String avatat2 = detailBean.getTeacherHeadImg();
			// A null or empty path shows the bundled avatar; any other path is appended to the
			// image host and shown as a circle.
			if (!TextUtils.isEmpty(avatar1)) {
				GlideUtils.getInstance().displayCircleImage(mContext, "https://images.example" + avatar1, iv_avatar_sponsor);
			} else {
				iv_avatar_sponsor.setImageResource(R.mipmap.avatar);
			}
			if (!TextUtils.isEmpty(avatat2)) {
				GlideUtils.getInstance().displayCircleImage(mContext, "https://images.example" + avatat2, iv_avatar_teacher);
			} else {
				iv_avatar_teacher.setImageResource(R.mipmap.avatar);
			}
			refreshPic(detailBean);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void refreshPic(MeetingDetailBean detailBean) {
		try {
			String detailPic = detailBean.getDetailPic();

			if (!TextUtils.isEmpty(detailPic)) {
				// Example: "a.jpg,b.jpg" adds two ImageViews, both loaded from the image host. A
				// trailing comma adds nothing, because split drops trailing empty strings.
				String[] pics = detailPic.split(",");
				for (int i = 0; i < pics.length; i++) {
					ImageView iv = new ImageView(mContext);

					iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
					// Each picture spans the full width of ll_root, stacked below the children
					// already there.
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


					ll_root.addView(iv, layoutParams);
					// Paths starting with http, which includes https, are loaded as given; others
					// get the image host prefix.
					if (pics[i].startsWith("http")) {
						GlideUtils.getInstance().displayImageFillWidth(mContext, pics[i], iv);
					} else {
						GlideUtils.getInstance().displayImageFillWidth(mContext, "https://images.example" + pics[i], iv);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// onStart can run many times, and EventBus throws when an already registered subscriber
		// registers again, so the check guards it.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregistering only in onDestroy keeps events arriving while the fragment is stopped.
		EventBus.getDefault().unregister(this);
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void junpPrePayEvent(PtLogBean bean) {
		EventBus.getDefault().removeStickyEvent(bean);
	}
}
