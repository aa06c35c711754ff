/*
 * Route paths that the two HTTP providers register under via @Route.
 */
package com.yy.mobile.router

const val PROVIDER_HTTP = "/Redirect/Http"
const val PROVIDER_HTTP_TEST = "/Redirect/Test"
