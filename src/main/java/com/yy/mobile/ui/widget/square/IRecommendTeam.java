package com.yy.mobile.ui.widget.square;

import android.widget.ImageView;

/**
 * A team recommended in the square: its name, details line, time, logo and id.
 */
public interface IRecommendTeam {

    String getTeamName();

    CharSequence getDetails();

    String getTime();

    void applyLogo(ImageView iconImg);

    long getTeamId();
}
