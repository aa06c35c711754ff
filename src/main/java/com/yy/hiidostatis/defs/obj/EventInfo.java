package com.yy.hiidostatis.defs.obj;

/**
 * The events of one event report.
 */
public class EventInfo extends Info<EventElementInfo> {
}
