/*
 * Shows the gift-amount choosers for one Activity and reports the chosen count through
 * GiftBarListener. showPopupAmountList builds a preset list popup once and reuses it. A positive
 * preset goes straight to onSelectAmountClick. The custom entry opens showSimpleNumberInputDialog,
 * which checks the typed text before it forwards it. showKingSeatNumberInputDialog is a separate
 * entry point with a looser check and its own button label. Both dialogs reuse the single mDialog
 * field. releaseManager tears down the popup and the dialog and clears mContext, so it belongs
 * after all other calls.
 */
package com.yy.mobile.ui.gift;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yy.mobile.framework.R;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.prop.AmountInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理弹出框
 */
public class GiftBarDialogManager {

    public static final String TAG = "GiftBarDialogManager";

    /**
     * Sets both the hint text and the input length cap for the custom dialog:
     * String.valueOf(99999).length() gives a limit of 5 characters, and the hint reads "至多99999".
     * The range checks in the simple dialog use the same literal 99999.
     */
    private static final int MAX_INPUT_PRESENT_COUNT = 99999;

    /**
     * The Activity that supplies resources, the inflater and the IME target. releaseManager sets
     * it to null, and after that showPopupAmountList logs and returns early.
     */
    public Activity mContext;
    /**
     * Holds only the most recently shown input dialog. Each show call overwrites it, so
     * releaseManager dismisses only that latest one.
     */
    public Dialog mDialog;
    /**
     * Created lazily on the first showPopupAmountList call and kept for reuse. Later calls only
     * reposition and reshow it.
     */
    public PopupWindow mAmountListPopupView;
    public GiftBarListener mGiftBarListener;
    public GiftAmountAdapter mAmountAdapter;

    public GiftBarDialogManager(Activity context, GiftBarListener giftBarListener) {
        this.mContext = context;
        this.mGiftBarListener = giftBarListener;
    }

    /**
     * 关闭弹出的礼物数量列表
     */
    private void dismissPopupAmountList() {
        if (mAmountListPopupView != null && mAmountListPopupView.isShowing()) {
            mAmountListPopupView.dismiss();
        }
    }

    /**
     * 获取礼物数量列表
     */
    private List<AmountInfo> getGiftAmountList() {
        // The list starts with the custom entry, then gives the presets in descending order. Its
        // amount of -1 is a sentinel: the adapter callback treats any presentNum <= 0 as "open the
        // custom input dialog".
        List<AmountInfo> amountList = new ArrayList<>(8);
        amountList.add(new AmountInfo(-1, mContext.getString(R.string.giftbar_amount_self_set)));
        amountList.add(new AmountInfo(1314, mContext.getString(R.string.giftbar_amount_1314)));
        amountList.add(new AmountInfo(520, mContext.getString(R.string.giftbar_amount_520)));
        amountList.add(new AmountInfo(188, mContext.getString(R.string.giftbar_amount_188)));
        amountList.add(new AmountInfo(66, mContext.getString(R.string.giftbar_amount_66)));
        amountList.add(new AmountInfo(30, mContext.getString(R.string.giftbar_amount_30)));
        amountList.add(new AmountInfo(10, mContext.getString(R.string.giftbar_amount_10)));
        amountList.add(new AmountInfo(1, mContext.getString(R.string.giftbar_amount_1)));
        return amountList;
    }

    /**
     * show simple number input dialog
     *
     * @param hint
     */
    private void showSimpleNumberInputDialog(String hint, int maxLength) {

        // Builds a dialog with the transparent style and shows it before touching its window, so
        // that the layout params and content view below apply to a live window.
        mDialog = new AlertDialog.Builder(mContext, R.style.TransparentDialog).create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full-screen sizing lets the transparent layout_root cover the whole screen, so a tap
        // anywhere outside the input card reaches the root click listener below.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置布局宽度为屏幕宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 设置布局高度为屏幕高度
        window.setAttributes(lp);
        window.setContentView(R.layout.layout_dailog_putong_reward_view);
        // Clearing FLAG_ALT_FOCUSABLE_IM allows the dialog window to receive the soft keyboard.
        // The soft-input mode then keeps the keyboard visible and pans the content instead of
        // resizing it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        View root = window.findViewById(R.id.layout_root);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The IME is hidden before the dismiss, while the dialog's focused view still
                // exists to take the request.
                ImeUtil.hideIME(mContext, mDialog.getCurrentFocus());
                mDialog.dismiss();
            }
        });

        final EditText etInput = (EditText) window.findViewById(R.id.etInput);

        if (!TextUtils.isEmpty(hint)) {
            etInput.setHint(hint);
        }

        // 自定义数量弹框最大可输入的礼物数量为99999
        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean bConsume = false;
                // Only the DONE action is handled and consumed. Other editor actions return false
                // and fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String strCount = etInput.getText().toString();
                    if (mGiftBarListener != null) {
                        // Empty text is reported as-is through onInputAmount and the dialog stays
                        // open, so the listener decides how to react to blank input.
                        if (FP.empty(strCount)) {
                            mGiftBarListener.onInputAmount(strCount);
                        } else {
                            int count = StringUtils.safeParseInt(strCount);
                            // Only a count of 1 to 99999 closes the dialog and is forwarded. For
                            // example, an input of "0" parses to 0, goes to onInputAmount as the
                            // string "0", and the dialog remains open.
                            if (count > 0 && count <= 99999) {
                                ImeUtil.hideIME(mContext, mDialog.getCurrentFocus());
                                mDialog.dismiss();
                                mGiftBarListener.onSelectAmountClick(count);
                            } else {
                                // 输数为0或大于99999
                                mGiftBarListener.onInputAmount(strCount);
                            }
                        }
                    } else {
                        MLog.info(TAG, "mGiftBarListener is null");
                    }
                    bConsume = true;
                }
                return bConsume;
            }

        });

        // The 100 ms delay lets the freshly shown dialog window attach and take focus before the
        // keyboard is requested. An immediate request can be ignored.
        etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImeUtil.showIME(mContext, etInput);
            }
        }, 100);

        View tvOk = window.findViewById(R.id.btn_ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the DONE-key handling, so the button and the keyboard action accept and
                // reject exactly the same inputs.
                String strCount = etInput.getText().toString();
                if (mGiftBarListener != null) {
                    if (FP.empty(strCount)) {
                        mGiftBarListener.onInputAmount(strCount);
                    } else {
                        int count = StringUtils.safeParseInt(strCount);
                        if (count > 0 && count <= 99999) {
                            ImeUtil.hideIME(mContext, mDialog.getCurrentFocus());
                            mDialog.dismiss();
                            mGiftBarListener.onSelectAmountClick(count);
                        } else {
                            mGiftBarListener.onInputAmount(strCount);
                        }
                    }
                } else {
                    MLog.info(TAG, "mGiftBarListener is null");
                }
            }
        });

        // A cancel from the back key or an outside touch hides the keyboard too. Otherwise the IME
        // could stay up after the dialog is gone.
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mDialog != null) {
                    ImeUtil.hideIME(mContext, mDialog.getCurrentFocus());
                    mDialog.dismiss();
                }
            }
        });
    }

    /**
     * Dismisses whatever is showing and drops the Activity reference. mDialog is nulled here, but
     * the popup and the adapter are kept.
     */
    public void releaseManager() {
        dismissPopupAmountList();
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        mContext = null;
    }

    /**
     * 王座礼物的礼物数量输入框
     */
    public void showKingSeatNumberInputDialog(String hint, int maxLength) {

        // Same window setup as the simple dialog. It differs in three ways: there is no length
        // filter, any positive count is accepted, and a count that is not positive shows a toast
        // instead of calling onInputAmount.
        mDialog = new AlertDialog.Builder(mContext, R.style.TransparentDialog).create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置布局宽度为屏幕宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 设置布局高度为屏幕高度
        window.setAttributes(lp);
        window.setContentView(R.layout.layout_dailog_putong_reward_view);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        View root = window.findViewById(R.id.layout_root);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImeUtil.hideIME(mContext, mDialog.getCurrentFocus());
                mDialog.dismiss();
            }
        });

        final EditText etInput = (EditText) window.findViewById(R.id.etInput);

        if (!TextUtils.isEmpty(hint)) {
            etInput.setHint(hint);
        }

        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean bConsume = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String strCount = etInput.getText().toString();
                    if (mGiftBarListener != null) {
                        // Empty or unparsable text counts as 0. A positive count is forwarded and
                        // closes the dialog. Otherwise the toast shows and the dialog stays open.
                        int count = StringUtils.safeParseInt(strCount);
                        if (count > 0) {
                            ImeUtil.hideIME(mContext, mDialog.getCurrentFocus());
                            mDialog.dismiss();
                            mGiftBarListener.onSelectAmountClick(count);
                        } else {
                            // The dialog stays open after the toast so the user can correct the
                            // number. The listener is not told about the rejected input.
                            Toast.makeText(mContext, "礼物数量不可为0", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        MLog.info(TAG, "mGiftBarListener is null");
                    }
                    bConsume = true;
                }
                return bConsume;
            }

        });

        etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImeUtil.showIME(mContext, etInput);
            }
        }, 100);

        TextView tvOk = (TextView) window.findViewById(R.id.btn_ok);
        // The shared layout's OK button is relabelled for this dialog only. The simple dialog
        // keeps the layout's own text.
        tvOk.setText("抢宝座");
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strCount = etInput.getText().toString();
                if (mGiftBarListener != null) {
                    // Unlike the simple dialog, there is no upper bound here. With no length
                    // filter, the count is limited only by what safeParseInt returns.
                    int count = StringUtils.safeParseInt(strCount);
                    if (count > 0) {
                        ImeUtil.hideIME(mContext, mDialog.getCurrentFocus());
                        mDialog.dismiss();
                        mGiftBarListener.onSelectAmountClick(count);
                    } else {
                        Toast.makeText(mContext, "礼物数量不可为0", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    MLog.info(TAG, "mGiftBarListener is null");
                }
            }
        });

        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mDialog != null) {
                    ImeUtil.hideIME(mContext, mDialog.getCurrentFocus());
                    mDialog.dismiss();
                }
            }
        });
    }

    /**
     * 显示数量列表弹框
     *
     * @param view
     */
    public void showPopupAmountList(View view) {
        // This guard covers calls made after releaseManager has cleared mContext.
        if (mContext == null) {
            MLog.info(TAG, "showPopupAmountList failed context is null");
            return;
        }

        Resources resources = mContext.getResources();
        // The width of one item in pixels. It sets the popup width and half of it is used to
        // centre the popup horizontally over the anchor.
        final int itemWidth = resources.getDimensionPixelSize(R.dimen.giftbar_amount_item_width);

        if (mAmountListPopupView == null) {
            View contentView = mContext.getLayoutInflater().inflate(R.layout.gift_bar_ammount_view, null);
            ListView giftAmountListview = (ListView) contentView.findViewById(R.id.gift_ammount_listview);

            mAmountAdapter = new GiftAmountAdapter(getGiftAmountList(), mContext, new GiftAmountAdapter.OnClickAmountListener() {
                @Override
                public void onClick(int presentNum) {
                    // The popup is closed before either branch runs, so opening the custom dialog
                    // never stacks it on top of the list.
                    dismissPopupAmountList();
                    if (presentNum > 0) {
                        if (mGiftBarListener != null) {
                            mGiftBarListener.onSelectAmountClick(presentNum);
                        } else {
                            MLog.info(TAG, "mGiftBarListener is null");
                        }
                    } else { // 点击了自定义
                        // For example, with MAX_INPUT_PRESENT_COUNT at 99999 this passes the hint
                        // "请输入礼物数量,至多99999" and a max length of 5.
                        showSimpleNumberInputDialog(String.format("请输入礼物数量,至多%d",
                                MAX_INPUT_PRESENT_COUNT), String.valueOf(MAX_INPUT_PRESENT_COUNT).length());
                    }
                }
            });

            giftAmountListview.setAdapter(mAmountAdapter);
            mAmountListPopupView = new PopupWindow(mContext);
            mAmountListPopupView.setContentView(contentView);
            // A non-null background is what lets a PopupWindow close on outside touches and the
            // back key on older Android versions. Together with the outside-touchable and
            // focusable settings, a tap outside dismisses the list.
            mAmountListPopupView.setBackgroundDrawable(new BitmapDrawable());
            mAmountListPopupView.setOutsideTouchable(true);
            mAmountListPopupView.setFocusable(true);
            mAmountListPopupView.setWidth(itemWidth);
            mAmountListPopupView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        /**
         * 弹出框显示跟随点击View居中
         */
        int width = view.getWidth() + ResolutionUtils.dip2px(mContext, 12.0f) - itemWidth / 2;
        // 弹出的高度设置
        int height = view.getHeight() + ResolutionUtils.dip2px(mContext, 12.0f);
        mAmountListPopupView.showAtLocation(view, Gravity.BOTTOM | Gravity.RIGHT, width, height);
    }

    /**
     * 礼物弹窗交互接口
     */
    public interface GiftBarListener {
        /**
         * Receives only accepted counts, always greater than 0. The popup sends them directly, and
         * the dialogs send them after their range checks pass.
         */
        void onSelectAmountClick(int amount); // 点击数值框的数量

        /**
         * Receives the raw text that the simple dialog rejected, such as an empty string or a
         * count outside 1 to 99999. The king-seat dialog never calls it.
         */
        void onInputAmount(String amount); // 输入的数量
    }
}
