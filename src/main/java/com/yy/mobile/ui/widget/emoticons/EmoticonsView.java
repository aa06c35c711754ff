package com.yy.mobile.ui.widget.emoticons;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoticon panel of a chat input, built into the container view it is given: a line, a grid
 * of faces, and a row with a delete key (and a send key when a message listener is given). A
 * picked face goes into the edit text at its cursor (or to the editor or click listener given
 * instead); delete removes one character before the cursor; send hands the text to the message
 * listener. The faces are the Unicode smileys.
 */
public class EmoticonsView {

    /** Send pressed in the panel; the argument is the edit text's current text. */
    public interface IEmoticonsMessageListener {
        void sendMessageFromEmoticon(String msg);
    }

    /** Told of every face put into the edit text. */
    public interface OnEmoticonInputListener {
        void input(String content);
    }

    /** Takes the picked faces and delete presses instead of the panel writing to the edit text. */
    public interface EmoticonsEditor {
        void onEmoticonSelected(int resId, String desc);

        void onDeleteClick();
    }

    public static final int COLUMNS = 7;

    public final Context mContext;
    public final View mContainer;
    public final EditText mEditText;
    public IEmoticonsMessageListener mMessageListener;
    public EmoticonsEditor mEditor;
    public EmoticonClickListener mClickListener;
    public OnEmoticonInputListener mInputListener;
    public boolean mOpenChatKeyboardManager;
    public LinearLayout mPanel;
    public View mLine;

    public EmoticonsView(Context context, View container, IEmoticonsMessageListener listener, EditText editText) {
        this(context, container, listener, editText, false, true);
    }

    public EmoticonsView(Context context, View container, IEmoticonsMessageListener listener, EditText editText,
                         boolean openChatKeyboardManager, boolean showSend) {
        mContext = context;
        mContainer = container;
        mEditText = editText;
        mMessageListener = listener;
        mOpenChatKeyboardManager = openChatKeyboardManager;
        buildPanel(showSend && listener != null);
    }

    public EmoticonsView(Context context, View container, EmoticonsEditor editor, EditText editText) {
        mContext = context;
        mContainer = container;
        mEditText = editText;
        mEditor = editor;
        buildPanel(false);
    }

    public EmoticonsView(Context context, View container, EmoticonClickListener listener, EditText editText) {
        mContext = context;
        mContainer = container;
        mEditText = editText;
        mClickListener = listener;
        buildPanel(false);
    }

    public static List<String> faces() {
        List<String> faces = new ArrayList<>();
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            faces.add(new String(Character.toChars(codePoint)));
        }
        return faces;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    private void buildPanel(boolean showSend) {
        if (!(mContainer instanceof ViewGroup) || mContext == null) {
            return;
        }
        mPanel = new LinearLayout(mContext);
        mPanel.setOrientation(LinearLayout.VERTICAL);
        mPanel.setBackgroundColor(Color.parseColor("#F5F5F5"));

        mLine = new View(mContext);
        mLine.setBackgroundColor(Color.parseColor("#DDDDDD"));
        mPanel.addView(mLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        final List<String> faces = faces();
        GridView grid = new GridView(mContext);
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(new FaceAdapter(faces));
        grid.setOnItemClickListener((parent, view, position, id) -> onFaceSelected(faces.get(position)));
        mPanel.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(180)));

        LinearLayout keys = new LinearLayout(mContext);
        keys.setGravity(Gravity.END);
        TextView delete = key("删除");
        delete.setOnClickListener(v -> onDeleteSelected());
        keys.addView(delete);
        if (showSend) {
            TextView send = key("发送");
            send.setOnClickListener(v -> {
                if (mMessageListener != null) {
                    mMessageListener.sendMessageFromEmoticon(mEditText == null ? "" : mEditText.getText().toString());
                }
            });
            keys.addView(send);
        }
        mPanel.addView(keys, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ((ViewGroup) mContainer).addView(mPanel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView key(String text) {
        TextView key = new TextView(mContext);
        key.setText(text);
        key.setTextColor(Color.parseColor("#333333"));
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        key.setGravity(Gravity.CENTER);
        key.setPadding(dp(16), dp(8), dp(16), dp(8));
        return key;
    }

    public void onFaceSelected(String face) {
        if (mEditor != null) {
            mEditor.onEmoticonSelected(0, face);
        } else if (mClickListener != null) {
            mClickListener.onEmoticonSelected(face);
        } else if (mEditText != null) {
            Editable text = mEditText.getText();
            int start = Math.max(mEditText.getSelectionStart(), 0);
            text.insert(Math.min(start, text.length()), face);
        }
        if (mInputListener != null) {
            mInputListener.input(face);
        }
    }

    public void onDeleteSelected() {
        if (mEditor != null) {
            mEditor.onDeleteClick();
        } else if (mClickListener != null) {
            mClickListener.onDelete();
        } else if (mEditText != null) {
            mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
    }

    public void setOnEmoticonInputListener(OnEmoticonInputListener listener) {
        mInputListener = listener;
    }

    /** Hides the line above the faces. */
    public void goneLine() {
        if (mLine != null) {
            mLine.setVisibility(View.GONE);
        }
    }

    /** Shows or hides the whole container. */
    public void setVisibility(int visibility) {
        if (mContainer != null) {
            mContainer.setVisibility(visibility);
        }
    }

    public int getVisibility() {
        return mContainer == null ? View.GONE : mContainer.getVisibility();
    }

    /** Shows or hides the panel inside the container. */
    public void setPanelVisibility(int visibility) {
        if (mPanel != null) {
            mPanel.setVisibility(visibility);
        }
    }

    public int getPanelVisibility() {
        return mPanel == null ? View.GONE : mPanel.getVisibility();
    }

    public class FaceAdapter extends BaseAdapter {
        public final List<String> mFaces;

        public FaceAdapter(List<String> faces) {
            mFaces = faces;
        }

        @Override
        public int getCount() {
            return mFaces.size();
        }

        @Override
        public String getItem(int position) {
            return mFaces.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView face = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
            face.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
            face.setGravity(Gravity.CENTER);
            face.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            face.setText(getItem(position));
            return face;
        }
    }
}
