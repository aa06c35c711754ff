// Stand-in for the game-screen recognition engine's scene checks: the questions its callers ask of one screenshot.
package com.duowan.gamevoice.gameskin.recognize;

import android.graphics.Bitmap;

/** Answers about the screenshot last given to setBitmap. */
public interface TextRecognizer {

    void setBitmap(Bitmap bitmap);

    boolean isFourHeroSkills();

    boolean isFiveVsFive();

    boolean isFiveVsFiveMode();

    boolean isChatWindowOpen();

    boolean isDefeat();

    boolean isGameLoading();

    boolean isVictory();

    boolean isMiniMap();

    boolean isLeftLargeMap();

    boolean isRightLargeMap();

    boolean isLeftShop();

    boolean isRightShop();

    boolean isSettingsScreen();

    boolean hasSettingsButton();
}
