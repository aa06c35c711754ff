/*
 * Parses a nullable JSON string into a BombPrizePunishConfig through JsonParser.
 */
@file:JvmName("BombPrizePunishConfigKt")

package com.yy.mobile.ui.channelgame.bomb.model

import com.yy.mobile.util.json.JsonParser

fun String?.toBombPrizePunishConfig() = JsonParser.parseJsonObject(this, BombPrizePunishConfig::class.java)
