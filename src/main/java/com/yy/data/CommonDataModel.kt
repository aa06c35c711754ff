/*
 * Empty interface with an empty companion object, which companion extension functions can target.
 */
package com.yy.data

interface CommonDataModel {

    companion object
}
