package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

/**
 * One game area (partition) of a GameAreaListPageApiResult page; no caller reads a field of it.
 */
@DontProguardClass
public class GameAreaInfo {
}
