// Stand-in for the game-screen recognition engine: a plain stand-in that recognises no scene in any screenshot.
package com.duowan.gamevoice.gameskin.recognize;

import android.content.Context;
import android.graphics.Bitmap;

public class TextRecognizerImpl implements TextRecognizer {

    private final Context context;
    private Bitmap bitmap;

    public TextRecognizerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public boolean isFourHeroSkills() {
        return false;
    }

    @Override
    public boolean isFiveVsFive() {
        return false;
    }

    @Override
    public boolean isFiveVsFiveMode() {
        return false;
    }

    @Override
    public boolean isChatWindowOpen() {
        return false;
    }

    @Override
    public boolean isDefeat() {
        return false;
    }

    @Override
    public boolean isGameLoading() {
        return false;
    }

    @Override
    public boolean isVictory() {
        return false;
    }

    @Override
    public boolean isMiniMap() {
        return false;
    }

    @Override
    public boolean isLeftLargeMap() {
        return false;
    }

    @Override
    public boolean isRightLargeMap() {
        return false;
    }

    @Override
    public boolean isLeftShop() {
        return false;
    }

    @Override
    public boolean isRightShop() {
        return false;
    }

    @Override
    public boolean isSettingsScreen() {
        return false;
    }

    @Override
    public boolean hasSettingsButton() {
        return false;
    }
}
