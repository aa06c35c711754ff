package com.yy.mobile.ui.utils.rest.base;

import java.util.List;

/**
 * A group of APIs that a rest handler registers together.
 */
public interface IRestApiList {

    List<IRestApi> getList();
}
