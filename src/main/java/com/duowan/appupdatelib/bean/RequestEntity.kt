/*
 * Holds request fields as mutable strings defaulting to empty, with upgradeType defaulting to 1
 * and manual to 0.
 */
package com.duowan.appupdatelib.bean

class RequestEntity {
    var appid: String = ""
    var sourceVersion: String = ""
    var hdid: String = ""
    var yyno: String = ""
    var channel: String = ""
    var ispType: String = ""
    var netType: String = ""
    var osVersion: String = ""
    var appKey: String = ""
    var uid: String = ""
    var country: String = ""
    var upgradeType: Int = 1
    var flavor: String = ""
    var manual: Int = 0
}
