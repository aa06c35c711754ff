/*
 * Receives the Sentence whose row the user tapped.
 */
package com.yy.mobile.ime;

import com.yy.ime.Sentence;

public interface OnClickSentenceListener {
    void onGetText(Sentence sentence);
}
