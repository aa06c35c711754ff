package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

/**
 * The answer to starting a draw-and-guess game; the screens read none of its fields.
 */
@DontProguardClass
public class StartDrawGameInfo {
}
