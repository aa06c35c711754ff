package com.elretec.outlet;

import com.elretec.base.IBiz;

/** The signal SDK's media quality reports: watchers get the media module's events. */
public interface IQosReport extends IBiz {
}
