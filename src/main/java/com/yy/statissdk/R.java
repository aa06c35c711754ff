package com.yy.statissdk;

public final class R {
    
    private R() {}
}
