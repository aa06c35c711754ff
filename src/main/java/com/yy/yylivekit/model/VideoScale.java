package com.yy.yylivekit.model;

/**
 * How a video fills its view: stretched to the view, fitted inside it keeping its aspect, or
 * filling it keeping its aspect and cut at the edges.
 */
public enum VideoScale {
    FillParent,
    AspectFit,
    ClipToBounds
}
