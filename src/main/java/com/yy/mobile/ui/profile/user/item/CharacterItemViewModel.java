/*
 * Holds one row's main and second text, click callback, top-margin flag, count and arrow
 * visibility, with one constructor per kind of row. Every constructor creates hadTopMargin and
 * number, so neither is null afterwards, but only the int constructor gives number a value.
 */
package com.yy.mobile.ui.profile.user.item;

import androidx.databinding.ObservableField;

public class CharacterItemViewModel {

    public ObservableField<String> text = new ObservableField<>();

    public ObservableField<CharSequence> secondText = new ObservableField<>();

    public ObservableField<CharaterItemCallBack> callBack = new ObservableField<>();

    public ObservableField<Boolean> hadTopMargin;

    public ObservableField<String> number;

    public ObservableField<Boolean> showEnter = new ObservableField<>(true);

    /**
     * The only constructor that lets the caller turn the top margin off; it leaves secondText
     * unset.
     */
    public CharacterItemViewModel(String text, CharaterItemCallBack callBack, boolean needToMargin) {
        this.text.set(text);
        this.callBack.set(callBack);
        hadTopMargin = new ObservableField<>(true);
        hadTopMargin.set(needToMargin);
        number = new ObservableField<>();
    }

    public CharacterItemViewModel(String firText, CharSequence secText, CharaterItemCallBack callBack) {
        this.text.set(firText);
        this.secondText.set(secText);
        this.callBack.set(callBack);
        hadTopMargin = new ObservableField<>(true);
        number = new ObservableField<>();
        hadTopMargin.set(true);
    }

    /**
     * Delegates with an empty second text, so secondText is set rather than left null.
     */
    public CharacterItemViewModel(String text, CharaterItemCallBack callBack) {
        this(text, "", callBack);
    }

    /**
     * Takes no callback, so callBack.get() returns null; showEnter comes from the caller instead
     * of its default of true.
     */
    public CharacterItemViewModel(String text, boolean showEnter) {
        this.text.set(text);
        this.showEnter.set(showEnter);
        hadTopMargin = new ObservableField<>(true);
        number = new ObservableField<>();
    }

    /**
     * The count is kept as text; for example, 3 becomes "3".
     */
    public CharacterItemViewModel(String text, int number, CharaterItemCallBack callBack) {
        hadTopMargin = new ObservableField<>(true);
        this.number = new ObservableField<>();
        this.number.set(String.valueOf(number));
        this.text.set(text);
        this.secondText.set("");
        this.callBack.set(callBack);
        hadTopMargin.set(true);
    }

    public interface CharaterItemCallBack {
        void onClick();
    }

}
