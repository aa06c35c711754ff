package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

/**
 * The answer to opening the gift step of a draw-and-guess game; the screens read none of its fields.
 */
@DontProguardClass
public class StartSendGiftInfo {
}
