/*
 * Shows a modal result dialog with a success or failure icon and two lines of text; only its
 * confirm button closes it, after running the overridable onConfirmClick hook.
 */
package oblabex.hpp.tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import oblabex.hpp.R;

public class PayDialog  extends Dialog implements View.OnClickListener{
     TextView bt_confirm;
     ImageView iv_img;
     TextView tv_info;
     TextView tv_info2;
     boolean isSuccess;
     String info;
     String info2;

    /**
     * Leaves isSuccess false and both texts null, so this dialog shows the failure icon.
     */
    public PayDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    public PayDialog(@NonNull Context context, boolean isSuccess,String info,String info2) {
        super(context, R.style.Dialog);
        this.isSuccess = isSuccess;
        this.info = info;
        this.info2 = info2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are read here, when the dialog is first shown, so they must be set through
        // the constructor before show().
        RelativeLayout relativeLayout = (RelativeLayout)LayoutInflater.from(getContext()).inflate(R.layout.pay_dialog,null);
        iv_img = relativeLayout.findViewById(R.id.iv_img);
        bt_confirm = relativeLayout.findViewById(R.id.bt_confirm);
        tv_info = relativeLayout.findViewById(R.id.tv_info);
        tv_info2 = relativeLayout.findViewById(R.id.tv_info2);
        if (isSuccess) {
            iv_img.setImageResource(R.mipmap.icon_pay_success);
        } else {
            iv_img.setImageResource(R.mipmap.icon_pay_failure);
        }
        tv_info.setText(info);
        tv_info2.setText(info2);
        bt_confirm.setOnClickListener(this);
        // With cancelling off, a back press or an outside tap does not close the dialog; the
        // confirm button is the only way out.
        setCancelable(false);
        setContentView(relativeLayout);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_confirm) {
            // The hook runs before dismiss, so an override still sees the dialog showing.
            onConfirmClick();
            dismiss();
        }
    }



    protected void onConfirmClick(){}
}
