/*
 * Offers shortcuts to camera, location, video selection and album screens, and gates the private
 * album behind a password kept in local storage. Three bottom dialogs are built once in initView
 * and reused: one sets a password with a security question and answer, one asks for the password,
 * and one resets it by answering the stored question. Every click, from the page and from the
 * dialogs, goes through onClickCallback. That method validates the EditText contents and reads and
 * writes the isHavePassword, myPassword, myProblem and myAnswer keys through SPUtil. It also sets
 * the static AlbumActivity.isPrivacy before each album launch.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import czqf.jljj.jsnab.R;

import flc.ast.activity.AlbumActivity;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.PlayLocationActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.FragmentPlayBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

public class PlayFragment extends BaseNoModelFragment<FragmentPlayBinding> {
    /**
     * Each dialog and its input fields are created once and kept for the fragment's life, so
     * reopening a dialog shows whatever text was left in it unless a handler clears it first.
     */
    private Dialog mySetPasswordDialog;
    private Dialog myInputPasswordDialog;
    private Dialog myForgetPasswordDialog;
    private EditText dialogSetPass;
    private EditText dialogSetPassAgain;
    private EditText dialogSetAnswer;
    private EditText dialogInputPass;
    private EditText dialogForgetAnswer;
    private EditText dialogForgetPass;
    private EditText dialogForgetPassAgain;

    /**
     * Filled in initData with three string resources; position only ever cycles through 0, 1 and
     * 2, so every lookup into this array stays in range.
     */
    private String[] securityQuestions;
    /**
     * Index of the selected security question, shared by the switch button, the hint set when the
     * set dialog opens, and the question saved with the password; it is never reset, so reopening
     * the set dialog shows the last choice.
     */
    private int position = 0;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_play;
    }

    /**
     * Both onClickCallback and the privacy button read securityQuestions[position], so this array
     * must exist before the first click.
     */
    @Override
    public void initData() {
        securityQuestions = new String[]{
                getString(R.string.problem1),
                getString(R.string.problem2),
                getString(R.string.problem3)
        };
    }

    @Override
    public void initView() {
        mDataBinding.ivShootImport.setOnClickListener(this);
        mDataBinding.ivPlayLocation.setOnClickListener(this);
        mDataBinding.ivPlayFormat.setOnClickListener(this);
        mDataBinding.ivAlbumPublic.setOnClickListener(this);
        mDataBinding.ivAlbumPrivacy.setOnClickListener(this);
        // onClickCallback uses the dialog and EditText fields directly, so all three dialogs must
        // be built here before any click can arrive.
        setPasswordDialog();
        inputPasswordDialog();
        forgetPasswordDialog();
    }

    /**
     * Builds a cancelable dialog pinned to the bottom, 90 percent of the screen width and raised
     * 50 pixels; on a 1080-pixel-wide screen lp.width becomes 972.
     */
    private void setPasswordDialog() {
        mySetPasswordDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_set_password, null);
        mySetPasswordDialog.setContentView(inflate);
        mySetPasswordDialog.setCancelable(true);
        Window window = mySetPasswordDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.9);
        lp.y = 50;
        window.setAttributes(lp);

        // The buttons report to onClickCallback through this fragment, while the EditTexts are
        // kept in fields so the confirm case can read them later.
        ImageView ivDialogSetCancel = inflate.findViewById(R.id.ivDialogSetCancel);
        ImageView ivDialogSetSwitch = inflate.findViewById(R.id.ivDialogSetSwitch);
        ImageView ivDialogSetRight = inflate.findViewById(R.id.ivDialogSetRight);
        ivDialogSetCancel.setOnClickListener(this);
        ivDialogSetSwitch.setOnClickListener(this);
        ivDialogSetRight.setOnClickListener(this);

        dialogSetPass = inflate.findViewById(R.id.etDialogSetPassword);
        dialogSetPassAgain = inflate.findViewById(R.id.etDialogSetAgain);
        dialogSetAnswer = inflate.findViewById(R.id.etDialogSetAnswer);
    }

    /**
     * Uses the same window setup as the set dialog; its forget link hands over to the reset
     * dialog.
     */
    private void inputPasswordDialog() {
        myInputPasswordDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_password, null);
        myInputPasswordDialog.setContentView(inflate);
        myInputPasswordDialog.setCancelable(true);
        Window window = myInputPasswordDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.9);
        lp.y = 50;
        window.setAttributes(lp);

        ImageView ivDialogInputCancel = inflate.findViewById(R.id.ivDialogInputCancel);
        TextView tvDialogInputForget = inflate.findViewById(R.id.tvDialogInputForget);
        ImageView ivDialogInputRight = inflate.findViewById(R.id.ivDialogInputRight);
        ivDialogInputCancel.setOnClickListener(this);
        ivDialogInputRight.setOnClickListener(this);
        tvDialogInputForget.setOnClickListener(this);

        dialogInputPass = inflate.findViewById(R.id.etDialogInputPassword);
    }

    /**
     * The answer field's hint is left unset here and filled each time the dialog opens, from the
     * stored question.
     */
    private void forgetPasswordDialog() {
        myForgetPasswordDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_forget_password, null);
        myForgetPasswordDialog.setContentView(inflate);
        myForgetPasswordDialog.setCancelable(true);
        Window window = myForgetPasswordDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.9);
        lp.y = 50;
        window.setAttributes(lp);

        ImageView ivDialogForgetCancel = inflate.findViewById(R.id.ivDialogForgetCancel);
        ImageView ivDialogForgetRight = inflate.findViewById(R.id.ivDialogForgetRight);
        ivDialogForgetCancel.setOnClickListener(this);
        ivDialogForgetRight.setOnClickListener(this);

        dialogForgetAnswer = inflate.findViewById(R.id.etDialogForgetAnswer);
        dialogForgetPass = inflate.findViewById(R.id.etDialogForgetPassword);
        dialogForgetPassAgain = inflate.findViewById(R.id.etDialogForgetAgain);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDialogSetCancel:
                mySetPasswordDialog.dismiss();
                break;
            // Steps 0 to 1 to 2 and wraps back to 0, then shows the newly selected question as the
            // answer field's hint; from 2 the next tap gives 0.
            case R.id.ivDialogSetSwitch:
                if (position == 0) {
                    position += 1;
                } else if (position == 1) {
                    position += 1;
                } else if (position == 2) {
                    position = 0;
                }
                dialogSetAnswer.setHint(securityQuestions[position]);
                break;
            case R.id.ivDialogSetRight:
                // Checks run in order and stop at the first failure with a toast: entry length of
                // at least 6, then confirmation length, then equality, then a non-empty answer; a
                // matching 5-character pair fails on the first check, not on equality.
                if (TextUtils.isEmpty(dialogSetPass.getText().toString()) || dialogSetPass.getText().length() < 6) {
                    ToastUtils.showShort(R.string.please_input_6_password);
                    return;
                }
                if (TextUtils.isEmpty(dialogSetPassAgain.getText().toString()) || dialogSetPassAgain.getText().length() < 6) {
                    ToastUtils.showShort(R.string.please_right_new_password);
                    return;
                }
                if (!dialogSetPass.getText().toString().equals(dialogSetPassAgain.getText().toString())) {
                    ToastUtils.showShort(R.string.two_password_no_equest);
                    return;
                }
                if (TextUtils.isEmpty(dialogSetAnswer.getText().toString())) {
                    ToastUtils.showShort(R.string.please_input_password_answer);
                    return;
                }
                // The saved question is the one selected at confirm time, so the reset dialog
                // later shows exactly the hint that was on screen when the password was set.
                SPUtil.putBoolean(mContext, "isHavePassword", true);
                SPUtil.putString(mContext, "myPassword", dialogSetPass.getText().toString());
                SPUtil.putString(mContext, "myProblem", securityQuestions[position]);
                SPUtil.putString(mContext, "myAnswer", dialogSetAnswer.getText().toString());
                ToastUtils.showShort(R.string.set_password_suc);
                mySetPasswordDialog.dismiss();
                break;
            case R.id.tvDialogInputForget:
                // Clears the reused reset fields before showing them; the answer hint comes from
                // the stored myProblem and falls back to an empty string if none was saved.
                myInputPasswordDialog.dismiss();
                dialogForgetAnswer.setText("");
                dialogForgetAnswer.setHint(SPUtil.getString(mContext, "myProblem", ""));
                dialogForgetPass.setText("");
                dialogForgetPassAgain.setText("");
                myForgetPasswordDialog.show();
                break;
            case R.id.ivDialogInputCancel:
                myInputPasswordDialog.dismiss();
                break;
            case R.id.ivDialogInputRight:
                // The typed text must equal the stored password exactly; only emptiness is
                // checked, not length, before the comparison.
                String myPassword = SPUtil.getString(mContext, "myPassword", "");

                if (TextUtils.isEmpty(dialogInputPass.getText().toString())) {
                    ToastUtils.showShort(R.string.please_input_6_password);
                    return;
                }
                if (!dialogInputPass.getText().toString().equals(myPassword)) {
                    ToastUtils.showShort(R.string.password_def);
                    return;
                }

                myInputPasswordDialog.dismiss();
                // The flag is set before launch so AlbumActivity opens in private mode, and it
                // stays true until the public button writes false.
                AlbumActivity.isPrivacy = true;
                startActivity(AlbumActivity.class);
                break;
            case R.id.ivDialogForgetCancel:
                myForgetPasswordDialog.dismiss();
                break;
            case R.id.ivDialogForgetRight:
                // The answer is checked for emptiness first, then both new passwords, and it is
                // compared with the stored myAnswer last, so a wrong answer is reported only once
                // the new passwords are valid and equal.
                if (TextUtils.isEmpty(dialogForgetAnswer.getText().toString())) {
                    ToastUtils.showShort(R.string.please_input_password_answer);
                    return;
                }
                if (TextUtils.isEmpty(dialogForgetPass.getText().toString()) || dialogForgetPass.getText().length() < 6) {
                    ToastUtils.showShort(R.string.please_input_6_password);
                    return;
                }
                if (TextUtils.isEmpty(dialogForgetPassAgain.getText().toString()) || dialogForgetPassAgain.getText().length() < 6) {
                    ToastUtils.showShort(R.string.again_input_6_password);
                    return;
                }
                if (!dialogForgetPass.getText().toString().equals(dialogForgetPassAgain.getText().toString())) {
                    ToastUtils.showShort(R.string.two_password_no_equest);
                    return;
                }
                if (!dialogForgetAnswer.getText().toString().equals(SPUtil.getString(mContext, "myAnswer", ""))) {
                    ToastUtils.showShort(R.string.answer_def);
                    return;
                }
                // Only the password is replaced; the stored question, answer and isHavePassword
                // flag keep their earlier values.
                SPUtil.putString(mContext, "myPassword", dialogForgetPass.getText().toString());
                ToastUtils.showShort(R.string.update_password_suc);
                myForgetPasswordDialog.dismiss();
                break;
            case R.id.ivPlayFormat:
                // SelVideoActivity takes its mode from this static, so 0 is written before every
                // launch from this page.
                SelVideoActivity.kind = 0;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.ivShootImport:
                startActivity(CameraActivity.class);
                break;
            case R.id.ivPlayLocation:
                startActivity(PlayLocationActivity.class);
                break;
            case R.id.ivAlbumPublic:
                AlbumActivity.isPrivacy = false;
                startActivity(AlbumActivity.class);
                break;
            case R.id.ivAlbumPrivacy:
                // Without the saved flag the set dialog opens with the current question as hint;
                // with it, the entry field is cleared and the unlock dialog opens instead.
                if (SPUtil.getBoolean(mContext, "isHavePassword", false)) {
                    dialogInputPass.setText("");
                    myInputPasswordDialog.show();
                } else {
                    dialogSetAnswer.setHint(securityQuestions[position]);
                    mySetPasswordDialog.show();
                }
                break;
        }
    }
}
