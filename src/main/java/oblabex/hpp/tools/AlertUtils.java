/*
 * Static helpers that build and show dialogs asking the user to confirm, cancel or type text. Most
 * of them inflate one of three custom layouts, set its title and message or read its input field,
 * and wire its confirm and cancel buttons to dismiss the dialog and call back the caller. The last
 * dialog overload uses the builder's own title, message and buttons instead. Results reach the
 * caller only through the three single-method interfaces at the end, and every callback may be
 * null. No method returns the dialog, so it closes only through its buttons or by being cancelled.
 */
package oblabex.hpp.tools;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import oblabex.hpp.R;

public class AlertUtils {

    /**
     * Custom-layout dialog: confirm runs click if present and then closes, while cancel only
     * closes.
     */
    public static void dialog(Activity activity, String title, CharSequence msg, OnPositiveClick click) {
        View view = View.inflate(activity, R.layout.dialog_common, null);
        // The builder gets only the custom view; the visible title and text live in the inflated
        // layout, not in the builder.
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("").setView(view).create();
        // Clearing the window background leaves only the inflated layout visible as the dialog's
        // face.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(msg);
        Button bt_confirm = view.findViewById(R.id.bt_confirm);
        Button bt_cancel = view.findViewById(R.id.bt_cancel);


        // The callback runs before dismiss, so if it throws, the dialog stays open; with a null
        // callback, confirm just closes.
        bt_confirm.setOnClickListener(v -> {
            if (click != null) {
                click.onClick();
                dialog.dismiss();
            } else {
                dialog.dismiss();
            }
        });

        bt_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Like the four-argument dialog, but showCancelButton false hides cancel with GONE, which also
     * removes the space it took and leaves only confirm.
     */
    public static void dialog(Activity activity, String title, CharSequence msg, OnPositiveClick click, boolean showCancelButton) {
        View view = View.inflate(activity, R.layout.dialog_common, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("").setView(view).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(msg);
        Button bt_confirm = view.findViewById(R.id.bt_confirm);
        Button bt_cancel = view.findViewById(R.id.bt_cancel);
        bt_cancel.setVisibility(showCancelButton ? View.VISIBLE : View.GONE);
        bt_confirm.setOnClickListener(v -> {
            if (click != null) {
                click.onClick();
                dialog.dismiss();
            } else {
                dialog.dismiss();
            }
        });

        bt_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Like the four-argument dialog, plus a callback for the cancel button.
     */
    public static void dialog(Activity activity, String title, CharSequence msg, OnPositiveClick click, OnCancelClick clickCancel) {
        View view = View.inflate(activity, R.layout.dialog_common, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("").setView(view).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(msg);
        Button bt_confirm = view.findViewById(R.id.bt_confirm);
        Button bt_cancel = view.findViewById(R.id.bt_cancel);


        bt_confirm.setOnClickListener(v -> {
            if (click != null) {
                click.onClick();
                dialog.dismiss();
            } else {
                dialog.dismiss();
            }
        });

        // The order differs from confirm: here the dialog closes first and clickCancel runs
        // afterwards.
        bt_cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (clickCancel != null) {
                clickCancel.onClick();
            }
        });

        dialog.show();
    }


    /**
     * Text-entry variant using dialog_common_pass: confirm hands the field's text to click and
     * then closes; there is no message argument.
     */
    public static void dialogPass(Activity activity, String title, OnPositiveClickPass click) {
        View view = View.inflate(activity, R.layout.dialog_common_pass, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("").setView(view).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tv_title = view.findViewById(R.id.tv_title);
        // Despite the tv_content id, this view is an EditText here, so it takes input instead of
        // showing a message.
        EditText tv_content = view.findViewById(R.id.tv_content);
        tv_title.setText(title);
        Button bt_confirm = view.findViewById(R.id.bt_confirm);
        Button bt_cancel = view.findViewById(R.id.bt_cancel);


        bt_confirm.setOnClickListener(v -> {
            if (click != null) {
                // Surrounding whitespace is stripped, so an entry of "  abc " reaches the callback
                // as "abc".
                click.onClick(tv_content.getText().toString().trim());
                dialog.dismiss();
            } else {
                dialog.dismiss();
            }
        });

        bt_cancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * The flag reads the opposite way from dialog's showCancelButton: true here hides cancel.
     */
    public static void dialogPass(Activity activity, String title, boolean hideCancelButton, OnPositiveClickPass click) {
        View view = View.inflate(activity, R.layout.dialog_common_pass, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("").setView(view).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tv_title = view.findViewById(R.id.tv_title);
        EditText tv_content = view.findViewById(R.id.tv_content);
        tv_title.setText(title);
        Button bt_confirm = view.findViewById(R.id.bt_confirm);
        Button bt_cancel = view.findViewById(R.id.bt_cancel);
        bt_cancel.setVisibility(hideCancelButton ? View.GONE : View.VISIBLE);

        bt_confirm.setOnClickListener(v -> {
            if (click != null) {
                click.onClick(tv_content.getText().toString().trim());
                dialog.dismiss();
            } else {
                dialog.dismiss();
            }
        });

        bt_cancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }


    /**
     * Same buttons and callback handling as the four-argument dialog, but built on the
     * dialog_common2 layout.
     */
    public static void dialog2(Activity activity, String title, CharSequence msg, OnPositiveClick click) {
        View view = View.inflate(activity, R.layout.dialog_common2, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("").setView(view).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(msg);
        Button bt_confirm = view.findViewById(R.id.bt_confirm);
        Button bt_cancel = view.findViewById(R.id.bt_cancel);


        bt_confirm.setOnClickListener(v -> {
            if (click != null) {
                click.onClick();
                dialog.dismiss();
            } else {
                dialog.dismiss();
            }
        });

        bt_cancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }


    public static void dialog2(Activity activity, String title, CharSequence msg, String confirmText, OnPositiveClick click) {
        View view = View.inflate(activity, R.layout.dialog_common2, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("").setView(view).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(msg);
        Button bt_confirm = view.findViewById(R.id.bt_confirm);
        Button bt_cancel = view.findViewById(R.id.bt_cancel);

        // Replaces the confirm label given in the layout; the cancel label stays as the layout
        // sets it.
        bt_confirm.setText(confirmText);
        bt_confirm.setOnClickListener(v -> {
            if (click != null) {
                click.onClick();
                dialog.dismiss();
            } else {
                dialog.dismiss();
            }
        });

        bt_cancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }


    /**
     * Uses the standard AlertDialog title, message and buttons rather than a custom layout; the
     * cancel label comes from R.string.cancel, and positiveButton labels confirm.
     */
    public static void dialog(Activity activity, String title, CharSequence msg, CharSequence positiveButton, final OnPositiveClick click) {

        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(activity.getText(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Builder buttons close the dialog on their own after a click, so the
                        // non-null branch needs no dismiss; the explicit dismiss in the null
                        // branch reaches the same end state.
                        if (click != null) {
                            click.onClick();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).create().show();
    }


    /**
     * Confirm callback, run with no arguments; in the custom-layout dialogs it runs before the
     * dialog closes.
     */
    public interface OnPositiveClick {
        void onClick();
    }

    /**
     * Receives the trimmed text typed into the dialogPass field.
     */
    public interface OnPositiveClickPass {
        void onClick(String text);
    }

    /**
     * Cancel callback, run only by the overload that accepts it and only after the dialog has
     * closed.
     */
    public interface OnCancelClick {
        void onClick();
    }

}
