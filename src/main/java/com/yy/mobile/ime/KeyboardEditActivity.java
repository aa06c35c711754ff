/*
 * Edits one stored game keyboard, or creates a new one: a keyboard name, an ordered list of
 * categories, and an ordered phrase list for each category. onCreate reads the name and add flag
 * from the intent, loads everything from GameClassifyManager into the in-memory `categories` list
 * and `sentenceMap`, and then builds a horizontal category list and a vertical phrase list, both
 * reorderable by drag. Every text edit goes through showEditLayout, which opens one shared input
 * box and makes an EditEvent the confirm button's listener; that event's OnEditCompleteListener
 * applies the change to the in-memory data. Saved data changes only when the title bar's save
 * action runs, or when deleting the whole keyboard is confirmed.
 */
package com.yy.mobile.ime;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.ime.Category;
import com.yy.ime.GameClassify;
import com.yy.ime.GameClassifyManager;
import com.yy.ime.Sentence;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.AbsTextWatcher;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.pref.CommonPref;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 游戏键盘编辑和新增界面
 */
public class KeyboardEditActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys; launch writes them and onCreate reads them back.
     */
    private static final String KEY_CLASSIFY = "classify";
    private static final String KEY_IS_ADD = "add_action";

    /**
     * The current keyboard name, which a rename changes before it is saved.
     */
    private String classify;
    /**
     * The name loaded at start, never reassigned; saveClassify compares it with classify to detect
     * a rename, and deleteClassify uses it to address the stored keyboard.
     */
    private String originClassify;
    private boolean isAddAction = false;
    private TextView mClassifyTv;
    private RecyclerView mCategoriesView;
    private EditCategoryAdapter mCategoryAdapter;
    /**
     * Category titles in display order; drag, rename and delete change this list in place, and it
     * is what saveCategories writes.
     */
    private List<String> categories = new ArrayList<>();
    /**
     * Maps each category title to its own mutable phrase list; rename and delete keep its keys
     * matching `categories`.
     */
    private ArrayMap<String, List<String>> sentenceMap = new ArrayMap<>();
    private RecyclerView mSentencesView;
    private EditSentenceAdapter mSentenceAdapter;
    private View mDismissView;
    private EditText mInputEt;
    private TextView numTipTv;
    private View mAddCategoryBtn;
    private View mAddSentenceBtn;
    private View mEditBtn;
    private View delBtn;
    private View mRootView;

    private SimpleRightTextTitleBar mTitleBar;

    /**
     * The watcher currently on mInputEt, kept so the next showEditLayout can remove it; otherwise
     * watchers would pile up, each holding an older maxLength for the counter.
     */
    private TextWatcher mInputWatcher;

    /**
     * Starts this screen for the named keyboard; isAdd selects the create mode, which hides delete
     * and calls addClassify on save.
     */
    public static void launch(Context context, String classify, boolean isAdd) {
        Intent intent = new Intent(context, KeyboardEditActivity.class);
        intent.putExtra(KEY_CLASSIFY, classify);
        intent.putExtra(KEY_IS_ADD, isAdd);
        NavigationUtils.slideStartActivity(context, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyboard_edit);

        // Both names start equal, so saving without a rename skips renameClassify.
        classify = originClassify = getIntent().getStringExtra(KEY_CLASSIFY);
        isAddAction = getIntent().getBooleanExtra(KEY_IS_ADD, false);
        // Without a keyboard name there is nothing to edit, so the screen is closed.
        if (TextUtils.isEmpty(classify)) {
            toast("没有找到目标键盘");
            finish();
        }
        // Must run before initSentenceView, which reads `categories.get(0)` and
        // `sentenceMap.keyAt(0)`; loadDataSource ensures both hold at least one entry.
        loadDataSource(classify);
        initTitleBar();
        mRootView = findViewById(R.id.root_layout);
        mRootView.setOnClickListener(this);
        mClassifyTv = (TextView) findViewById(R.id.classify_name_tv);
        mClassifyTv.setText(classify);
        mClassifyTv.setOnClickListener(this);
        initCategoryView();
        initSentenceView();

        mInputEt = (EditText) findViewById(R.id.input_et);
        numTipTv = (TextView) findViewById(R.id.num_tip_tv);
        mDismissView = findViewById(R.id.dismiss_view);
        mDismissView.setOnClickListener(this);
        mEditBtn = findViewById(R.id.confirm_btn);
        mEditBtn.setOnClickListener(this);
        mAddSentenceBtn = findViewById(R.id.add_sentence);
        mAddSentenceBtn.setOnClickListener(this);
        mAddCategoryBtn = findViewById(R.id.add_category_btn);
        mAddCategoryBtn.setOnClickListener(this);

        delBtn = findViewById(R.id.del_btn);
        delBtn.setOnClickListener(this);
        // A keyboard being created is not stored yet, so it has nothing to delete.
        if (isAddAction) {
            delBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the horizontal category strip; selecting a category swaps the phrase list, and the
     * delete and edit callbacks lead to the confirmation dialog and the 3-character input box.
     */
    private void initCategoryView() {
        mCategoriesView = (RecyclerView) findViewById(R.id.category_rv);
        mCategoriesView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mCategoryAdapter = new EditCategoryAdapter(categories, new EditCategoryAdapter.OnEditItemListener() {

            @Override
            public void onSelected(String category) {
                onChangeCategory(category);
            }

            @Override
            public void onDelete(String category) {
                if (category != null) {
                    onDelCategory(category);
                }
            }

            @Override
            public void onEdit(String category) {
                onEditCategory(category);
            }
        });
        mCategoriesView.setAdapter(mCategoryAdapter);
        // Only left/right drag is allowed; swiping is switched off and onSwiped is empty.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int toPosition = target.getLayoutPosition();
                int fromPosition = viewHolder.getLayoutPosition();
                // Positions outside the list are ignored; e.g. with 3 categories a move from 1 to
                // 3 changes nothing, but true is still returned.
                int size = categories.size();
                if (size > fromPosition && size > toPosition) {
                    // The swap is made on `categories` itself, so the dragged order is the order
                    // that saveCategories writes.
                    Collections.swap(categories, fromPosition, toPosition);
                    mCategoryAdapter.notifyItemsMoved(fromPosition, toPosition);
                }
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Ends the drag highlight; the adapter call is skipped while the RecyclerView is
                // in a layout pass, where adapter updates are not allowed.
                if (!recyclerView.isComputingLayout()) {
                    mCategoryAdapter.onItemSelected(viewHolder, false);
                }
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // Highlights an item only when a drag starts; clearView removes the highlight when
                // the drag ends.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    mCategoryAdapter.onItemSelected(viewHolder, true);
                }
            }
        });
        itemTouchHelper.attachToRecyclerView(mCategoriesView);
    }

    /**
     * Builds the phrase list for the first category shown. ArrayMap orders keys by hash, so
     * `keyAt(0)` is only a fallback; the loop looks for the entry whose key equals
     * `categories.get(0)`, so the phrases match the leftmost category.
     */
    private void initSentenceView() {

        String category = sentenceMap.keyAt(0);
        List<String> sentenceList = sentenceMap.valueAt(0);

        mSentencesView = (RecyclerView) findViewById(R.id.sentences_rv);
        mSentencesView.setOnClickListener(this);

        String firstCategory = categories.get(0);
        for (Map.Entry<String, List<String>> entry : sentenceMap.entrySet()) {
            if (firstCategory.equals(entry.getKey())) {
                category = entry.getKey();
                sentenceList = entry.getValue();
                break;
            }
        }

        mSentenceAdapter = new EditSentenceAdapter(category, sentenceList, new EditSentenceAdapter.OnClickItemListener() {
            @Override
            public void onClick(String sentence, String category) {
                clearState();
                // A tap on a phrase opens the input prefilled with it, at most 20 characters;
                // confirming replaces that phrase within its category.
                showEditLayout(new EditEvent(mInputEt, sentence, 20, new OnUpdateSentenceListener(category, sentence)));
            }

            @Override
            public void onDelete(String sentence, String category) {
                if (sentence != null && category != null) {
                    onDelSentence(sentence, category);
                }
            }
        });
        mSentencesView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSentencesView.setAdapter(mSentenceAdapter);

        // Same drag setup as the categories, but vertical, and it acts on the phrase list of the
        // adapter's current category.
        ItemTouchHelper sentenceTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int toPosition = target.getLayoutPosition();
                int fromPosition = viewHolder.getLayoutPosition();
                if (mSentenceAdapter.getCategory() != null) {
                    // The list is looked up again from sentenceMap, so the swap lands in the list
                    // that saveSentences writes.
                    List<String> sentences = sentenceMap.get(mSentenceAdapter.getCategory());
                    int size = FP.size(sentences);
                    if (size > fromPosition && size > toPosition) {
                        Collections.swap(sentences, fromPosition, toPosition);
                        mSentenceAdapter.notifyItemsMoved(fromPosition, toPosition);
                    }
                }
                return true;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                if (!recyclerView.isComputingLayout()) {
                    mSentenceAdapter.onItemSelected(viewHolder, false);
                }
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    mSentenceAdapter.onItemSelected(viewHolder, true);
                }
            }
        });
        sentenceTouchHelper.attachToRecyclerView(mSentencesView);
    }

    /**
     * Returns true when either adapter's clearEditable returns true. Because of ||, the sentence
     * adapter is asked only when the category adapter returns false; onClick uses the result to
     * treat a tap as ending that state and nothing more.
     */
    final boolean clearState() {
        return (mCategoryAdapter != null && mCategoryAdapter.clearEditable()) ||
                (mSentenceAdapter != null && mSentenceAdapter.clearEditable());
    }

    /**
     * The parameter is the keyboard name, wrapped in a GameClassify for the lookup. Null
     * categories and null phrases are skipped, and a category whose phrase list is null gets an
     * empty list, so every title in `categories` has a map entry. A repeated title would appear
     * twice in `categories`, but only its last phrase list would stay in the map.
     */
    private void loadDataSource(String packageName) {
        List<Category> categoryList = GameClassifyManager.getInstance().getCategories(new GameClassify(packageName, 1));
        if (categoryList != null) {
            for (Category category : categoryList) {
                if (category != null) {
                    categories.add(category.getTitle());
                    List<Sentence> sentenceList = GameClassifyManager.getInstance().getSentences(category);
                    if (sentenceList != null) {
                        List<String> finalList = new ArrayList<>(sentenceList.size());
                        for (Sentence sentence : sentenceList) {
                            if (sentence != null) {
                                finalList.add(sentence.getTitle());
                            }
                        }
                        sentenceMap.put(category.getTitle(), finalList);
                    } else {
                        sentenceMap.put(category.getTitle(), new ArrayList<>());
                    }
                }
            }
        }
        // Ensures at least one category exists, so the lookups in initSentenceView and
        // onDelCategory's "keep one" rule always have something to work on.
        if (categories.isEmpty()) {
            categories.add("默认");
            sentenceMap.put("默认", new ArrayList<>());
        }
    }

    /**
     * A null category empties the phrase list view; otherwise the view shows that category's list
     * from the map.
     */
    private void onChangeCategory(String category) {
        if (category != null) {
            List<String> sentences = sentenceMap.get(category);
            mSentenceAdapter.updateDataSource(category, sentences);
        } else {
            mSentenceAdapter.updateDataSource(null, null);
        }
    }

    /**
     * Category names are limited to 3 characters; the listener remembers the old title so it can
     * rekey the map.
     */
    private void onEditCategory(String category) {
        showEditLayout(new EditEvent(mInputEt, category, 3, new onUpdateCategoryListener(category)));
    }

    /**
     * Nothing is removed until the red confirm button in the popup is pressed.
     */
    private void onDelSentence(String sentence, String category) {
        List<ButtonItem> buttons = new ArrayList<>(1);
        SpannableString spannableString = new SpannableString("确认删除");
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(), 0);
        buttons.add(new ButtonItem(spannableString, new ButtonItem.OnClickListener() {

            @Override
            public void onClick() {
                // The adapter row and the map entry are both removed. `remove(Object)` drops only
                // the first equal phrase, which is enough because the add and edit listeners
                // refuse duplicates.
                mSentenceAdapter.notifyItemsRemove(sentence);
                List<String> sentences = sentenceMap.get(category);
                if (sentences != null) {
                    sentences.remove(sentence);
                }
            }
        }));
        getDialogManager().showCommonPopupDialog("确认要删除该语句吗？", buttons, "取消");
    }

    /**
     * At least one category must stay. Deleting one also drops its phrase list from sentenceMap,
     * so those phrases are not saved.
     */
    private void onDelCategory(String category) {
        if (categories != null && categories.size() > 1) {
            List<ButtonItem> buttons = new ArrayList<>(1);
            SpannableString spannableString = new SpannableString("确定");
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(), 0);
            buttons.add(new ButtonItem(spannableString, new ButtonItem.OnClickListener() {

                @Override
                public void onClick() {
                    sentenceMap.remove(category);
                    if (categories != null) {
                        categories.remove(category);
                    }
                    mCategoryAdapter.updateDataSource(categories);
                }
            }));

            getDialogManager().showCommonPopupDialog("删除分类会关联删除下面所有语句，确定删除该分类？", buttons, "取消");
        } else {
            toast("你需要保留至少一个分类");
        }
    }

    /**
     * The dismiss area always closes the input. Any other tap first ends an adapter's edit state
     * and stops there if clearState reports it did. The limits are 4 characters for the keyboard
     * name, 10 categories, and 50 phrases per category, with 20 characters per phrase.
     */
    @Override
    public void onClick(View view) {
        if (view == mDismissView) {
            hideEditView();
        } else {
            if (clearState()) {
                return;
            }
            if (view == mClassifyTv) {
                // This EditEvent also gets the TextView, so confirming copies the typed text into
                // mClassifyTv before OnUpdateClassifyListener validates it.
                showEditLayout(new EditEvent(mClassifyTv, mInputEt, classify, 4, new OnUpdateClassifyListener()));
            } else if (view == mAddCategoryBtn) {
                // E.g. with 9 categories the input opens; with 10 it shows a toast instead.
                if (categories.size() < 10) {
                    showEditLayout(new EditEvent(mInputEt, null, 3, new onAddCategoryListener()));
                } else {
                    toast("分类数量不能超过10个");
                }
            } else if (view == mAddSentenceBtn) {
                // Phrases are added to the category currently selected in the strip; with no
                // selection the tap does nothing.
                String category = mCategoryAdapter.getCurrent();
                if (category == null) {
                    return;
                } else {
                    final List<String> sentenceList = sentenceMap.get(category);
                    // E.g. 49 phrases still allow one more, while 50 shows the limit toast.
                    if (FP.size(sentenceList) < 50) {
                        showEditLayout(new EditEvent(mInputEt, null, 20, new OnAddSentenceListener(category)));
                    } else {
                        toast("单个分类下语句不能超过50个");
                    }
                }
            } else if (view == delBtn) {
                deleteClassify();
            }
        }
    }


    /**
     * Saving first ends any adapter edit state, then writes the name, the categories and the
     * phrases. saveClassify runs first because the next two calls pass the current classify, which
     * after an add or rename differs from any stored name until saveClassify has run.
     */
    private void initTitleBar() {
        mTitleBar = (SimpleRightTextTitleBar) findViewById(R.id.titlebar);
        mTitleBar.setTitlte(isAddAction ? getString(R.string.add_ime) : getString(R.string.update_ime));
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTitleBar.setRightText(R.string.save, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                clearState();
                saveClassify();
                saveCategories();
                saveSentences();
                // Records once that a keyboard has been saved; later saves find the key and leave
                // it as is.
                if (!CommonPref.instance().contain("first_add_keyboard")) {
                    CommonPref.instance().putBoolean("first_add_keyboard", true);
                }
                finish();
            }
        });
    }

    /**
     * Back never closes directly; it ends any edit state and asks whether to discard unsaved
     * changes.
     */
    @Override
    public void onBackPressed() {
        clearState();
        confirmExit();
    }

    private void confirmExit() {
        List<ButtonItem> buttons = new ArrayList<>(1);
        SpannableString spannableString = new SpannableString("确定");
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(), 0);
        buttons.add(new ButtonItem(spannableString, new ButtonItem.OnClickListener() {

            @Override
            public void onClick() {
                finish();
            }
        }));

        getDialogManager().showCommonPopupDialog("确定不保存修改内容，直接退出吗？", buttons, "取消");
    }

    /**
     * In create mode the name is added. Otherwise the stored keyboard is renamed only when the
     * name changed, and an unchanged name makes no call.
     */
    final void saveClassify() {
        if (isAddAction) {
            GameClassifyManager.getInstance().addClassify(classify);
        } else if (!classify.equals(originClassify)) {
            GameClassifyManager.getInstance().renameClassify(new GameClassify(originClassify, 1), classify);
        }
    }

    /**
     * Writes the category order under the current name.
     */
    final void saveCategories() {
        GameClassifyManager.getInstance().saveCategories(classify, categories);
    }

    /**
     * Writes the whole map; per-category order comes from the drag swaps.
     */
    final void saveSentences() {
        GameClassifyManager.getInstance().saveSentences(classify, sentenceMap);
    }

    /**
     * Available only for an existing keyboard. It deletes by originClassify, so a name typed but
     * not yet saved does not change which keyboard is removed.
     */
    private void deleteClassify() {
        clearState();
        if (!isAddAction) {
            List<ButtonItem> buttonList = new ArrayList<>(1);
            SpannableString spannableString = new SpannableString("确认删除");
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(), 0);
            buttonList.add(new ButtonItem(spannableString, new ButtonItem.OnClickListener() {

                @Override
                public void onClick() {
                    GameClassifyManager.getInstance().deleteClassify(new GameClassify(originClassify, 1));
                    finish();
                }
            }));
            getDialogManager().showCommonPopupDialog("确定删除游戏键盘吗？", buttonList, "取消");
        }
    }

    /**
     * The filter array is replaced with one LengthFilter, so each edit gets its own limit, and the
     * counter is reset, e.g. "0/20". A new watcher keeps the counter current and enables confirm
     * only for non-empty text. The confirm button's listener is replaced by this event, so a tap
     * applies only the latest edit. init runs last, after the watcher is attached, so a prefilled
     * value also updates the counter and the button.
     */
    private void showEditLayout(final EditEvent event) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(event.maxLength);
        mInputEt.setFilters(filters);
        numTipTv.setText(String.format("%d/%d", mInputEt.getText().length(), event.maxLength));
        if (mInputWatcher != null) {
            mInputEt.removeTextChangedListener(mInputWatcher);
        }
        mInputWatcher = new AbsTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                numTipTv.setText(String.format("%d/%d", s.length(), event.maxLength));
                mEditBtn.setEnabled(s.length() > 0);
            }
        };
        mInputEt.addTextChangedListener(mInputWatcher);
        mDismissView.setVisibility(View.VISIBLE);
        mInputEt.requestFocus();
        ImeUtil.showIMEDelay(this, mInputEt, 200L);
        mEditBtn.setOnClickListener(event);
        event.init();
    }

    /**
     * Hiding the soft keyboard is posted to run later, while the box is hidden at once. Clearing
     * the text leaves the next edit empty, and the still-attached watcher sees length 0 and
     * disables confirm.
     */
    private void hideEditView() {
        mDismissView.post(new Runnable() {
            @Override
            public void run() {
                ImeUtil.hideIME(KeyboardEditActivity.this, mInputEt);
            }
        });
        mDismissView.setVisibility(View.GONE);
        mInputEt.setText("");
    }

    /**
     * Exact, case-sensitive match against the current titles.
     */
    private boolean containsCategory(String category) {
        return categories.contains(category);
    }

    /**
     * Exact, case-sensitive match within one category's phrases.
     */
    private boolean containsSentences(List<String> sentences, String sentence) {
        return sentences.contains(sentence);
    }

    /**
     * Called by EditEvent when confirm is pressed, with the input's current text; each
     * implementation decides whether to close the input or leave it open after a toast.
     */
    private interface OnEditCompleteListener {

        void onComplete(Editable editable);

    }

    private class OnUpdateClassifyListener implements OnEditCompleteListener {

        @Override
        public void onComplete(Editable editable) {
            // An unchanged name just closes the input box. Any other name is checked against every
            // stored keyboard name, and classify only changes when the name is free.
            if (!editable.toString().equals(classify)
                    && GameClassifyManager.getInstance().containsClassify(editable.toString())) {
                toast("已包含相同键盘名称");
                // EditEvent already copied the rejected text into this view, so it is put back to
                // the kept name while the input stays open.
                mClassifyTv.setText(classify);
            } else {
                classify = editable.toString();
                hideEditView();
            }
        }
    }

    /**
     * Adds a new category after checking the name is not taken; on a duplicate the input stays
     * open.
     */
    public class onAddCategoryListener implements OnEditCompleteListener {

        @Override
        public void onComplete(Editable editable) {
            String category = editable.toString();
            if (containsCategory(category)) {
                toast("分类名称已存在");
            } else {
                categories.add(category);
                // The new category is passed as the second argument together with the list.
                mCategoryAdapter.updateDataSource(categories, editable.toString());
                // Posted so the scroll runs after the strip has taken in the new item, bringing
                // the appended last position into view.
                mCategoriesView.post(new Runnable() {

                    @Override
                    public void run() {
                        mCategoriesView.scrollToPosition(mCategoryAdapter.getItemCount() - 1);
                    }
                });
                hideEditView();
            }
        }
    }

    /**
     * Renames a category in both structures. An unchanged name only closes the input, and a name
     * that is already taken keeps it open.
     */
    public class onUpdateCategoryListener implements OnEditCompleteListener {

        private final String lastCategory;

        public onUpdateCategoryListener(String lastCategory) {
            this.lastCategory = lastCategory;
        }

        @Override
        public void onComplete(Editable editable) {
            String newCategory = editable.toString();
            if (!newCategory.equals(lastCategory)) {
                if (containsCategory(newCategory)) {
                    toast("分类名称已存在");
                    return;
                } else {
                    // The phrase list moves to the new key as the same list object, so its order
                    // and contents stay.
                    List<String> sentenceList = sentenceMap.remove(lastCategory);
                    if (sentenceList != null) {
                        sentenceMap.put(editable.toString(), sentenceList);
                    }

                    // The title is replaced at its index so the order holds; e.g. [A, B, C] with B
                    // renamed to D gives [A, D, C].
                    int index = categories.indexOf(lastCategory);
                    if (index != -1) {
                        categories.remove(index);
                        categories.add(index, newCategory);
                    }
                    mCategoryAdapter.updateDataSource(categories);
                }
            }
            hideEditView();
        }
    }

    /**
     * Adds a phrase to the category chosen when the input opened, creating that category's list if
     * the map lacks one; a duplicate keeps the input open.
     */
    public class OnAddSentenceListener implements OnEditCompleteListener {

        private final String category;

        public OnAddSentenceListener(String category) {
            this.category = category;
        }

        @Override
        public void onComplete(Editable editable) {
            List<String> sentenceList = sentenceMap.get(category);
            if (sentenceList == null) {
                sentenceList = new ArrayList<>();
                sentenceMap.put(category, sentenceList);
            }
            String newSentence = editable.toString();
            if (containsSentences(sentenceList, newSentence)) {
                toast("同一分类下语句已存在");
            } else {
                sentenceList.add(newSentence);
                mSentenceAdapter.updateDataSource(sentenceList);
                // Delayed by 300 ms so the list has updated before scrolling to the new last
                // phrase.
                mSentencesView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        mSentencesView.scrollToPosition(mSentenceAdapter.getItemCount() - 1);
                    }
                }, 300);
                hideEditView();
            }
        }
    }

    /**
     * Replaces one phrase in place. Keeping the same text is allowed, but matching another phrase
     * of the category is refused.
     */
    public class OnUpdateSentenceListener implements OnEditCompleteListener {

        private final String oldTitle;
        private final String category;

        public OnUpdateSentenceListener(String category, String oldTitle) {
            this.category = category;
            this.oldTitle = oldTitle;
        }

        @Override
        public void onComplete(Editable editable) {
            List<String> sentenceList = sentenceMap.get(category);
            if (sentenceList != null) {
                String newSentence = editable.toString();
                if (!newSentence.equals(oldTitle) && containsSentences(sentenceList, newSentence)) {
                    toast("同一分类下语句已存在");
                    return;
                } else {
                    // indexOf finds the old phrase's position, so the edited text keeps that place
                    // in the order.
                    int index = sentenceList.indexOf(oldTitle);
                    if (index != -1) {
                        sentenceList.set(index, newSentence);
                    }
                }
            } else {
                // With no list for the category, the adapter is given an empty list and nothing is
                // changed in the map.
                sentenceList = new ArrayList<>();
            }
            mSentenceAdapter.updateDataSource(sentenceList);
            hideEditView();
        }
    }

    /**
     * Describes one pending edit: the input field, its prefill, the length limit and the listener
     * that applies it. showEditLayout makes it the confirm button's click listener.
     */
    static final class EditEvent implements View.OnClickListener {


        private final EditText editText;
        private TextView mTextView;
        private String defaultTitle;
        public final int maxLength;
        private final OnEditCompleteListener mListener;

        public EditEvent(EditText editText, String defaultTitle, int maxLength, OnEditCompleteListener listener) {
            this.editText = editText;
            this.defaultTitle = defaultTitle;
            this.maxLength = maxLength;
            mListener = listener;
        }

        /**
         * Variant that also mirrors the confirmed text into a display TextView before the listener
         * runs; only the keyboard-name edit uses it.
         */
        public EditEvent(TextView textView, EditText editText, String defaultTitle, int maxLength, OnEditCompleteListener
                listener) {
            mTextView = textView;
            this.editText = editText;
            this.defaultTitle = defaultTitle;
            this.maxLength = maxLength;
            mListener = listener;
        }

        /**
         * An empty or null prefill leaves the input as it is. The caret goes to the end, capped at
         * maxLength because the LengthFilter trims setText. For example, a 25-character prefill
         * with a limit of 20 is stored as 20 characters, and the selection goes to 20 rather than
         * 25, which would be out of range.
         */
        public void init() {
            if (!TextUtils.isEmpty(defaultTitle)) {
                editText.setText(defaultTitle);
                editText.setSelection(Math.min(maxLength, defaultTitle.length()));
            }
        }

        /**
         * The TextView is updated before the listener runs, which is why OnUpdateClassifyListener
         * restores it when it rejects a name.
         */
        @Override
        public void onClick(View view) {
            if (mTextView != null) {
                mTextView.setText(editText.getText());
            }
            if (mListener != null) {
                mListener.onComplete(editText.getText());
            }
        }
    }
}
