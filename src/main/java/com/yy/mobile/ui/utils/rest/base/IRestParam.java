package com.yy.mobile.ui.utils.rest.base;

/**
 * What a rest handler hands to the API that matched a URI.
 */
public interface IRestParam {
}
