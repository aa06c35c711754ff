/*
 * Sentence is one phrase entry belonging to a Category, extending the base entity with an id and a
 * hot-flag count copied from ImeValue. It can derive a copy of type 2 for recent use, and
 * membership checks require a match on both the category and its parent.
 */
package com.yy.ime;

import com.yy.mobile.util.DontProguardClass;

/**
 * 句子
 *
 * @see #mParent
 */
@DontProguardClass
public class Sentence extends BaseImeEntity<Category> {
    public long idMain;
    public int isHot;

    public Sentence(String text, Category category) {
        super(text, category);
    }

    public Sentence(String text, int type, Category category) {
        super(text, type, category);
    }

    public Sentence(ImeValue value, Category category) {
        super(value.text, category);

        this.idMain = value.idMain;
        this.isHot = value.isHot;
    }

    public boolean isHot() {
        // Any positive count counts as hot; zero or negative does not.
        return isHot > 0;
    }

    public Sentence genRecentSentence() {
        // The copy keeps title and category, uses type 2, and leaves idMain at 0.
        Sentence sentence = new Sentence(getTitle(), 2, mParent);
        sentence.isHot = 0;

        return sentence;
    }

    @Override
    public boolean isBelong2(final Category category) {
        // The base check alone is not enough; the given category must also belong to this
        // sentence's category's own parent, so an identically keyed category under another group
        // is rejected.
        if (super.isBelong2(category)) {
            return category.isBelong2(mParent.mParent);
        }

        return false;
    }
}
