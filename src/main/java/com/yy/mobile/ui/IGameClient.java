/*
 * Callbacks for paint-board results: a cleared view, a chosen color, finished scoring and a pen
 * size index.
 */
package com.yy.mobile.ui;

import com.yy.mobile.ui.painpad.model.ColorInfo;
import com.garvato.common.core.ICoreClient;

public interface IGameClient extends ICoreClient {
    void onCleanPaintViewResult();

    void onColorSelectResult(ColorInfo colorInfo);

    void onFinishUserScoreResult();

    void onPenSizeSelectResult(int index);
}
