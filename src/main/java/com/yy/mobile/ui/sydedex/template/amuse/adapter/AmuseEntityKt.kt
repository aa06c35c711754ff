/*
 * Shared constants for amuse seats: role ids, seat positions and list item types.
 */
@file:JvmName("AmuseEntityKt")

package com.yy.mobile.ui.sydedex.template.amuse.adapter

const val ROLE_ID_CHAIR = 0
const val ROLE_ID_AUDIENCE = 1
const val ROLE_ID_BOSS = 8

const val SEAT_START = 0
const val SEAT_BOSS = 8
const val MAX_SEAT_INDEX = 998

const val CHAIR = 1
const val AUDIENCE = 2
const val BOSS = 3
