/*
 * Bindable view model for one anchor's panel. The nick, heart word and tuhao score setters fire
 * property-change events for the layout. The tuhao chart adapter starts with empty data. Hide and
 * anchor clicks are passed to an optional listener.
 */
package com.garvato.business.dalvemex.model;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import com.garvato.business.dalvemex.view.adapter.TuhaoChartAdapter;

public class SingleAnchorModel extends BaseObservable {

    public String anchorNick;
    public String heartWord;
    public long tuhaoScore;
    public OnChildViewClickListener clickListener;

    public TuhaoChartAdapter tuhaoAdapter;
    public Context context;

    public SingleAnchorModel(Context context) {
        this.context = context;
        tuhaoAdapter = new TuhaoChartAdapter(context);
        tuhaoAdapter.setData(null);
    }

    @Bindable
    public String getAnchorNick() {
        return anchorNick;
    }

    @Bindable
    public String getHeartWord() {
        return heartWord;
    }

    public TuhaoChartAdapter getTuhaoAdapter() {
        return tuhaoAdapter;
    }

    @Bindable
    public long getTuhaoScore() {
        return tuhaoScore;
    }

    /**
     * Writing the public fields directly skips notifyPropertyChanged and leaves bound views stale,
     * so use these setters.
     */
    public void setAnchorNick(String anchorNick) {
        this.anchorNick = anchorNick;
        notifyPropertyChanged(BR.anchorNick);
    }

    public void setHeartWord(String heartWord) {
        this.heartWord = heartWord;
        notifyPropertyChanged(BR.heartWord);
    }

    public void setTuhaoScore(long tuhaoScore) {
        this.tuhaoScore = tuhaoScore;
        notifyPropertyChanged(BR.tuhaoScore);
    }

    /**
     * Layout click handler. The View argument is not used, and nothing happens while no listener
     * is set.
     */
    public void onHideClick(View view) {
        if (clickListener != null) {
            clickListener.onHide();
        }
    }

    public void setClickListener(OnChildViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void onAnchorViewClick(View view) {

        if (clickListener != null) {
            clickListener.onAnchorClick();
        }
    }

    /**
     * Set through DalveMexBoard.setOnChildViewClickListener to react to the hide and anchor taps.
     */
    public interface OnChildViewClickListener {

        void onHide();

        void onAnchorClick();
    }
}
