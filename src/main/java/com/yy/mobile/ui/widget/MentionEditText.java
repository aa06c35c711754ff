/*
 * An EditText that keeps a list of @-mentions (AtUserInfo ranges with position and length) in sync
 * with its text. Callers register mentions through addFilterRange just before inserting their
 * text. onTextChanged then shifts or drops each range as edits happen around it and recolors all
 * ranges. onSelectionChanged keeps the caret and selection from landing inside a mention. The
 * input connection turns a backspace next to a mention into deletion of the whole mention. A text
 * watcher reports when a single typed character matches a registered tag, so callers can open a
 * friend picker.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.yy.mobile.ui.im.chat.SafeEditText;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * @ 功能的EditText
 */
@SuppressWarnings("unused")
public class MentionEditText extends SafeEditText {
    public static final String TAG = "MentionEditText";

    public static final String DEFAULT_MENTION_PATTERN = "";
    public static final String DEFAULT_METION_TAG = "@";

    /**
     * Keyed by tag string; the watcher compares only the keys against a typed character, so each
     * tag should be one character to ever match.
     */
    public final Map<String, Pattern> mPatternMap = new HashMap<>();
    public List<AtUserInfo> mRangeArrayList;

    public OnMentionInputListener mOnMentionInputListener;
    public int mMentionTextColor;

    /**
     * Set by addFilterRange and consumed by the very next onTextChanged, which then skips shifting
     * ranges because the newly added positions already describe the text being inserted.
     */
    public boolean isAtFriend; // 判断是否通过 addFilterRange 添加的@好友

    /**
     * position
     */
    public int selection;

    public interface OnMentionInputListener {
        void onMentionCharacterInput(String character);
    }

    private class MentionTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count is the number of characters inserted, so only single-character input or
            // replacement, such as typing "@", can fire the listener; pasted text never does.
            if (count == 1) {
                if (!TextUtils.isEmpty(s)) {
                    char inputChar = s.toString().charAt(start);
                    for (Map.Entry<String, Pattern> entry : mPatternMap.entrySet()) {
                        if (entry.getKey().equals(String.valueOf(inputChar))) {
                            if (mOnMentionInputListener != null) {
                                mOnMentionInputListener.onMentionCharacterInput(entry.getKey());
                            }
                            break;
                        }
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    public MentionEditText(Context context) {
        super(context);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();

    }

    private class HackInputConnection extends InputConnectionWrapper {

        public EditText editText;

        public HackInputConnection(InputConnection target, boolean mutable, MentionEditText editText) {
            super(target, mutable);
            this.editText = editText;
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Soft keyboards often backspace through deleteSurroundingText(1, 0) rather than a key
            // event; turning it into DEL down and up sends it through sendKeyEvent's mention
            // handling.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if ((event.getKeyCode() == KeyEvent.KEYCODE_DEL)) {

                    int start = editText.getSelectionStart();
                    int end = editText.getSelectionEnd();
                    // getRangeOfClosestMentionElement receives the raw selection, so a caret right
                    // after a mention's last character counts as touching it.
                    AtUserInfo temp = getRangeOfClosestMentionElement(start, end);
                    if (temp == null) {
                        return super.sendKeyEvent(event);
                    } else {
                        Editable text = editText.getText();
                        // Clamped to the text length so a range that extends past the text, such
                        // as after an external edit, does not delete out of bounds.
                        int selectionEnd = Math.min(text == null ? 0 : text.length(), temp.getPosition() + temp.getLength());
                        if (text != null) {
                            // This deletion starts exactly at the mention's '@', so the following
                            // onTextChanged removes the range from mRangeArrayList.
                            text.delete(temp.getPosition(), selectionEnd);
                        }
                        // Calls the outer view's setSelection to put the caret where the mention
                        // began; returning true consumes the DEL so the usual single-character
                        // delete does not also run.
                        setSelection(temp.getPosition(), temp.getPosition());
                        return true;
                    }
                }
            }
            return super.sendKeyEvent(event);
        }

    }

    private void init() {
        mRangeArrayList = new ArrayList<AtUserInfo>(5);
        setPattern(DEFAULT_METION_TAG, DEFAULT_MENTION_PATTERN);
        mMentionTextColor = Color.parseColor("#4E9FFD");
        // ORs the flag into the existing input type so other flags set by the layout are kept.
        setInputType(getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        addTextChangedListener(new MentionTextWatcher());
    }


    public void setOnMentionInputListener(OnMentionInputListener listener) {
        mOnMentionInputListener = listener;
    }

    public void addPattern(String tag, String pattern) {
        Pattern p = Pattern.compile(pattern);
        mPatternMap.put(tag, p);
    }

    public void setPattern(String tag, String pattern) {
        mPatternMap.clear();
        addPattern(tag, pattern);
    }

    public void setMentionTextColor(int color) {
        mMentionTextColor = color;
    }

    public List<AtUserInfo> getMentionList() {
        return mRangeArrayList;
    }

    /**
     * Directly controls the span colours of the mention string to the defined
     * in the color-codes
     */
    private void colorMentionString() {
        Editable editable = getText();
        if (editable != null && !TextUtils.isEmpty(editable.toString())) {
            int editableLen = editable.length();
            // Every ForegroundColorSpan is removed, including any not made by this view, before
            // the mention colors are applied again from scratch.
            ForegroundColorSpan[] spans = editable.getSpans(0, editableLen, ForegroundColorSpan.class);
            if (spans != null) {
                for (ForegroundColorSpan span : spans) {
                    editable.removeSpan(span);
                }
            }

            for (AtUserInfo range : mRangeArrayList) {
                // Ranges that reach past the end of the current text are left uncolored instead of
                // making setSpan throw.
                if (range.getLength() + range.getPosition() <= editable.length()) {
                    editable.setSpan(new ForegroundColorSpan(mMentionTextColor), range.getPosition(),
                            range.getPosition() + range.getLength(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    /**
     * Genralized function to get the metion string if the index lies anywhere
     * inside an MentionElement, i.e from @ to the end of query. Returns null if
     * no mention element is found
     *
     * @param selStart
     * @param selEnd
     * @return
     */
    private AtUserInfo getRangeOfClosestMentionElement(int selStart, int selEnd) {
        if (mRangeArrayList == null) {
            return null;
        }

        // Moving the start back by one lets a caret just after a mention match: for a mention at 5
        // with length 4, a caret at 9 tests contains(8, 9), which is true, while a caret at 5
        // tests 4 and does not match.
        selStart--;

        for (AtUserInfo curr : mRangeArrayList) {
            if (contains(selStart, selEnd, curr)) {
                return curr;
            }
        }
        return null;
    }

    /* return pos */
    public int getAnchorPosition(int position, AtUserInfo range) {
        if (range == null) {
            return 0;
        }
        // The caret goes to the nearer edge, and a tie goes to the end: for a mention at 5 with
        // length 4, position 7 gives left 2 and right 2, so it returns 9, while position 6 gives 1
        // and 3, so it returns 5.
        int left = position - range.getPosition();
        int right = range.getPosition() + range.getLength() - position;
        return left - right >= 0 ? range.getPosition() + range.getLength() : range.getPosition();
    }

    /**
     * Genralized function to get the metion string if either index lies strictly
     * inside the query. Return null if no mention string is found
     *
     * @param selStart
     * @param selEnd
     * @return
     */
    private AtUserInfo getRangeOfNearbyMentionString(int selStart, int selEnd) {
        if (mRangeArrayList == null) {
            return null;
        }

        for (AtUserInfo curr : mRangeArrayList) {
            if (isWrappedBy(selStart, selEnd, curr)) {
                return curr;
            }
        }
        return null;
    }

    /**
     * function that checks if the point editStart or editEnd is wrapped inside the range
     *
     * @param editStart
     * @param editEnd
     * @param curr
     * @return
     */
    public boolean isWrappedBy(final int editStart, final int editEnd, AtUserInfo curr) {
        if (curr == null) {
            return false;
        }
        // Both bounds are strict, so a caret sitting on either edge of a mention is not wrapped;
        // this stops onSelectionChanged once it has snapped to an edge.
        return (editStart > curr.getPosition() && editStart < (curr.getPosition() + curr.getLength())) ||
                (editEnd > curr.getPosition() && editEnd < (curr.getPosition() + curr.getLength()));
    }

    public boolean contains(final int editStart, int editEnd, AtUserInfo curr) {
        if (curr == null) {
            return false;
        }
        // Inclusive at both ends, unlike isWrappedBy.
        return curr.getPosition() <= editStart && (curr.getPosition() + curr.getLength()) >= editEnd;
    }

    public boolean isEqual(final int editStart, int editEnd, AtUserInfo curr) {
        if (curr == null) {
            return false;
        }
        return (curr.getPosition() == editStart && (curr.getPosition() + curr.getLength()) == editEnd) ||
                (curr.getPosition() == editEnd && (curr.getPosition() + curr.getLength()) == editStart);
    }

    @Override
    public void setSelection(int index) {
        super.setSelection(index);
        Log.i("PostDynamicActivity", "setSelection:" + index);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        AtUserInfo nearbyRange = getRangeOfNearbyMentionString(selStart, selEnd);
        // The selEnd != selection check skips snapping when the caret already sits at the last
        // anchored index.
        if (nearbyRange != null && selEnd != selection) {
            if (selStart == selEnd) {
                selection = getAnchorPosition(selStart, nearbyRange);
                // Clamped because the computed end can exceed the text length if a range has gone
                // stale.
                if (selection > getText().length()) {
                    selection = getText().length();
                }

                // Only calls setSelection when the caret actually moves, since each call re-enters
                // onSelectionChanged.
                if (selStart != selection) {
                    // Exceptions from setSelection, such as an index out of bounds, are caught and
                    // printed rather than thrown back into the selection callback.
                    try {
                        MLog.info(TAG, "onSelectionChanged:" + selStart + " " + selEnd + " " + selection);
                        setSelection(selection);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                // A range selection is widened so it never cuts a mention: its end grows to the
                // mention's end, then its start shrinks to the mention's start.
                final int len = nearbyRange.getPosition() + nearbyRange.getLength();
                if (selEnd < len) {
                    MLog.info(TAG, "selEnd < len " + selEnd + " " + len);
                    setSelection(selStart, len);
                }

                final int pos = nearbyRange.getPosition();
                if (selStart > pos) {
                    MLog.info(TAG, "selStart > pos " + selStart + " " + pos);
                    setSelection(pos, selEnd);
                }
            }
        } else {
            MLog.info(TAG, "onSelectionChanged 1: nearbyRange " + selEnd + " " + selection);
        }

    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {

        InputConnection conn = super.onCreateInputConnection(outAttrs);
        // Every input connection is wrapped so that backspaces from the IME reach the
        // mention-aware key handling.
        return new HackInputConnection(conn, true, this);
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mRangeArrayList == null) {
            return;
        }
        if (!isAtFriend) {
            Iterator<AtUserInfo> iterator = mRangeArrayList.iterator();
            List<AtUserInfo> fixMentionList = new ArrayList<>();
            while (iterator.hasNext()) {
                AtUserInfo range = iterator.next();

                // A deletion that covers a mention's "@" drops that mention.
                if (start <= range.getPosition() && start + before > range.getPosition() && before > count) { // 删除
                    iterator.remove();
                    continue;
                }

                //基准位置前边的增删 后移或者前移 增删之后localIndex长度会有所变化
                //start位置改变，可能同时删除一个字符
                if (start <= range.getPosition()) {
                    int localIndex = range.getPosition();
                    if (count < before) {
                        localIndex = localIndex - (before - count);
                    }
                    if (localIndex < 0) {
                        localIndex = 0;
                    }
                    // Example: '@' at 10 with nickname "Tom" at 11; inserting two characters at 3
                    // keeps localIndex 10, finds "Tom" at 13 and gives 12; deleting two characters
                    // at 3 gives localIndex 8, finds "Tom" at 9 and gives 8. If the name is
                    // missing, indexOf gives -1, so newPosition is -2 and the range is left
                    // unchanged.
                    int newPosition = s.toString().indexOf(range.getNickName(), localIndex) - 1; //@符号占了一位，需要position减一

                    if (newPosition >= 0 && newPosition != range.getPosition()) {
                        // AtUserInfo instances are rebuilt rather than changed; the copy keeps the
                        // old length and is collected separately because the loop is still
                        // iterating over the list.
                        AtUserInfo cloneFireUserInfo = AtUserInfo.newBuilder()
                                .setAvatarUrl(range.getAvatarUrl())
                                .setNickName(range.getNickName())
                                .setUid(range.getUid())
                                .setLength(range.getLength())
                                .setPosition(newPosition)
                                .build();
                        fixMentionList.add(cloneFireUserInfo);
                        iterator.remove();
                    }
                }
            }
            // Moved ranges are appended, so list order can stop matching text order.
            mRangeArrayList.addAll(fixMentionList);
        }
        // The flag is cleared on every text change, so it affects only the first change after
        // addFilterRange.
        isAtFriend = false;
        colorMentionString();
    }

    /**
     * 添加@好友的AtUserInfo
     *
     * @param atUserInfos
     */
    public void addFilterRange(@NonNull List<AtUserInfo> atUserInfos) {
        if (FP.empty(atUserInfos)) {
            return;
        }
        isAtFriend = true;
        // Must be called before the mention text is inserted, so that the insertion's
        // onTextChanged sees the flag and does not shift these new ranges.
        mRangeArrayList.addAll(atUserInfos);
    }

    /**
     * 将@好友的AtUserInfo插入到 index 位置
     *
     * @param atUserInfos
     * @param index       插入位置
     */
    public void addFilterRange(@NonNull List<AtUserInfo> atUserInfos, int index) {
        if (FP.empty(atUserInfos)) {
            return;
        }
        isAtFriend = true;
        // index is a list index, not a text offset; ArrayList.addAll throws
        // IndexOutOfBoundsException if it is outside 0..size.
        mRangeArrayList.addAll(index, atUserInfos);
    }

}
